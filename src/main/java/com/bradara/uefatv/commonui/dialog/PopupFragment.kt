package com.bradara.uefatv.commonui.dialog

import android.os.Bundle

/**
 * A dialog fragment shown in its own popup theme. OWNER_CALLBACK is the type of the fragment or
 * activity that owns the popup.
 */
abstract class PopupFragment<OWNER_CALLBACK> : androidx.fragment.app.DialogFragment() {

    abstract val popupTheme: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, popupTheme)
    }
}
