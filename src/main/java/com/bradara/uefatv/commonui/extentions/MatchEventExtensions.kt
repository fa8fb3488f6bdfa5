/*
 * Maps a MatchEvent to its icon, title, subtitle and analytics label by numeric eventTypeId,
 * falling back to its string key from MatchEventHandledKeys when the type is not listed. Each
 * display mapper has a key-based companion that throws IllegalArgumentException for an unhandled
 * key, while the analytics fallback returns an empty string instead. Events that pass isSupported
 * have either a listed type or a handled key, so they never reach those throws.
 * setUpTransientTeams fills the event's team references from the two match teams and returns the
 * same event.
 */
package com.bradara.uefatv.commonui.extentions

import android.content.Context
import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.dataaccess.middleware.model.Player
import com.bradara.uefatv.logic.dataaccess.middleware.model.Team

// Event types 22..26 mark the match phases (halves, extra time, penalty phase).
fun MatchEvent.isHeader(): Boolean {
    return eventTypeId in intArrayOf(22, 23, 24, 25, 26)
}

// Supported: known event types, or events identified only by a handled key.
fun MatchEvent.isSupported(): Boolean {
    return (eventTypeId in intArrayOf(1, 2, 3, 4, 5, 7, 8, 10, 22, 23, 24, 25, 26)
            || (key in MatchEventHandledKeys.values().map { it.key }))
}

/**
 * Scored-penalty type 5 and penalty type 10 share one icon, and the phase headers 22..26 all share
 * the match-part icon.
 */
fun MatchEvent.getIcon(): Int {
    return when (eventTypeId) {
        1 -> R.drawable.ic_yellow_card
        2 -> R.drawable.ic_red_card
        3 -> R.drawable.ic_goal
        4 -> R.drawable.ic_own_goal
        5 -> R.drawable.ic_penalty
        7, 8 -> R.drawable.ic_substitution
        10 -> R.drawable.ic_penalty
        22, 23, 24, 25, 26 -> R.drawable.ic_match_part
        else -> getIconByEventKey()
    }
}

fun MatchEvent.getIconByEventKey(): Int {
    return when (key) {
        MatchEventHandledKeys.DISALLOWED_GOAL.key -> R.drawable.ic_disallowed_goal
        MatchEventHandledKeys.MISSED_PENALTY.key -> R.drawable.ic_missed_penalty
        else -> throw IllegalArgumentException()
    }
}

/**
 * True for type 10, or for a missed-penalty key whatever the type.
 */
fun MatchEvent.isPenalty(): Boolean {
    return eventTypeId == 10 || key == MatchEventHandledKeys.MISSED_PENALTY.key
}

fun MatchEvent.getTitle(context: Context): String {
    return when (eventTypeId) {
        1 -> context.getString(R.string.match_event_yellow_card)
        2 -> context.getString(R.string.match_event_red_card)
        3 -> context.getString(R.string.match_event_goal)
        4 -> context.getString(R.string.match_event_own_goal)
        5 -> context.getString(R.string.match_event_goal_on_penalty)
        7, 8 -> context.getString(R.string.match_event_substitution)
        10 -> context.getString(R.string.match_event_penalty)
        22 -> context.getString(R.string.match_event_first_half)
        23 -> context.getString(R.string.match_event_second_half)
        24 -> context.getString(R.string.match_event_first_extra_time)
        25 -> context.getString(R.string.match_event_second_extra_time)
        26 -> context.getString(R.string.match_event_penalty_phase)
        else -> getTitleByEventKey(context)
    }
}

fun MatchEvent.getTitleByEventKey(context: Context): String {
    return when (key) {
        MatchEventHandledKeys.DISALLOWED_GOAL.key -> context.getString(R.string.match_event_disallowed_goal)
        MatchEventHandledKeys.MISSED_PENALTY.key -> context.getString(R.string.match_event_missed_penalty)
        else -> throw IllegalArgumentException()
    }
}

/**
 * Phase headers 22..26 have no entry here, so they fall through to the key lookup and yield an
 * empty string unless their key is handled.
 */
fun MatchEvent.getAnalyticsName(): String {
    return when (eventTypeId) {
        1 -> "Yellow Card"
        2 -> "Red Card"
        3 -> "Goal"
        4 -> "Own Goal"
        5 -> "Penalty Scored"
        7, 8 -> "Substitution"
        10 -> "Penalty"
        else -> getAnalyticsNameByEventKey()
    }
}

fun MatchEvent.getAnalyticsNameByEventKey(): String {
    return when (key) {
        MatchEventHandledKeys.DISALLOWED_GOAL.key -> "Disallowed Goal"
        MatchEventHandledKeys.MISSED_PENALTY.key -> "Missed Penalty"
        else -> ""
    }
}

/**
 * Cards show the player name alone, types 3, 4, 5 and 10 show a "scored by" text, and headers
 * repeat their title. Substitutions show "from > to" only when both players are known, so type 7
 * with one null player yields null.
 */
fun MatchEvent.getSubTitle(context: Context, playerFrom: Player?, playerTo: Player?): String? {
    return when (eventTypeId) {
        1, 2 -> playerFrom?.shortName
        3,
            4,
            5,
            10 -> playerFrom?.let { context.getString(R.string.match_event_scored_by, it.shortName) }
        7, 8 -> if (playerFrom != null && playerTo != null)
            "${playerFrom.shortName} > ${playerTo.shortName}"
        else null
        22,
            23,
            24,
            25,
            26 -> getTitle(context)
        else -> getSubTitleByEventKey(context, playerFrom, playerTo)
    }
}

fun MatchEvent.getSubTitleByEventKey(context: Context, playerFrom: Player?, playerTo: Player?): String? {
    return when (key) {
        MatchEventHandledKeys.DISALLOWED_GOAL.key -> playerFrom?.let { context.getString(R.string.match_event_scored_by, it.shortName) }
        MatchEventHandledKeys.MISSED_PENALTY.key -> playerFrom?.let { context.getString(R.string.match_event_penalty_missed_by, it.shortName) }
        else -> throw IllegalArgumentException()
    }
}

/**
 * A team id equal to the home id picks homeTeam, and any other non-null id picks awayTeam even if
 * it matches neither. A null homeTeam sends every id to awayTeam, and a null id leaves that field
 * as it was.
 */
fun MatchEvent.setUpTransientTeams(homeTeam: Team?, awayTeam: Team?): MatchEvent {
    teamFromId?.let { teamFrom = if (it == homeTeam?.id) homeTeam else awayTeam }
    teamToId?.let { teamTo = if (it == homeTeam?.id) homeTeam else awayTeam }
    return this
}
