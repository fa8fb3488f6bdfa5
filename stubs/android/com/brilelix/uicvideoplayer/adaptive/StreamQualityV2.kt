// Stand-in for the player module's StreamQualityV2 (README "Stand-ins").
package com.brilelix.uicvideoplayer.adaptive

enum class StreamQualityV2 {
    /** The player picks the variant (the highest one on an unmetered network if allowed). */
    AUTOMATIC,
    /** The lowest-bandwidth variant. */
    DATA_SAVER
}
