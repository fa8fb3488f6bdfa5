/*
 * Persists one boolean deciding whether the third-party SDK onboarding shows, defaulting to true.
 * The constructor seeds a BehaviorSubject with the stored value, and a preference listener
 * re-emits it whenever that key changes. Subscribers to onShowAgainChanged therefore get the
 * current value at once and then later updates, such as the false written by
 * dontShowAgainSdkOnboarding.
 */
package com.bradara.uefatv.logic.manager.onboarding

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class ThirdPartySdksOnboardingStorageManagerImpl(context: Context) :
    ThirdPartySdksOnboardingStorageManager {
    private val preferences by lazy { PreferenceManager.getDefaultSharedPreferences(context) }
    private val prefChangedSubject = BehaviorSubject.create<Boolean>()
    /**
     * Kept in a field so the listener stays reachable for as long as this manager does.
     */
    private val prefChangedListener by lazy {
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_SHOULD_SHOW_SDK_ONBOARDING) {
                prefChangedSubject.onNext(shouldShowSdkOnboarding())
            }
        }
    }

    /**
     * Runs after the fields above are initialised, so the subject already exists when the first
     * value is pushed.
     */
    init {
        preferences.registerOnSharedPreferenceChangeListener(prefChangedListener)
        prefChangedSubject.onNext(shouldShowSdkOnboarding()) // init with current value
    }

    override fun shouldShowSdkOnboarding(): Boolean =
        preferences.getBoolean(KEY_SHOULD_SHOW_SDK_ONBOARDING, true)

    override fun dontShowAgainSdkOnboarding() {
        val editor = preferences.edit()
        editor.putBoolean(KEY_SHOULD_SHOW_SDK_ONBOARDING, false)
        editor.commit()
    }

    override val onShowAgainChanged: Observable<Boolean>
        get() = prefChangedSubject

    companion object {
        private const val KEY_SHOULD_SHOW_SDK_ONBOARDING = "KEY_SHOULD_SHOW_SDK_ONBOARDING"
    }
}
