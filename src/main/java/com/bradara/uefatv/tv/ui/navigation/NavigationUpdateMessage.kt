/*
 * Carries a target item position and whether focus should be cleared before moving there.
 */
package com.bradara.uefatv.tv.ui.navigation

data class NavigationUpdateMessage(val position: Int, val clearFocus: Boolean)
