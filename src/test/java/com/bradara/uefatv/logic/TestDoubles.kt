package com.bradara.uefatv.logic

import com.bradara.uefatv.logic.dataaccess.config.model.Config
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy

/** An implementation of interface T whose members all throw; tests override what the code calls. */
inline fun <reified T> unused(): T = Proxy.newProxyInstance(
    T::class.java.classLoader, arrayOf(T::class.java)
) { _, method, _ -> throw UnsupportedOperationException(method.name) } as T

/** The config as the app reads it: JSON through Gson. */
fun configRepository(json: String): ConfigDataRepository {
    val config = Gson().fromJson(json, Config::class.java)
    return object : ConfigDataRepository {
        override fun load(): Single<Config> = Single.just(config)
    }
}

/** Runs io and main-thread work on the calling thread, timed work on [clock] if given; undone by [rxReset]. */
fun rxImmediate(clock: Scheduler? = null) {
    if (clock != null) RxJavaPlugins.setComputationSchedulerHandler { clock }
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
    RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
}

fun rxReset() {
    RxJavaPlugins.reset()
    RxAndroidPlugins.reset()
}
