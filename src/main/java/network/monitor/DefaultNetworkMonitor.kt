/*
 * Follows the default network through a callback that caches the latest availability and notifies
 * listeners on every available or lost event. Until the first event arrives, isNetworkAvailable
 * asks ConnectivityManager whether the active network has internet capability. start and stop use
 * a flag so the callback is registered or unregistered at most once per transition.
 */
package network.monitor

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import logging.Logger

class DefaultNetworkMonitor(private val connectivityManager: ConnectivityManager) : BaseNetworkMonitor() {

    private var started = false
    /**
     * Null means no callback event has arrived yet, which selects the direct platform query.
     */
    private var available: Boolean? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Logger.d(network.toString())
            // Locking the monitor makes the cache update and the notification atomic with respect
            // to the other synchronized calls.
            synchronized(this@DefaultNetworkMonitor) {
                available = true
                notifyAvailable()
            }
        }

        override fun onLost(network: Network) {
            Logger.d(network.toString())
            synchronized(this@DefaultNetworkMonitor) {
                available = false
                notifyLost()
            }
        }
    }

    override fun isNetworkAvailable(): Boolean {
        return synchronized(this) {
            available
        } ?: run {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

            activeNetworkCapabilities != null &&
                    activeNetworkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    }

    @Synchronized
    override fun start() {
        // The flag keeps repeated start calls from registering the same callback twice.
        if (!started) {
            started = true
            connectivityManager.registerDefaultNetworkCallback(callback)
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
