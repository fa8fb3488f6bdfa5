/*
 * Declares one asynchronous call that yields the environment configuration.
 */
package com.bradara.uefatv.logic.config

import com.bradara.uefatv.logic.dataaccess.config.model.Config

import io.reactivex.Single

interface EnvironmentConfig {
    fun load(): Single<Config>
}
