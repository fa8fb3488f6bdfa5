/*
 * Adds a cast button to a binding fragment. On each resume, when Google Play services are
 * available, it takes the shared CastContext and sets up the subclass-supplied MediaRouteButton.
 * It shows the button unless no devices are available and registers a listener that tracks cast
 * state; onStop unregisters it. When devices appear, the listener also shows an introductory
 * overlay anchored on the button. If Play services are missing, a resolvable error posts a system
 * notification; any other error is only logged.
 */
package com.bradara.uefatv.commonui.base

import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.converters.VisibilityConverter
import timber.log.Timber

abstract class BaseChromecastBindingFragment<B : ViewDataBinding, V : BaseViewModel<*, *, *>> :
        BaseBindingFragment<B, V>() {

    /**
     * Null until setup succeeds, so the listener removal in onStop does nothing before then.
     */
    private var castContext: CastContext? = null
    /**
     * Cleared when the overlay is dismissed, so the next one is built from scratch.
     */
    private var introductoryOverlay: IntroductoryOverlay? = null
    private var mediaRouteButton: MediaRouteButton? = null

    override fun onResume() {
        super.onResume()
        // Setup runs on every resume. It removes the listener before adding it, so a resume
        // without a stop does not register it twice; onStop removes it.
        setupChromecastButton()
    }

    override fun onStop() {
        super.onStop()
        castContext?.removeCastStateListener(castStateListener)
    }

    abstract fun getMediaRouteButton(): MediaRouteButton

    @ColorInt
    abstract fun getOverlayColor(): Int

    private fun setupChromecastButton() {
        activity?.let {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val errorCode = googleApiAvailability.isGooglePlayServicesAvailable(it)
            if (errorCode == ConnectionResult.SUCCESS) {
                try {
                    // getSharedInstance can throw; the catch logs the error and skips the rest of
                    // setup, leaving the button unconfigured.
                    castContext = CastContext.getSharedInstance(it)
                    mediaRouteButton = getMediaRouteButton()
                    mediaRouteButton?.apply {
                        CastButtonFactory.setUpMediaRouteButton(requireActivity(), this)
                    }
                    // Any state other than NO_DEVICES_AVAILABLE shows the button, including not
                    // connected, connecting and connected.
                    setChromecastButtonVisibility(castContext?.castState != CastState.NO_DEVICES_AVAILABLE)
                    castContext?.apply {
                        removeCastStateListener(castStateListener)
                        addCastStateListener(castStateListener)
                    }
                } catch (exception: Exception) {
                    Timber.e("Failed to load CastContext: $exception")
                }
            } else {
                if (googleApiAvailability.isUserResolvableError(errorCode)) {
                    googleApiAvailability.showErrorNotification(it, errorCode)
                } else {
                    Timber.e("Unable to cast on this device, errorCode = $errorCode")
                }
            }
        }
    }

    private fun showIntroductoryOverlay() {
        // Removes an overlay that is still shown before building a new one, so two never stack on
        // the button.
        introductoryOverlay?.remove()
        mediaRouteButton?.let {
            // setSingleTime makes the cast library show this overlay only once, so later calls
            // build it but it does not appear again.
            introductoryOverlay = IntroductoryOverlay.Builder(requireActivity(), it)
                    .setTitleText(getString(R.string.chromechast_available))
                    .setSingleTime()
                    .setOverlayColor(getOverlayColor())
                    .setFocusRadius(10f)
                    .setOnOverlayDismissedListener { introductoryOverlay = null }
                    .build()
            introductoryOverlay?.show()
        }
    }

    private fun setChromecastButtonVisibility(isVisible: Boolean) {
        mediaRouteButton?.visibility = VisibilityConverter.convertBooleanToVisibility(isVisible)
    }

    /**
     * Although declared below the methods, this property is initialized when the instance is
     * constructed, so it exists before any lifecycle callback uses it.
     */
    private val castStateListener = CastStateListener { state ->
        if (state != CastState.NO_DEVICES_AVAILABLE) {
            setChromecastButtonVisibility(true)
            showIntroductoryOverlay()
        } else {
            setChromecastButtonVisibility(false)
        }
    }
}
