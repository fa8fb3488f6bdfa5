/*
 * Sends the app's analytics to Firebase Analytics, renaming some tracked video events and
 * parameters on the way. On construction it subscribes to notification settings from
 * StorageManager, registers a listener that attaches this manager to Idp once it is ready, and
 * sets the language, environment and country user properties. Before each event or screen view it
 * refreshes the login, push and profile user properties from Idp. trackEvent maps certain video
 * actions onto the video_start, video_progress, video_pause and video_complete event names, and
 * moves the base action, category and label keys to ua_ keys.
 */
package com.bradara.uefatv.logic.analytics

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.gigya.android.sdk.account.models.GigyaAccount
import com.google.firebase.analytics.FirebaseAnalytics
import com.bradara.idp.EventListeners
import com.bradara.idp.Idp
import com.bradara.idp.IdpCompetition
import com.bradara.idp.IdpEventListener
import com.bradara.uefatv.logic.manager.store.StorageManager
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale
import java.util.MissingResourceException

class GAAnalyticsManager(
    private val firebaseAnalytics: FirebaseAnalytics,
    environment: String,
    val storageManager: StorageManager,
    locale: Locale = Locale.getDefault(),
    private val baseGAEvents: BaseGAEvents
) : AnalyticsManager {

    companion object {
        const val UA_EVENT_CATEGORY = "ua_event_category"
        const val UA_EVENT_ACTION = "ua_event_action"
        const val UA_EVENT_LABEL = "ua_event_label"
        const val UA_EVENT_NAME = "ua_event_name"

        const val GA4_EVENT_NAME_VIDEO_START = "video_start"
        const val GA4_EVENT_NAME_VIDEO_PROGRESS = "video_progress"
        const val GA4_EVENT_NAME_VIDEO_PAUSE = "video_pause"
        const val GA4_EVENT_NAME_VIDEO_COMPLETE = "video_complete"

        const val ACTION_VIDEO_PROGRESS = "Progress"
        const val ACTION_VIDEO_PAUSE = "Pause"
        const val ACTION_VIDEO_COMPLETE = "Watch to End"

        const val GA4_PARAMETER_VIDEO_TITLE = "video_title"
        const val GA4_PARAMETER_SOCIAL_NETWORK = "social_network"
        const val GA4_PARAMETER_VIDEO_INFORMATION = "video_information"

        /**
         * Matched by prefix, so an action such as "Start 0s" still counts as a start.
         */
        val ACTIONS_VIDEO_START = arrayListOf("Start", "Resume Live", "Initial Start")
        /**
         * ACTIONS_VIDEO_START must stay declared above this list, because companion properties are
         * initialised in order and addAll reads it during that step.
         */
        val ACTIONS_TO_CHANGE = arrayListOf("Progress", "Pause", "Watch to End").apply {
            addAll(ACTIONS_VIDEO_START)
        }
    }

    private var idp: Idp? = null

    /**
     * Written from the StorageManager subscriptions and read when push_status is set, so it stays
     * false until settings arrive.
     */
    var hasNotificationsEnabled = false

    init {
        registerStorageManagerObserver()
        initIdpAnalyticsEventDispatcher()

        setUserProperty("language", locale.language.uppercase(Locale.getDefault()))
        setUserProperty("environment", environment)

        // isO3Country throws MissingResourceException when the locale has no three-letter country
        // code, and "N/A" is then reported instead.
        var country = "N/A"
        try {
            country = locale.isO3Country
        } catch (e: MissingResourceException) {
        }
        setUserProperty("country", country)
    }

    override fun setUserProperty(name: String, value: String?) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * User properties are refreshed even when the name is null or empty and no event is logged.
     */
    override fun logEvent(name: String?, jsonParams: Bundle?) {
        updateUserProperties()
        if (!name.isNullOrEmpty()) {
            firebaseAnalytics.logEvent(name, jsonParams)
        }
    }

    override fun setScreenName(activity: FragmentActivity, name: String) {
        firebaseAnalytics.setCurrentScreen(activity, name.replace("//", "/"), null)
    }

    override fun trackEvent(eventName: String, params: Map<String, String>?) {
        updateUserProperties()

        // action stays null when params is null or has no action key, and then no prefix test
        // matches.
        val action = params?.get(baseGAEvents.BASE_EVENT_ACTION)
        val modifiedParams = HashMap(params ?: hashMapOf())
        var modifiedEventName = eventName

        if (eventName == baseGAEvents.BASE_EVENT_NAME_VIDEO && ACTIONS_TO_CHANGE.any { action?.startsWith(it) == true }) {
            prefixParametersWithUA(modifiedParams)
            modifiedParams[UA_EVENT_NAME] = baseGAEvents.BASE_EVENT_NAME_VIDEO

            // The start list is tested first, so an action that matches a start prefix never
            // reaches the progress, pause or complete checks.
            when {
                ACTIONS_VIDEO_START.any { action?.startsWith(it) == true } -> {
                    modifiedEventName = GA4_EVENT_NAME_VIDEO_START
                    firebaseAnalytics.logEvent(modifiedEventName, paramsAsBundle(modifiedParams))
                    return
                }
                // For example, action "Progress 50%" becomes event video_progress, with the
                // action, category and label sent under the ua_ keys and the base video name under
                // ua_event_name.
                action?.startsWith(ACTION_VIDEO_PROGRESS) == true -> {
                    modifiedEventName = GA4_EVENT_NAME_VIDEO_PROGRESS
                    firebaseAnalytics.logEvent(modifiedEventName, paramsAsBundle(modifiedParams))
                    return
                }
                action?.startsWith(ACTION_VIDEO_PAUSE) == true -> {
                    modifiedEventName = GA4_EVENT_NAME_VIDEO_PAUSE
                    firebaseAnalytics.logEvent(modifiedEventName, paramsAsBundle(modifiedParams))
                    return
                }
                // This case has no early return: the event name changes here and the shared
                // logEvent call below sends it.
                action?.startsWith(ACTION_VIDEO_COMPLETE) == true -> {
                    modifiedEventName = GA4_EVENT_NAME_VIDEO_COMPLETE
                }
            }
        } else if (eventName == baseGAEvents.BASE_EVENT_NAME_VIDEO_SOCIAL_SHARE) {
            prefixParametersWithUA(modifiedParams)
            // The label has already been moved to ua_event_label by the call above, so it is read
            // from that key.
            modifiedParams[UA_EVENT_LABEL]?.let {
                modifiedParams[GA4_PARAMETER_VIDEO_TITLE] = it
            }
            modifiedParams[GA4_PARAMETER_SOCIAL_NETWORK] = "Android"
        } else if (eventName == baseGAEvents.BASE_EVENT_NAME_VIDEO_SELECTION) {
            prefixParametersWithUA(modifiedParams)
            modifiedParams[UA_EVENT_LABEL]?.let {
                modifiedParams[GA4_PARAMETER_VIDEO_INFORMATION] = it
            }
        }
        // Events that match no branch keep their name and their unprefixed parameters.
        firebaseAnalytics.logEvent(modifiedEventName, paramsAsBundle(modifiedParams))
    }

    /**
     * Each key is renamed only when present, so no empty ua_ parameter is ever added.
     */
    private fun prefixParametersWithUA(params: HashMap<String, String>) {

        params.remove(baseGAEvents.BASE_EVENT_ACTION)?.let {
            params[UA_EVENT_ACTION] = it
        }

        params.remove(baseGAEvents.BASE_EVENT_CATEGORY)?.let {
            params[UA_EVENT_CATEGORY] = it
        }

        params.remove(baseGAEvents.BASE_EVENT_LABEL)?.let {
            params[UA_EVENT_LABEL] = it
        }
    }

    override fun trackScreen(params: Map<String, String>?) {
        updateUserProperties()
        val bundle = paramsAsBundle(params)
        // These parameters become the defaults for later events, and the earlier defaults are
        // cleared first so none from a previous screen remain.
        clearAndSetDefaultParameters(bundle)
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    private fun clearAndSetDefaultParameters(bundle: Bundle) {
        firebaseAnalytics.setDefaultEventParameters(null)
        firebaseAnalytics.setDefaultEventParameters(bundle)
    }

    private fun updateUserProperties() {
        // Before Idp reports ready there is no instance, and no properties are set.
        val idp = idp ?: return

        val isUserLoggedIn = idp.isLogged
        setUserProperty("login_status", isUserLoggedIn.toString())
        setUserProperty("push_status", hasNotificationsEnabled.toString())
        if (!isUserLoggedIn) {
            return
        }

        val user = idp.user ?: return
        // A null subscriptions map gives the string "null", an empty map gives "false", and "true"
        // needs at least one entry whose value is true.
        setUserProperty("nl_status", user.subscriptions?.let {
            it.isNotEmpty() && it.any { pair -> pair.value == true }
        }.toString())

        user.country?.let {
            setUserProperty("user_country", it)
        }

        user.getFavouriteClub(IdpCompetition.ucl)?.let {
            setUserProperty("user_ucl_club", it)
        }

        user.getFavouriteClub(IdpCompetition.uel)?.let {
            setUserProperty("user_uel_club", it)
        }

        user.getFollowedClubs(IdpCompetition.ucl)?.let {
            if (it.isNotEmpty()) {
                // The list is sent through its toString, for example "[a, b]".
                setUserProperty("user_following_clubs", it.toString())
            }
        }

        user.favouriteNationalTeam?.let {
            setUserProperty("user_fav_team", it)
        }

        user.followedNationalTeams?.let {
            if (it.isNotEmpty()) {
                setUserProperty("user_following_teams", it.toString())
            }
        }

        user.favouriteWomenNationalTeam?.let {
            setUserProperty("user_wfav_team", it)
        }
    }

    private fun paramsAsBundle(params: Map<String, String>?): Bundle {
        val bundle = Bundle()
        params?.forEach {
            // One left-to-right pass: "a//b" becomes "a/b", but "a///b" becomes "a//b".
            bundle.putString(it.key, it.value.replace("//", "/"))
        }
        return bundle
    }

    private fun registerStorageManagerObserver() {
        storageManager.getAppSettings()
                .subscribeBy(onSuccess = {
                    hasNotificationsEnabled = it.notificationsSettings.enableAllNotifications
                })

        storageManager.getNotificationSettingsChangedObserver()
                .subscribeBy(onNext = {
                    hasNotificationsEnabled = it.enableAllNotifications
                })
    }

    private fun initIdpAnalyticsEventDispatcher() {
        // Registers through the static EventListeners setter, and this manager becomes Idp's
        // analytics dispatcher only after onReady runs.
        EventListeners.setEventListener(object : IdpEventListener {
            override fun onReady() {
                idp = Idp.getSharedInstance()
                idp?.setAnalyticsEventDispatcher(this@GAAnalyticsManager)
                updateUserProperties()
            }

            override fun onLogin(account: GigyaAccount) {
            }

            override fun onLogout() {
            }
        })
    }
}
