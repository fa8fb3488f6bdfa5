/*
 * Empty marker interface under which the watch-later analytics controller is provided.
 */
package com.bradara.uefatv.tv.ui.watch_later.analytics

interface WatchLaterAnalyticsController
