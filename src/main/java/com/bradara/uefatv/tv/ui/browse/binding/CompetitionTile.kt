/*
 * Holds an observable title, image, focus flag and focus colour, built once from a
 * CompetitionData. The colour is the first lineColors1 entry, or null when that entry is missing
 * or empty.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

class CompetitionTile(val data: CompetitionData) {
    val title = ObservableField<String?>(data.name)
    val image = ObservableField<String?>(data.getMediumSquareTile())
    val isFocused = ObservableBoolean(false)
    val focusColor = ObservableField<String?>(data.branding?.lineColors1?.firstOrNull())
}
