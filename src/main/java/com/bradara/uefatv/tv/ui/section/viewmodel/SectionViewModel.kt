package com.bradara.uefatv.tv.ui.section.viewmodel

/**
 * Focus delays; the item delay is in milliseconds.
 */
const val HERO_FOCUS_DELAY : Long = 200
const val ITEM_FOCUS_DELAY_MS : Long = 500
