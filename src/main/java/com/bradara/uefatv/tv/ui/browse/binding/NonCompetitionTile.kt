/*
 * Copies a MoreItem's title and image URL into observable fields, and its diceId into a mutable
 * property.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import androidx.databinding.ObservableField
import com.bradara.uefatv.logic.dataaccess.config.model.MoreItem

class NonCompetitionTile(moreItem: MoreItem) {
    val title = ObservableField<String?>(moreItem.title)
    val image = ObservableField<String?>(moreItem.imageUrl)
    var diceSectionId: String? = moreItem.diceId
}
