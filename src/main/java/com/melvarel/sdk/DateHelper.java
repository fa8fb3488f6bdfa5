/*
 * Converts date and time strings read from JSON objects into millisecond values. Dates in
 * yyyy-MM-dd form are parsed by a lazily created, reused formatter into epoch milliseconds. Times
 * in H:m:s form become milliseconds since the start of a day. A missing, null, empty or unparsable
 * value gives 0, and any exception is logged.
 */
package com.melvarel.sdk;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

class DateHelper {

    private SimpleDateFormat dateFormat;

    SimpleDateFormat getDateFormat() {
        if (dateFormat == null) dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat;
    }

    long getDateAsUnixTimestamp(JSONObject jsonObject, String key) {
        SimpleDateFormat dateFormat = getDateFormat();
        long unixTimestamp = 0;

        try {
            if(!jsonObject.isNull(key)) {
                String dateStr = jsonObject.getString(key);
                if(!dateStr.equals("")) {
                    // DateFormat.parse reads from the start of the string and may ignore trailing
                    // text. The result uses the default time zone.
                    Date date = dateFormat.parse(dateStr);
                    if(date != null) unixTimestamp = date.getTime();
                }
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while parsing the property " + key, e);
        }
        return unixTimestamp;
    }

    long getTimeAsUnixTimestamp(JSONObject jsonObject, String key){
        long unixTimestamp = 0;

        try {
            if (!jsonObject.isNull(key)) {
                String timeStr = jsonObject.getString(key);
                if (!timeStr.equals("")) {
                    // For example, "08:30:15" gives 8*3600000 + 30*60000 + 15*1000 = 30615000.
                    // Fewer than three parts or a non-number throws, the exception is caught, and
                    // 0 is returned.
                    String arr[] = timeStr.split(":");
                    int hour = Integer.valueOf(arr[0]);
                    int min = Integer.valueOf(arr[1]);
                    int sec = Integer.valueOf(arr[2]);
                    unixTimestamp =  hour * 60 * 60 * 1000 + min * 60 * 1000 + sec * 1000;
                }
            }
        } catch (Exception e) {
            SMLog.e("SM_SDK", "Error while parsing the property " + key, e);
        }
        return unixTimestamp;
    }

    /**
     * Uses the same arithmetic as the JSON variant, without any parsing.
     */
    long getTimeAsUnixTimestamp(int hour, int minutes, int seconds) {
        return hour * 60 * 60 * 1000 + minutes * 60 * 1000 + seconds * 1000;
    }
}
