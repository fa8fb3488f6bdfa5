/*
 * Contract for loading the app Config as one asynchronous RxJava result.
 */
package com.bradara.uefatv.logic.dataaccess.config.repository

import com.bradara.uefatv.logic.dataaccess.config.model.Config

import io.reactivex.Single

interface ConfigDataRepository {

    fun load(): Single<Config>
}
