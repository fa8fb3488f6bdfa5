/*
 * Loads configuration through the repository and keeps the latest successful result in a private
 * field while emitting it unchanged.
 */
package com.bradara.uefatv.logic.config

import com.bradara.uefatv.logic.dataaccess.config.model.Config
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository

import io.reactivex.Single

class EnvironmentConfigImpl(
    private val configRepository: ConfigDataRepository
) : EnvironmentConfig {

    private var config: Config? = null

    override fun load(): Single<Config> {
        return configRepository.load()
            .map {
                // Set only when the upstream emits, so a failed load leaves the previous value in
                // place.
                config = it
                it
            }
    }
}
