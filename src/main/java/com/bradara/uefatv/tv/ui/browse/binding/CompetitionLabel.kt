/*
 * Wraps a CompetitionData as a label with observable visibility and focus flags, and callers drive
 * visibility through updateVisibility.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import androidx.databinding.ObservableBoolean
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

class CompetitionLabel(
    val data: CompetitionData,
    private val index: Int,
    private val isFirst: Boolean
) {
    val label: String = data.navGroup?.name ?: ""
    val isShown = ObservableBoolean(isFirst)
    val isFocused = ObservableBoolean(false)

    fun updateVisibility(isFocused: Boolean, focusIndex: Int) {
        // E.g. with index 4 and isFirst true, focusIndex 2 shows the label, while focusIndex 6
        // hides it unless isFocused.
        isShown.set(isFocused || (isFirst && focusIndex < index))
    }
}
