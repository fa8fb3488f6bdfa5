/*
 * Marker type that help screen code depends on for analytics.
 */
package com.bradara.uefatv.tv.ui.settings.help.analytics

interface HelpAnalyticsController
