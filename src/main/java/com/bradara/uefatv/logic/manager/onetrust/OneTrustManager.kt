/*
 * Wraps the OneTrust headless SDK: init starts it and reports the outcome through initStatus, and
 * the setup and show methods hand an activity to its banner and preference-center screens. Callers
 * read consent from currentConsent, which starts all false and is rebuilt from per-group statuses
 * each time an OTConsentUpdated broadcast arrives. That broadcast is only received between
 * registerListeners and unregisterListeners, which work as a pair on the same activity.
 */
package com.bradara.uefatv.logic.manager.onetrust

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import io.reactivex.subjects.BehaviorSubject

class OneTrustManager(context: Context) {
    private val onetrust = OTPublishersHeadlessSDK(context)

    /**
     * Starts at NOT_INITIALISED and moves to INITIALISED or FAILED_TO_INITIALISE when the startSDK
     * callback runs; being a BehaviorSubject, it gives late subscribers the latest state.
     */
    val initStatus: BehaviorSubject<Status> =
        BehaviorSubject.createDefault(Status.NOT_INITIALISED)
    val currentConsent: BehaviorSubject<OneTrustConsent> =
        BehaviorSubject.createDefault(OneTrustConsent())

    /**
     * Queries the SDK for each of the eight groups and counts a group as granted only when its
     * status equals ONE_TRUST_CONSENT_STATUS_ENABLED, with any other returned value giving false;
     * a new snapshot is emitted on every broadcast, even when nothing changed.
     */
    val consentUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            currentConsent.onNext(
                OneTrustConsent(
                    essentialCookies = onetrust.getConsentStatusForGroupId(ESSENTIAL_COOKIES) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    performanceCookies = onetrust.getConsentStatusForGroupId(PERFORMANCE_COOKIES) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    functionalCookies = onetrust.getConsentStatusForGroupId(FUNCTIONAL_COOKIES) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    targetingCookies = onetrust.getConsentStatusForGroupId(TARGETING_COOKIES) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    socialMediaCookies = onetrust.getConsentStatusForGroupId(SOCIAL_MEDIA_COOKIES) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    essentialSDK = onetrust.getConsentStatusForGroupId(ESSENTIAL_SDK) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    targetedSDK = onetrust.getConsentStatusForGroupId(TARGETED_SDK) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                    performanceSDK = onetrust.getConsentStatusForGroupId(PERFORMANCE_SDK) == ONE_TRUST_CONSENT_STATUS_ENABLED,
                )
            )
        }
    }

    /**
     * Starts the SDK with default params; the outcome is reported only through the callback into
     * initStatus, not by a return value.
     */
    fun init(domainURL: String, domainId: String, languageCode: String) {
        onetrust.startSDK(
            domainURL,
            domainId,
            languageCode,
            OTSdkParams(OTSdkParams.SdkParamsBuilder.newInstance()),
            object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    initStatus.onNext(Status.INITIALISED)
                }

                override fun onFailure(response: OTResponse) {
                    initStatus.onNext(Status.FAILED_TO_INITIALISE)
                }
            }
        )
    }

    fun registerListeners(activity: FragmentActivity) {
        // API 33 and later take an explicit export flag, where RECEIVER_NOT_EXPORTED keeps other
        // apps' broadcasts out; older versions use the overload without flags.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(
                consentUpdateReceiver,
                IntentFilter("OTConsentUpdated"),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            activity.registerReceiver(
                consentUpdateReceiver,
                IntentFilter("OTConsentUpdated")
            )
        }
    }

    fun unregisterListeners(activity: FragmentActivity) {
        activity.unregisterReceiver(consentUpdateReceiver)
    }

    fun setupBannerUI(activity: FragmentActivity) {
        onetrust.setupUI(activity, 0)
    }

    fun setupPreferenceCenterUI(activity: FragmentActivity) {
        onetrust.showPreferenceCenterUI(activity)
    }

    fun shouldShowBanner(): Boolean =
        onetrust.shouldShowBanner()

    fun showBannerUI(fragmentActivity: FragmentActivity) {
        onetrust.showBannerUI(fragmentActivity)
    }


    enum class Status {
        INITIALISED,
        NOT_INITIALISED,
        FAILED_TO_INITIALISE
    }

    companion object {
        /**
         * Status value the consent receiver treats as granted; the group ids below are passed as
         * strings to getConsentStatusForGroupId.
         */
        const val ONE_TRUST_CONSENT_STATUS_ENABLED = 1

        const val ESSENTIAL_COOKIES = "1"
        const val PERFORMANCE_COOKIES = "2"
        const val FUNCTIONAL_COOKIES = "3"
        const val TARGETING_COOKIES = "4"
        const val SOCIAL_MEDIA_COOKIES = "5"

        const val ESSENTIAL_SDK = "6"
        const val TARGETED_SDK = "7"
        const val PERFORMANCE_SDK = "8"
    }
}
