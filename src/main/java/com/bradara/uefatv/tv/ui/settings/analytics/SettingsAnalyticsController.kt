/*
 * Marker type that settings screen code depends on for analytics.
 */
package com.bradara.uefatv.tv.ui.settings.analytics

interface SettingsAnalyticsController
