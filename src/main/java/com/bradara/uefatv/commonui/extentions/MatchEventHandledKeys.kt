/*
 * String keys that identify events which have no listed numeric type.
 */
package com.bradara.uefatv.commonui.extentions

enum class MatchEventHandledKeys(val key: String) {
    MISSED_PENALTY("missedPenalty"),
    DISALLOWED_GOAL("disallowedGoal")
}
