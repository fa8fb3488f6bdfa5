package com.bradara.uefatv.tv.ui.components

import android.view.View

import androidx.leanback.widget.BrowseFrameLayout

/**
 * The returned view is the one that takes focus for the given direction.
 */
interface FocusHandler {
    /**
     * Must be implemented to perform custom logic on focus
     * @param containerView the layout containing the FocusHandler
     * @param direction the focus direction to be handled
     * @param focused the previously focused view
     */
    fun handleFocus(containerView: BrowseFrameLayout, direction: Int, focused: View?): View?
}
