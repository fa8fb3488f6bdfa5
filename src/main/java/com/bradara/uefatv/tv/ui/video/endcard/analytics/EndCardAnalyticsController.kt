/*
 * Marker interface for the end card's analytics controller; it declares no members.
 */
package com.bradara.uefatv.tv.ui.video.endcard.analytics

interface EndCardAnalyticsController
