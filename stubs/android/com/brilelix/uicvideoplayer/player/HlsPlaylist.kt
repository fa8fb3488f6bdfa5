// Part of the player stand-in (README "Stand-ins"): reads an HLS playlist, master or media.
package com.brilelix.uicvideoplayer.player

import java.io.IOException
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.roundToLong

class HlsPlaylist(
    /** The #EXT-X-STREAM-INF variants of a master playlist; empty for a media playlist. */
    val variants: List<Variant>,
    /** Sum of the #EXTINF segment durations. */
    val durationMs: Long,
    /** A playlist without #EXT-X-ENDLIST is live: more segments are to come. */
    val isLive: Boolean,
    /** Wall-clock time of the first segment, from #EXT-X-PROGRAM-DATE-TIME, if given. */
    val startDateTimeMs: Long?,
) {
    class Variant(val bandwidth: Long, val uri: String)

    companion object {
        private val DATE_TIME =
            Regex("""(\d{4})-(\d\d)-(\d\d)T(\d\d):(\d\d):(\d\d)(\.\d+)?(Z|[+-]\d\d(:?\d\d)?)?""")
        private val BANDWIDTH = Regex("""(?:^|,)BANDWIDTH=(\d+)""")

        fun parse(text: String): HlsPlaylist {
            val lines = text.lineSequence().map { it.trim() }.filter { it.isNotEmpty() }.toList()
            if (lines.firstOrNull() != "#EXTM3U") throw IOException("Not an HLS playlist")

            val variants = mutableListOf<Variant>()
            var pendingBandwidth: Long? = null
            var durationSeconds = 0.0
            var ended = false
            var startDateTimeMs: Long? = null

            for (line in lines.drop(1)) {
                when {
                    line.startsWith("#EXT-X-STREAM-INF:") ->
                        pendingBandwidth = BANDWIDTH.find(line.substringAfter(':'))?.groupValues?.get(1)?.toLong() ?: 0L
                    line.startsWith("#EXTINF:") ->
                        durationSeconds += line.substringAfter(':').substringBefore(',').trim().toDouble()
                    line == "#EXT-X-ENDLIST" -> ended = true
                    // The first date names the segment it precedes: the window starts that much earlier.
                    line.startsWith("#EXT-X-PROGRAM-DATE-TIME:") && startDateTimeMs == null ->
                        startDateTimeMs = parseDateTime(line.substringAfter(':'))
                            ?.minus((durationSeconds * 1000).roundToLong())
                    !line.startsWith("#") && pendingBandwidth != null -> {
                        variants += Variant(pendingBandwidth, line)
                        pendingBandwidth = null
                    }
                }
            }
            return HlsPlaylist(variants, (durationSeconds * 1000).roundToLong(), !ended, startDateTimeMs)
        }

        /** ISO 8601 date and time, e.g. 2021-05-29T19:00:00.000Z or 2021-05-29T21:00:00+02:00. */
        private fun parseDateTime(value: String): Long? {
            val g = DATE_TIME.matchEntire(value.trim())?.groupValues ?: return null
            val zone = g[8].takeUnless { it.isEmpty() || it == "Z" }?.let { "GMT$it" } ?: "UTC"
            val calendar = GregorianCalendar(TimeZone.getTimeZone(zone)).apply {
                clear()
                set(g[1].toInt(), g[2].toInt() - 1, g[3].toInt(), g[4].toInt(), g[5].toInt(), g[6].toInt())
            }
            val fractionMs = if (g[7].isEmpty()) 0L else ("0" + g[7]).toDouble().times(1000).roundToLong()
            return calendar.timeInMillis + fractionMs
        }
    }
}
