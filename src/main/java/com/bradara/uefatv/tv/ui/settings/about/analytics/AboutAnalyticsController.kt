/*
 * Empty marker interface that AboutModule binds to AboutAnalyticsControllerImpl.
 */
package com.bradara.uefatv.tv.ui.settings.about.analytics

interface AboutAnalyticsController
