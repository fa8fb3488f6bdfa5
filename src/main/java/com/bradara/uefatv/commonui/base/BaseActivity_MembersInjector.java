/*
 * Fills the fragment injector and GigyaInitJob fields of a BaseActivity through Dagger's
 * MembersInjector contract: create wraps two providers, and injectMembers pulls one value from
 * each and hands it to the matching static setter, which assigns the field directly.
 */
package com.bradara.uefatv.commonui.base;

import androidx.fragment.app.Fragment;

import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;
    private final Provider<GigyaInitJob> gigyaInitJobProvider;

    /**
     * Nothing is fetched here; each injectMembers call asks both providers again, so what it
     * receives depends on their scope.
     */
    public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<GigyaInitJob> provider2) {
        this.fragmentDispatchingAndroidInjectorProvider = provider;
        this.gigyaInitJobProvider = provider2;
    }

    public static MembersInjector<BaseActivity> create(Provider<DispatchingAndroidInjector<Fragment>> provider, Provider<GigyaInitJob> provider2) {
        return new BaseActivity_MembersInjector(provider, provider2);
    }

    /**
     * The fragment injector is set first; a null instance fails with a NullPointerException only
     * after the first provider has already been queried.
     */
    public void injectMembers(BaseActivity instance) {
        injectFragmentDispatchingAndroidInjector(instance, this.fragmentDispatchingAndroidInjectorProvider.get());
        injectGigyaInitJob(instance, this.gigyaInitJobProvider.get());
    }

    /**
     * Writes the field directly, so it must stay visible to this package;
     * BaseBindingActivity_MembersInjector calls these static setters to fill the inherited fields.
     */
    public static void injectFragmentDispatchingAndroidInjector(BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
        instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
    }

    public static void injectGigyaInitJob(BaseActivity instance, GigyaInitJob gigyaInitJob) {
        instance.gigyaInitJob = gigyaInitJob;
    }
}
