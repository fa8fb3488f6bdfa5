/*
 * Supplies the Cast framework's options: a media notification with rewind, play/pause, forward and
 * stop-casting buttons that opens the main TV activity when tapped, bound to the receiver
 * application id read from string resources.
 */
package com.bradara.uefatv.logic.manager.chromecast

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.brilelix.uicvideoplayer.R

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions {
        val actions = listOf(
            MediaIntentReceiver.ACTION_REWIND,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
            MediaIntentReceiver.ACTION_FORWARD,
            MediaIntentReceiver.ACTION_STOP_CASTING)

        // Positions in actions shown in the compact notification: 1 is toggle playback and 3 is
        // stop casting.
        val compatActionIndices = intArrayOf(1, 3)
        // Rewind and forward each jump 30000 ms, that is 30 seconds.
        val notificationOptions = NotificationOptions.Builder()
            .setActions(actions, compatActionIndices)
            .setSkipStepMs(30000)
            .setTargetActivityClassName("com.bradara.uefatv.tv.ui.main.ui.MainActivity")
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .build()

        return CastOptions.Builder()
            .setReceiverApplicationId(context.getString(R.string.chromecast_receiver_id))
            .setCastMediaOptions(mediaOptions)
            .build()
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? {
        // No additional session providers are supplied.
        return null
    }
}
