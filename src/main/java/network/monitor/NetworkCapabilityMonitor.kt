/*
 * Re-reads the active network and its internet capability on each available or lost callback.
 * Listeners are notified only when either value differs from the last recorded one. Because the
 * Network object is compared by equality, switching to another network while still online fires
 * onAvailable again. isNetworkAvailable queries the platform every time, and start and stop guard
 * registration with a flag.
 */
package network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import logging.Logger

class NetworkCapabilityMonitor(private val connectivityManager: ConnectivityManager) : BaseNetworkMonitor() {

    private var started = false
    private var lastNetwork: Network? = null
    /**
     * Both start as null, so the first callback always notifies.
     */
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
            val network = connectivityManager.activeNetwork
            // Computed before locking so that platform calls stay outside the monitor's lock.
            val available = isNetworkAvailable()

            synchronized(this@NetworkCapabilityMonitor) {
                // For example, after recording (A, true), losing A gives (null, false), so
                // notifyLost runs; a second lost event with the same pair is ignored.
                if (network != lastNetwork || available != lastAvailable) {
                    lastNetwork = network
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
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        // The platform returns null capabilities for a network it no longer knows, and that case
        // counts as unavailable.
        val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        return activeNetworkCapabilities != null &&
                activeNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @Synchronized
    override fun start() {
        if (!started) {
            started = true
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().build(),
                callback
            )
        }
    }

    @Synchronized
    override fun stop() {
        // Clearing the flag lets a later start register again; the last recorded network and state
        // are kept, so after a restart listeners are notified only on a change.
        if (started) {
            started = false
            connectivityManager.unregisterNetworkCallback(callback)
        }
    }
}
