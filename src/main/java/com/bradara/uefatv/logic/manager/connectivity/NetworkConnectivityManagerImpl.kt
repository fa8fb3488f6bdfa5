/*
 * Reports whether the device has an active network that is connected, asking the system
 * ConnectivityManager on each call; with no active network it gives false.
 */
package com.bradara.uefatv.logic.manager.connectivity

import android.content.Context
import android.net.ConnectivityManager

class NetworkConnectivityManagerImpl(private val context: Context) : NetworkConnectivityManager {

    override fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
