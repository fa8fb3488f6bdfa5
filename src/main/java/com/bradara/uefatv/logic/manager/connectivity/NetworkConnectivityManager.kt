/*
 * Contract for reporting whether the device currently has network connectivity.
 */
package com.bradara.uefatv.logic.manager.connectivity

interface NetworkConnectivityManager {
    fun isConnected(): Boolean
}
