/*
 * Declares an empty interface that BrowseAnalyticsControllerImpl implements alongside
 * BaseAnalyticsController.
 */
package com.bradara.uefatv.tv.ui.browse.analytics

interface BrowseAnalyticsController
