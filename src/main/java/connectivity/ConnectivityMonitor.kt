/*
 * Tracks the system's default network and feeds each change into ConnectivityState as a
 * DefaultNetworkState. init first posts a state for the currently active network, if there is one.
 * It then registers a default-network callback, and each of its three callbacks posts a fresh
 * state. The synchronized init and the registered flag keep this to one registration per process.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.net.NetworkState
import logging.Log

/**
 * Follows the default network and posts each change to ConnectivityState.
 */
object ConnectivityMonitor {

    /**
     * Set only once the callback has registered, so a call that finds no ConnectivityManager or
     * hits an exception lets a later init try again.
     */
    private var registered = false

    /**
     * The state of one network as the system last reported it.
     */
    class DefaultNetworkState(
        private val capabilities: NetworkCapabilities?,
        private val available: Boolean
    ) : NetworkState {
        /**
         * With null capabilities, as after onLost, this and isWifi both report false.
         */
        override fun isCellular(): Boolean =
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true

        override fun isWifi(): Boolean =
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

        override fun isAvailable(): Boolean = available
    }

    /**
     * Registers once per process; later calls do nothing.
     */
    @Synchronized
    fun init(context: Context) {
        if (registered) return
        // Returns without posting or marking anything when the service is missing.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        // The state at start, before the first callback arrives.
        cm.activeNetwork?.let { network ->
            ConnectivityState.update(DefaultNetworkState(cm.getNetworkCapabilities(network), true))
        }
        try {
            cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // onAvailable carries no capabilities, so they are looked up here; a null
                    // lookup gives a state that reports neither Wi-Fi nor cellular.
                    ConnectivityState.update(DefaultNetworkState(cm.getNetworkCapabilities(network), true))
                }

                override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                    ConnectivityState.update(DefaultNetworkState(capabilities, true))
                }

                override fun onLost(network: Network) {
                    // A lost network posts no capabilities and unavailable, so
                    // ConnectivityState.isConnected becomes false.
                    ConnectivityState.update(DefaultNetworkState(null, false))
                }
            })
            registered = true
        } catch (e: Exception) {
            Log.error("Unable to register the network callback", e)
        }
    }
}
