/*
 * Empty implementation of the main screen analytics marker interface.
 */
package com.bradara.uefatv.tv.ui.main.analytics

class MainAnalyticsControllerImpl : MainAnalyticsController
