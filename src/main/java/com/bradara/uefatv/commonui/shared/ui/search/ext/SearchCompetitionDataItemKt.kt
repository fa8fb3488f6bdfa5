/*
 * Adds an extension that wraps a CompetitionData in a SearchCompetitionDataItem search row.
 */
@file:JvmName("SearchCompetitionDataItemKt")

package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

fun CompetitionData.toSearchCompetitionDataItem(): SearchCompetitionDataItem = SearchCompetitionDataItem(this)
