/*
 * Names the three alert dialog buttons, used both for button labels and for reporting which one
 * was pressed.
 */
package com.bradara.uefatv.commonui.dialog

enum class DialogButton {
    NEUTRAL,
    POSITIVE,
    NEGATIVE
}
