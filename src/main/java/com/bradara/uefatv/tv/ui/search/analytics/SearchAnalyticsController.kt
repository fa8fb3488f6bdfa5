/*
 * Marker interface for search-screen analytics; it declares no members of its own.
 */
package com.bradara.uefatv.tv.ui.search.analytics

interface SearchAnalyticsController
