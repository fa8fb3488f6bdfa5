/*
 * Holds a timed cue's start and end text, an offset and its TimePart.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

/**
 * Every field is transient, so Gson ignores them all; only the timestamp pair is mutable.
 */
data class WebVTT(@Transient val timeStart: String? = null,
                  @Transient val timeEnd: String? = null,
                  @Transient val secondsToAdd : Long = 0,
                  @Transient val timePart: TimePart,
                  @Transient var timestampStart: Double? = null,
                  @Transient var timestampEnd: Double? = null)
