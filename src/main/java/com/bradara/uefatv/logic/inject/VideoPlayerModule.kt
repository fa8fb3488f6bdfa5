/*
 * Dagger module that builds the video player controller from the injected player factory and the
 * streaming part of the stored app settings, mapped to the player library's adaptive settings.
 * With no scope annotation, each injection builds a fresh controller.
 */
package com.bradara.uefatv.logic.inject

import com.bradara.uefatv.logic.ext.mapToUICVideoPlayerAdaptiveSettings
import com.bradara.uefatv.logic.manager.store.StorageManager
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import com.brilelix.uicvideoplayer.player.PlayerFactory
import dagger.Module
import dagger.Provides

@Module
class VideoPlayerModule {

    @Provides
    internal fun provideVideoPlayerController(
            playerFactory: PlayerFactory,
            storageManager: StorageManager
    ): VideoPlayerController {
        // Blocks the calling thread until stored settings load.
        return VideoPlayerController(
                playerFactory = playerFactory,
                adaptiveSettings = storageManager.getAppSettings().blockingGet().streamingSettings.mapToUICVideoPlayerAdaptiveSettings()
        )
    }


}
