package com.bradara.uefatv.tv.application

import com.bradara.uefatv.commonui.base.BaseInjectedApplication
import com.bradara.uefatv.tv.inject.DaggerAppComponent
import timber.log.Timber

/**
 * Custom Application of Android TV module.
 */
class MainApplication : BaseInjectedApplication() {

    /** Application lifecycle hook. */
    override fun onCreate() {
        // Platform setup must finish before logging and injection start.
        super.onCreate()

        initTimber()
        createAppComponent()
    }

    /** Initializes Timber logging library. */
    private fun initTimber() {
        Timber.plant(object : Timber.DebugTree() {
            override fun createStackElementTag(element: StackTraceElement): String? {
                // Appends the calling line to the default class-name tag, e.g.
                // "MainApplication:18".
                return super.createStackElementTag(element) + ":" + element.lineNumber
            }
        })
    }

    /** Creates main component to inject base app dependencies. */
    private fun createAppComponent() {
        DaggerAppComponent
                .builder()
                .application(this)
                .build()
                .inject(this)
    }
}
