package com.bradara.uefatv.tv.ui.components

import android.view.KeyEvent

/**
 * Returning false leaves the key event for other handlers.
 */
interface FragmentKeyUpHandler {
    /**
     * Deal with keyDown actions. Returns true if consumed.
     */
    fun handleKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean

    /**
     * Deal with keyUp actions. Returns true if consumed.
     */
    fun handleKeyUp(keyCode: Int, keyEvent: KeyEvent?): Boolean
}
