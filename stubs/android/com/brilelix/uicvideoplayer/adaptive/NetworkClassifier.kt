// Stand-in for the player module's NetworkClassifier (README "Stand-ins"): tells whether the
// active network is unmetered (Wi-Fi, Ethernet), for the "highest quality on Wi-Fi" setting.
package com.brilelix.uicvideoplayer.adaptive

import android.content.Context
import android.net.ConnectivityManager

class NetworkClassifier(context: Context) {

    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    /** False when there is no connectivity service or the active network is metered. */
    fun isUnmeteredNetwork(): Boolean {
        val manager = connectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true && !manager.isActiveNetworkMetered
    }
}
