/*
 * Data-binding adapters for the search screen. They connect an EditText to a custom KeyboardView,
 * swap the root's constraints between collapsed and expanded layouts with an animated transition,
 * and push a query string into the keyboard.
 */
package com.bradara.uefatv.tv.ui.search.binding

import android.view.inputmethod.EditorInfo
import android.view.animation.LinearInterpolator
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.search.ui.KeyboardView

@BindingAdapter("linkWithKeyboard")
fun bindLinkWithKeyboard(editText: EditText, keyboardView: KeyboardView) {
    // Clicks are turned off on the field, so text is entered through the keyboard's input
    // connection set on the next line.
    editText.isClickable = false
    // The connection is created from the EditText with a blank EditorInfo, so the keyboard's input
    // goes into this field.
    keyboardView.setInputConnection(editText.onCreateInputConnection(EditorInfo()))
}

@BindingAdapter("keyboardContainerCollapsed")
fun bindKeyboardCollapsed(constraintRoot: ConstraintLayout, keyboardCollapsed: Boolean) {
    // Constraints are copied from one of two layout files, chosen by the flag, and applied to the
    // existing root.
    val constraintSet = ConstraintSet()
    constraintSet.clone(
        constraintRoot.context,
        if (keyboardCollapsed) R.layout.fragment_search_collapsed else R.layout.fragment_search
    )
    constraintSet.applyTo(constraintRoot)

    val changeBounds = ChangeBounds()
    changeBounds.interpolator = LinearInterpolator()
    // applyTo only updates layout params, so the views still hold their old bounds here.
    // ChangeBounds animates them linearly to the new positions on the next layout pass.
    TransitionManager.beginDelayedTransition(constraintRoot, changeBounds)
}

@BindingAdapter("replaceQuery")
fun bindReplaceQuery(keyboardView: KeyboardView, query: String) {
    keyboardView.pasteText(query)
}
