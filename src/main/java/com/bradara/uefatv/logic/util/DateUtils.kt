package com.bradara.uefatv.logic.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Util class to handle format dates issues
 */
object DateUtils {

    // Day in ms.
    private const val DAY_IN_MS: Long = 24 * 60 * 60 * 1000

    // Labels for dates falling on the current or the next day
    private const val TODAY = "TODAY"
    private const val TOMORROW = "TOMORROW"

    private const val COMPARISON_PATTERN = "yyyyMMdd"

    /**
     * Labels are relative to the device clock at call time, so the same timestamp formats
     * differently on later calls. Otherwise the full date and time are shown.
     */
    fun formatDateBaseOnCurrentTime(timeToFormat: Long): String {
        return when {
            // Today is tested before tomorrow, so a time on the current day never gets the
            // TOMORROW label.
            isSameDay(timeToFormat, System.currentTimeMillis()) -> "$TODAY ${formatTime(timeToFormat)}"
            isNextDay(timeToFormat, System.currentTimeMillis()) -> "$TOMORROW ${formatTime(timeToFormat)}"
            else -> formatDateTime(timeToFormat)
        }
    }

    private fun formatDateTime(timeToFormat: Long): String {
        val date = Date(timeToFormat)
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe. All
        // formatters here use the device's default time zone.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm")
        return dateFormat.format(date)
    }

    private fun formatTime(timeToFormat: Long): String {
        val date = Date(timeToFormat)
        val dateFormat = SimpleDateFormat("HH:mm")
        return dateFormat.format(date)
    }

    // Return true if param1 given day is equals to param2
    private fun isSameDay(firstDate: Long, secondDate: Long): Boolean {
        val simpleDateFormat = SimpleDateFormat(COMPARISON_PATTERN)
        return simpleDateFormat.format(firstDate) == simpleDateFormat.format(secondDate)
    }

    // Return true if firstDate is just one day after secondDate
    private fun isNextDay(firstDate: Long, secondDate: Long): Boolean {
        val simpleDateFormat = SimpleDateFormat(COMPARISON_PATTERN)
        // Adds 24 hours to now, then compares calendar dates. For example, at 23:30 now plus a day
        // falls on tomorrow's date.
        return simpleDateFormat.format(firstDate) == simpleDateFormat.format(secondDate + DAY_IN_MS)
    }

    fun formatUpcomingDate(startDate: Long): String {
        return SimpleDateFormat("dd/MM", Locale.getDefault()).format(startDate)
    }

    fun formatUpcomingTime(startDate: Long): String {
        // kk counts hours 1–24, so midnight shows as 24:00.
        return SimpleDateFormat("kk:mm", Locale.getDefault()).format(startDate)
    }
}
