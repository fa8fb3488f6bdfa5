/*
 * Reads text resources into RxJava sources. A raw resource is read as UTF-8 and emitted as one
 * string. A WebVTT file fetched from a URL becomes a list of WebVTT entries: each cue timing line
 * stores pending start and end strings, and the next line is taken as that cue's label and mapped
 * to a TimePart.
 */
package com.bradara.uefatv.logic.util

import android.content.Context
import com.bradara.uefatv.logic.dataaccess.metadata.model.TimePart
import com.bradara.uefatv.logic.dataaccess.metadata.model.WebVTT
import io.reactivex.Observable
import io.reactivex.Single
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URL
import java.nio.charset.Charset

object ResourceUtils {

    /**
     * Use this method to read from res/raw folder.
     */
    fun loadJsonFromRaw(context: Context, resourceId: Int) = Observable.create<String> { emitter ->
        try {
            context.resources.openRawResource(resourceId).use { inputStream ->
                val text = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { reader ->
                    reader.readText()
                }
                emitter.onNext(text)
            }
        } catch (e: UnsupportedEncodingException) {
            emitter.onError(e)
        } catch (e: IOException) {
            emitter.onError(e)
        }
    }

    fun parseVTT(vttUrl: String) = Single.create<List<WebVTT>> { emitter ->
        try {
            val list: ArrayList<WebVTT> = arrayListOf()
            var timeFrom = ""
            var timeTo = ""
            URL(vttUrl).readText(Charset.forName("UTF-8")).lines().forEach {
                // This check runs before the cue test, so the line after a timing line is used as
                // its label, while the timing line itself only fills timeFrom and timeTo.
                if (timeFrom.isNotBlank()) {
                    list.add(
                        WebVTT(
                            timeFrom,
                            timeTo,
                            parseTimeToSeconds(timeFrom),
                            parseTimePart(it)
                        )
                    )
                    timeFrom = ""
                    timeTo = ""
                }
                if (it.contains("-->")) {
                    // This expects the layout "00:34:05.000 --> 00:35:00.000": the start is the
                    // first 12 characters, and the end begins at index 17, after the 5-character
                    // arrow; that start parses to 5 + 34*60 = 2045 seconds.
                    timeFrom = it.substring(0, 12)
                    timeTo = it.substring(17)
                }
            }
            emitter.onSuccess(list)
        } catch (e: Exception) {
            // Network, charset, substring or number errors on a malformed line all end the Single
            // with an error and no partial list.
            emitter.onError(e)
        }
    }

    // formatted (for example) as 00:34:05.000 -> 00:34:05
    private fun parseTimeToSeconds(time: String) = (
            time.substring(6, 8).toLong() + // seconds
                    (time.substring(3, 5).toLong() * // minutes
                            60) +
                    (time.substring(0, 2)
                        .toLong() * // hours
                            3600)
            )

    private fun parseTimePart(timePart: String) =
        when (timePart) {
            "StartFirstHalf" -> TimePart.FIRSTHALF
            "StartFirstExtraTime" -> TimePart.FIRSTEXTRATIME
            "StartPenaltyPhase" -> TimePart.PENALTY
            "StartSecondHalf" -> TimePart.SECONDHALF
            "StartSecondExtraTime" -> TimePart.SECONDEXTRATIME
            else -> {
                // Any label other than the five phase starts becomes NOEVENT.
                TimePart.NOEVENT
            }
        }

}
