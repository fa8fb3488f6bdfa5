/*
 * Marker type for the policies screen's analytics controller; it declares no members.
 */
package com.bradara.uefatv.tv.ui.settings.policies.analytics

interface PoliciesAnalyticsController
