/*
 * Marker interface for main screen analytics; it declares no methods.
 */
package com.bradara.uefatv.tv.ui.main.analytics

interface MainAnalyticsController
