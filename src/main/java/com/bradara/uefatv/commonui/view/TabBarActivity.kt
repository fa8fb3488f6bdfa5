/*
 * Contract for a screen that can show or hide its tab bar.
 */
package com.bradara.uefatv.commonui.view

interface TabBarActivity {
	fun changeTabBarVisible(isVisible: Boolean)
}
