/*
 * Sends analytics to an IdpElriFenClient that is attached after construction through
 * setElrifenClient, and skips any call that needs the client while it is null. From construction
 * it listens to the auth repository's user stream and, on the main thread, writes a changed user
 * id into the client profile. Each attach sets the client locale, while profile setup with
 * language, environment and the stored user id runs only once. Screen views become page-view
 * events and consent maps to objective lists, while the other tracking methods do nothing.
 */
package com.bradara.uefatv.logic.analytics

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bradara.idp.feature.elrifen_provider.IdpElriFenClient
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.extensions.disposedBy
import com.bradara.uefatv.logic.manager.onetrust.OneTrustConsent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.Locale

import timber.log.Timber

class ElrifenAnalyticsManager(
	private val environment: String,
	private val authDataRepository: AuthDataRepository,
	private val locale: Locale = Locale.getDefault()
) : AnalyticsManager {

	private companion object {
		@Deprecated("") private const val ELRIFEN_PAGE_VIEW_TAG = "PAGEVIEW"
		@Deprecated("") private const val KEY_IDP_UID = "idp_UID"
	}

	private var elriFenClient: IdpElriFenClient? = null
	@Volatile
	private var elriFenClientInitialised = false
	private var disposables = CompositeDisposable()

	init {
		// Null-valued emissions are dropped, and the id is written only when it is non-null and
		// differs from the profile's. So a client holding "a" is updated for user "b" but not for
		// user "a".
		authDataRepository.gigyaUserObservable()
			.filter { it.value != null }
			.map { it.value as GigyaUser }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = { Timber.e(it) },
				onNext = { user ->
					val currentId = elriFenClient?.getProfileValue(KEY_IDP_UID)
					if (currentId != user.userId && user.userId != null) {
						updateIdpUid(user.userId)
					}
				}
			).disposedBy(disposables)
	}

	fun setElrifenClient(elriFenClient: IdpElriFenClient) {
		this.elriFenClient = elriFenClient
		initElriFenClient()
	}

	private fun initElriFenClient() {
		if (elriFenClient != null) {
			// This runs on every attach, before the one-time guard, so a language of "en" is sent
			// as "EN".
			elriFenClient!!.setLocale(locale.language.toUpperCase())
			if (elriFenClientInitialised) {
				return
			}
			setUserProperty("language", locale.language.toUpperCase())
			setUserProperty("environment", environment)
			setGigyaUserId()
			// The flag is set after the async id load starts, so later attaches only refresh the
			// locale.
			elriFenClientInitialised = true
		}
	}


	private fun setGigyaUserId() {
		// Loads the stored auth once and writes its user id if present; a null id leaves the
		// profile unchanged.
		authDataRepository.loadAuth()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribeBy(
				onError = { Timber.e(it) },
				onSuccess = {
					it.gigyaUserId?.let { updateIdpUid(it) }
				}
			).disposedBy(disposables)
	}

	private fun updateIdpUid(newUserId: String) {
		if (elriFenClient != null) {
			// The value is set first, then updateProfile pushes it.
			elriFenClient!!.setProfileValue(KEY_IDP_UID, newUserId)
		}

		if (elriFenClient != null) {
			elriFenClient!!.updateProfile()
		}
	}

	override fun trackScreen(params: Map<String, String>?) {
		if (elriFenClient != null) {
			// Every screen view is sent under the fixed page-view tag with the given params, which
			// may be null.
			elriFenClient!!.createEvent(ELRIFEN_PAGE_VIEW_TAG, params)
		}
	}

	override fun trackEvent(eventName: String, params: Map<String, String>?) {
		// NOP.
	}

	override fun logEvent(name: String?, jsonParams: Bundle?) {
		// NOP.
	}

	override fun setScreenName(activity: FragmentActivity, name: String) {
		// NOP.
	}

	override fun setUserProperty(name: String, value: String) {
		if (elriFenClient != null) {
			elriFenClient!!.setProfileValue(name, value)
		}
	}

	fun onUserSwitchesScreens() {
		if (elriFenClient != null) {
			elriFenClient!!.destroyPlugins()
		}
	}

	fun setOTConsent(oneTrustConsent: OneTrustConsent) {

		val consented = arrayListOf<String>()
		val refused = arrayListOf<String>()

		if (elriFenClient != null) {

			// Targeting cookies => Purpose 4
			if (oneTrustConsent.targetingCookies) {
				consented.add("iab_purpose_4")
			} else {
				refused.add("iab_purpose_4")
			}

			// Performance cookies => Purpose 2
			if (oneTrustConsent.performanceCookies) {
				consented.add("iab_purpose_2")
			} else {
				refused.add("iab_purpose_2")
			}

			// Essential cookies => Purpose 1
			if (oneTrustConsent.essentialCookies) {
				consented.add("iab_purpose_1")
			} else {
				refused.add("iab_purpose_1")
			}

			// Tracking stays enabled if any purpose is consented. For example, accepting only
			// essential cookies gives consented [iab_purpose_1], refused [iab_purpose_4,
			// iab_purpose_2] and enabled true.
			elriFenClient!!.setEnabled(consented.isNotEmpty())
			elriFenClient!!.setConsentedObjectives(consented)
			elriFenClient!!.setRefusedObjectives(refused)
		}

		// Logs the lists the client reports back; both print null when no client is attached.
		Timber.i("KimKim consent ${elriFenClient?.consentedObjectives}")
		Timber.i("KimKim refused ${elriFenClient?.refusedObjectives}")
	}
}
