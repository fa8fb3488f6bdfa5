/*
 * Marker type for the splash screen's analytics controller; it declares no members.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.controller

interface SplashAnalyticsController
