/*
 * Application base that exposes Dagger injectors for activities and services and installs a global
 * RxJava error handler on creation. The dispatching injectors must be filled in by a subclass's
 * component, and activityInjector and serviceInjector simply return them. Reading either before
 * injection throws, because both are lateinit.
 */
package com.bradara.uefatv.commonui.base

import android.app.Activity
import android.app.Application
import android.app.Service
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

open class BaseInjectedApplication : Application(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>

    override fun onCreate() {
        super.onCreate()
        initRxJavaPlugins()
    }

    private fun initRxJavaPlugins() {
        // Errors RxJava cannot deliver, such as those raised after a subscription is disposed, are
        // logged here instead of reaching the default handler, which would crash the app.
        RxJavaPlugins.setErrorHandler { throwable -> Timber.e(throwable, "Undeliverable exception reported.") }
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity>? {
        return activityDispatchingAndroidInjector
    }

    override fun serviceInjector(): AndroidInjector<Service>? {
        return serviceDispatchingAndroidInjector
    }
}
