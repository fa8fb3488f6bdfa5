/*
 * Empty marker interface implemented by AccountSettingsAnalyticsControllerImpl.
 */
package com.bradara.uefatv.tv.ui.settings.account.analytics

interface AccountSettingsAnalayticsController
