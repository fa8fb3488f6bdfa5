/*
 * Turns a match-event JSON object from Gson into a MatchEvent, accepting fields that arrive as
 * numbers, as strings or not at all. deserialize delegates to tryDeserialize, which reads each
 * field through the typed tryParse helpers, fills gaps with sentinel defaults, and derives phaseId
 * and eventTypeId from period and key when the numeric values are missing. Nested playerFrom and
 * playerTo objects go through tryParsePlayer. Input that is not a JSON object yields an event made
 * only of defaults.
 */
package com.bradara.uefatv.logic.extensions

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.dataaccess.middleware.model.Player
import java.lang.reflect.Type

class MatchEventDeserializer : JsonDeserializer<MatchEvent> {

    /**
     * typeOfT and context are not used; nested values are parsed by hand.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MatchEvent {
        return tryDeserialize(json)
    }

    private fun tryDeserialize(json: JsonElement?): MatchEvent {
        if (json != null && json.isJsonObject) {
            val jsonObject = json.asJsonObject

            val matchId = tryParseInt(jsonObject, "matchId") ?: 0
            // eventId is read both ways; a primitive is either a number or a string, so at most
            // one of eventIdInt and eventIdString is non-null, and both are passed on.
            val eventIdInt = tryParseInt(jsonObject, "eventId")
            val eventIdString = tryParseString(jsonObject, "eventId")
            val period = tryParseString(jsonObject, "period") ?: "-1"
            val phaseIdInt = tryParseInt(jsonObject, "phaseId")
            // phaseIdString also falls back to "-1" when phaseId is numeric, because
            // tryParseString rejects numbers.
            val phaseIdString = tryParseString(jsonObject, "phaseId") ?: "-1"
            val eventTypeId = tryParseInt(jsonObject, "eventTypeId") ?: -1
            val key = tryParseString(jsonObject, "key") ?: ""
            val teamFromId = tryParseInt(jsonObject, "teamFromId")
            val teamToId = tryParseInt(jsonObject, "teamToId")
            val time = tryParseDouble(jsonObject, "time") ?: 0.0
            val minute = tryParseInt(jsonObject, "minute") ?: 0
            val second = tryParseInt(jsonObject, "second") ?: 0
            val injuryMinute = tryParseInt(jsonObject, "injuryMinute")
            val playerFrom = if (jsonObject.has("playerFrom")) tryParsePlayer(jsonObject["playerFrom"]) else null
            val playerTo = if (jsonObject.has("playerTo")) tryParsePlayer(jsonObject["playerTo"]) else null

            // Precedence: a numeric phaseId other than -1, then a string that parses as an Int,
            // then translatePhase(period); for example {"phaseId": "x", "period": "secondHalf"}
            // fails toInt and gives 2.
            val phaseId = if (phaseIdInt != null && phaseIdInt != -1) {
                phaseIdInt
            } else {
                if (phaseIdString != "-1") {
                    try {
                        phaseIdString.toInt()
                    } catch (t: Throwable) {
                        translatePhase(period)
                    }
                }
                else translatePhase(period)
            }

            // eventTypeId falls back to translateEventKey(key) when the field is missing, not a
            // number, or -1.
            return MatchEvent(
                injuryMinute = injuryMinute,
                eventTypeId = if (eventTypeId == -1) translateEventKey(key) else eventTypeId,
                matchId = matchId,
                eventId = eventIdInt,
                eventIdV2 = eventIdString,
                teamToId = teamToId,
                playerTo = playerTo,
                phaseId = phaseId,
                phaseIdString = phaseIdString,
                playerFrom = playerFrom,
                time = time,
                period = period,
                teamFromId = teamFromId,
                minute = minute,
                second = second,
                key = key
            )
        } else {
            // Non-object or null input gives an event with the same sentinel values as the
            // missing-field defaults above; the omitted fields take MatchEvent's own defaults.
            return MatchEvent(
                eventTypeId = -1,
                matchId = 0,
                phaseId = -1,
                phaseIdString = "-1",
                time = 0.0,
                period = "-1",
                minute = 0,
                second = 0,
                key = ""
            )
        }
    }

    /**
     * Maps a string event key to a numeric event type; any key not listed, including the empty
     * default, gives -1.
     */
    private fun translateEventKey(key: String) : Int {
        return when {
            key == "startFirstHalf" -> 22
            key == "startSecondHalf" -> 23
            key == "startFirstExtraTime" -> 24
            key == "startSecondExtraTime" -> 25
            key == "startPenaltyPhase" -> 26
            key == "goal" -> 3
            key == "ownGoal" -> 4
            key == "penalty" -> 5
            key == "penaltyScored" -> 10
            key == "yellowCard" -> 1
            key == "redCard" -> 2
            key == "substitution" -> 7
            key == "substitutionHalfTime" -> 8
            else -> -1
        }
    }

    /**
     * Maps a period name to a phase number from 1 to 5; unknown names and the "-1" default give
     * -1.
     */
    private fun translatePhase(period: String) : Int {
        return when {
            period == "firstHalf" -> 1
            period == "secondHalf" -> 2
            period == "firstExtraTime" -> 3
            period == "secondExtraTime" -> 4
            period == "penalties" -> 5
            else -> -1
        }
    }

    private fun tryParsePlayer(jsonElement: JsonElement?): Player? {
        if (jsonElement != null && jsonElement.isJsonObject) {
            val jsonObject = jsonElement.asJsonObject

            val id = tryParseInt(jsonObject, "id") ?: 0
            val officialName = tryParseString(jsonObject, "officialName") ?: ""
            val officialSurname = tryParseString(jsonObject, "officialSurname") ?: ""
            val shortName = tryParseString(jsonObject, "shortName") ?: ""
            val jerseyNumberInt = tryParseInt(jsonObject, "jerseyNumber")
            val jerseyNumberString = tryParseString(jsonObject, "jerseyNumber")
            val role = tryParseString(jsonObject, "role") ?: ""

            // A string jersey number wins; otherwise a numeric one is converted, so 7 becomes "7",
            // and with neither the result is empty.
            return Player(
                jerseyNumber = jerseyNumberString ?: jerseyNumberInt?.toString().orEmpty(),
                id = id,
                role = role,
                officialName = officialName,
                shortName = shortName,
                officialSurname = officialSurname
            )
        } else {
            return null
        }
    }

    private fun tryParseString(jsonObject: JsonObject, key: String): String? {
        return if (jsonObject.has(key)) {
            val element = jsonObject.get(key)
            // Only JSON string primitives count; numbers, booleans, JSON null and nested values
            // all return null.
            if (element.isJsonPrimitive && element.asJsonPrimitive.isString) {
                element.asJsonPrimitive.asString
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun tryParseInt(jsonObject: JsonObject, key: String): Int? {
        return if (jsonObject.has(key)) {
            val element = jsonObject.get(key)

            // Numbers only; a quoted "5" returns null here and is read by tryParseString instead.
            if (element.isJsonPrimitive && element.asJsonPrimitive.isNumber) {
                element.asJsonPrimitive.asInt
            } else {
                null
            }
        } else {
            null
        }
    }

    private fun tryParseDouble(jsonObject: JsonObject, key: String): Double? {
        return if (jsonObject.has(key)) {
            val element = jsonObject.get(key)

            if (element.isJsonPrimitive && element.asJsonPrimitive.isNumber) {
                element.asJsonPrimitive.asDouble
            } else {
                null
            }
        } else {
            null
        }
    }
}
