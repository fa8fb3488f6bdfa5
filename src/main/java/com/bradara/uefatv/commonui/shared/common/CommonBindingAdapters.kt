/*
 * Data-binding adapters that show a duration or playback position as clock text, using an hours
 * pattern from one hour up and a minutes pattern below, and widening the view to match.
 */
package com.bradara.uefatv.commonui.shared.common

import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bradara.uefatv.commonui.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val MIN_EMS_HOURS = 4
private const val MIN_EMS_MINS = 3

private const val ONE_HOUR_IN_MS = 3_600_000L

@BindingAdapter("duration")
fun bindDuration(view: TextView, duration: Int) = if (duration == 0) {
    view.text = ""
} else {
    bindPosition(view, duration * 1000L)
}

@BindingAdapter("playbackPosition")
fun bindPosition(view: TextView, playbackPosition: Long) {
    val format = SimpleDateFormat(
        view.resources.getString(chooseTimePatternForPlaybackPosition(playbackPosition)),
        Locale.getDefault()
    )
    // GMT keeps the epoch-based Date from being shifted by the device's zone offset.
    format.timeZone = TimeZone.getTimeZone("GMT")
    val timeValue = Date(playbackPosition)
    view.text = format.format(timeValue)
    setMinEMs(view, playbackPosition)
}

fun setMinEMs(view: TextView, timeToDisplay: Long) {
    view.minEms = if (longerThanAnHour(timeToDisplay)) MIN_EMS_HOURS else MIN_EMS_MINS
}

fun chooseTimePatternForPlaybackPosition(
    timeInMs: Long
) = if(longerThanAnHour(timeInMs)) R.string.pattern_playback_time_hours else R.string.pattern_playback_time_mins

fun longerThanAnHour(
    timeInMs: Long
) = timeInMs >= ONE_HOUR_IN_MS
