/*
 * Formats the current moment as an ISO 8601 timestamp in UTC, with milliseconds.
 */
package com.bradara.idp.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * The current time in UTC, e.g. "2024-05-01T12:30:00.000Z".
     */
    public static String getCurrentDateISO8601() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without this zone the time would be local, while the literal Z would still claim UTC.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
