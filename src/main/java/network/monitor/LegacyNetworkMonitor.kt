/*
 * Watches networks through a NetworkRequest and, on each available or lost event, re-reads the
 * deprecated activeNetworkInfo. Listeners are notified only when the active network type or its
 * connected flag differs from the last recorded pair, so repeated events for an unchanged state
 * are dropped. isNetworkAvailable always queries the platform directly, with no cache.
 */
package network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import logging.Logger

class LegacyNetworkMonitor(private val connectivityManager: ConnectivityManager) : BaseNetworkMonitor() {

    private var started = false
    /**
     * Both start as null, so the first check always notifies, whether the result is available or
     * not.
     */
    private var lastType: Int? = null
    private var lastAvailable: Boolean? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Logger.d(network.toString())
            checkState()
        }

        override fun onLost(network: Network) {
            Logger.d(network.toString())
            checkState()
        }

        private fun checkState() {
            val info = connectivityManager.activeNetworkInfo
            val type = info?.type
            // Read before taking the lock, so platform queries never run while the monitor is
            // held.
            val available = isNetworkAvailable()

            synchronized(this@LegacyNetworkMonitor) {
                // For example, moving from Wi-Fi to mobile while connected keeps available true
                // but changes type, so listeners receive onAvailable again.
                if (type != lastType || available != lastAvailable) {
                    lastType = type
                    lastAvailable = available

                    if (available) {
                        notifyAvailable()
                    } else {
                        notifyLost()
                    }
                }
            }
        }
    }

    override fun isNetworkAvailable(): Boolean {
        val info = connectivityManager.activeNetworkInfo
        // A null info, meaning there is no active network, counts as unavailable.
        return info != null && info.isConnected
    }

    @Synchronized
    override fun start() {
        if (!started) {
            started = true
            // A builder with nothing added uses the platform's default request capabilities, so
            // events from any matching network, not only the default one, trigger a check.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                callback
            )
        }
    }

    @Synchronized
    override fun stop() {
        if (started) {
            started = false
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
