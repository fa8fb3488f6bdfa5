/*
 * Declares the screen-view event for a section screen, given optional competition data.
 */
package com.bradara.uefatv.tv.ui.section.analytics

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

interface SectionAnalyticsController {
    fun screenView(competitionData: CompetitionData?)
}
