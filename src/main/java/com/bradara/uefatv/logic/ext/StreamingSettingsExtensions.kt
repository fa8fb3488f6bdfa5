/*
 * Converts stored streaming settings into the video player's adaptive settings, copying the Wi-Fi
 * flag and mapping each quality choice to its same-named player value.
 */
package com.bradara.uefatv.logic.ext

import com.bradara.uefatv.logic.manager.store.settings.v2.StreamingQualityV2
import com.bradara.uefatv.logic.manager.store.settings.v2.StreamingSettingsV2
import com.brilelix.uicvideoplayer.adaptive.AdaptiveStreamingSettings
import com.brilelix.uicvideoplayer.adaptive.StreamQualityV2

fun StreamingSettingsV2.mapToUICVideoPlayerAdaptiveSettings() = AdaptiveStreamingSettings(
  useHighestQualityOnWifi = this.useHighestQualityOnWifi,
  streamingQuality = when (this.selectedStreamingQuality) {
    // The when is used as a value, so it must cover every StreamingQualityV2 constant; a new
    // constant fails to compile until mapped here.
    StreamingQualityV2.AUTOMATIC -> StreamQualityV2.AUTOMATIC
    StreamingQualityV2.DATA_SAVER -> StreamQualityV2.DATA_SAVER
  }
)
