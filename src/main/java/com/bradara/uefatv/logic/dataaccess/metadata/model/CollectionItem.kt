package com.bradara.uefatv.logic.dataaccess.metadata.model

/**
 * A null live flag counts as not live; only explicit true does.
 */
val CollectionItem.isLive: Boolean
    get() = live == true

val CollectionItem.isMatch: Boolean
    get() = matchId != null

fun CollectionItem.competitionShortCode(): String? = competition?.shortCode

fun CollectionItem.analyticsPath(): String? = competition?.analyticsPath
