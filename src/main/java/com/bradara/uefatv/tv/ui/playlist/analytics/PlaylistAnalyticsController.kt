/*
 * Marker type for the playlist analytics controller, with no members.
 */
package com.bradara.uefatv.tv.ui.playlist.analytics

interface PlaylistAnalyticsController
