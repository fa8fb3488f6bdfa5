/*
 * Gives a BaseInjectedApplication its two DispatchingAndroidInjector instances, one for Activity
 * and one for Service, through Dagger's MembersInjector contract. The static create wraps both
 * providers; injectMembers fetches from each in turn and passes the result to its static setter,
 * which writes the field directly. Both fields stay unset until injectMembers has run.
 */
package com.bradara.uefatv.commonui.base;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseInjectedApplication_MembersInjector implements MembersInjector<BaseInjectedApplication> {
    private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

    /**
     * Keeps the providers unresolved; no dispatcher is created until injectMembers asks for it.
     */
    public BaseInjectedApplication_MembersInjector(Provider<DispatchingAndroidInjector<Activity>> provider, Provider<DispatchingAndroidInjector<Service>> provider2) {
        this.activityDispatchingAndroidInjectorProvider = provider;
        this.serviceDispatchingAndroidInjectorProvider = provider2;
    }

    public static MembersInjector<BaseInjectedApplication> create(Provider<DispatchingAndroidInjector<Activity>> provider, Provider<DispatchingAndroidInjector<Service>> provider2) {
        return new BaseInjectedApplication_MembersInjector(provider, provider2);
    }

    /**
     * The activity dispatcher is set before the service one: if the service provider throws, the
     * activity field has already been written and the service field keeps its old value.
     */
    public void injectMembers(BaseInjectedApplication instance) {
        injectActivityDispatchingAndroidInjector(instance, this.activityDispatchingAndroidInjectorProvider.get());
        injectServiceDispatchingAndroidInjector(instance, this.serviceDispatchingAndroidInjectorProvider.get());
    }

    public static void injectActivityDispatchingAndroidInjector(BaseInjectedApplication instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
        instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
    }

    /**
     * Direct field assignment, so the field must remain visible within this package.
     */
    public static void injectServiceDispatchingAndroidInjector(BaseInjectedApplication instance, DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
        instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
    }
}
