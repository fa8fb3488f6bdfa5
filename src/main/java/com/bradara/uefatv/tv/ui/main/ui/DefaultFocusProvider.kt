/*
 * Supplies the view a content fragment focuses when entered from navigation.
 */
package com.bradara.uefatv.tv.ui.main.ui

import android.view.View

interface DefaultFocusProvider {

    fun provideDefaultFocus(): View?

}
