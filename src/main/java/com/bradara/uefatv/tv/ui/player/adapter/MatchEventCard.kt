/*
 * Wraps an optional match event; a null event marks a back-to-live card.
 */
package com.bradara.uefatv.tv.ui.player.adapter

import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent

class MatchEventCard(val matchEvent: MatchEvent?) {

    fun isEvent() = matchEvent != null

}
