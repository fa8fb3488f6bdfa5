/*
 * Enumerates match periods, each pairing a serialized key with a count of seconds to subtract.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

enum class TimePart(val timePart: String, val secondsToRemove: Long) {
    FIRSTHALF("firstHalf", 0L),
    /**
     * Offsets rise in order: 2700, 5400, 6300, 7200 seconds.
     */
    SECONDHALF("secondHalf", 2700L),
    FIRSTEXTRATIME("firstExtraTime", 5400L),
    SECONDEXTRATIME("secondExtraTime", 6300L),
    PENALTY("penalties", 7200L),
    NOEVENT("noevent", 0L)
}
