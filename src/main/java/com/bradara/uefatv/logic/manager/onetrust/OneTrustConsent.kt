/*
 * Snapshot of consent per cookie and SDK group; every flag defaults to false until a consent
 * update sets it.
 */
package com.bradara.uefatv.logic.manager.onetrust

data class OneTrustConsent(
    val essentialCookies: Boolean = false,
    val performanceCookies: Boolean = false,
    val functionalCookies: Boolean = false,
    val targetingCookies: Boolean = false,
    val socialMediaCookies: Boolean = false,
    val essentialSDK: Boolean = false,
    val targetedSDK: Boolean = false,
    val performanceSDK: Boolean = false
)
