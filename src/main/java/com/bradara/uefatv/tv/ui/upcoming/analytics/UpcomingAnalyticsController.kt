/*
 * Marker type for the upcoming screen's analytics controller; it declares no members.
 */
package com.bradara.uefatv.tv.ui.upcoming.analytics

interface UpcomingAnalyticsController
