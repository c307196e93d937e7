/*
 * Serves both as a ConnectivityManager callback and as the NetworkState it reports. Each
 * availability or capability change first stores the new value, then calls the handler with this
 * object and an event carrying the old value, so the handler can compare before and after.
 */
package it.iol.mail.network.monitoring.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import it.iol.mail.network.monitoring.NetworkState

/**
 * The state of the networks of one transport request, kept up to date by their callback; every
 * change goes to [handler] with this state.
 */
class NetworkStateCallback(
    private val handler: (NetworkState, NetworkEvent) -> Unit
) : ConnectivityManager.NetworkCallback(), NetworkState {
    override var isConnected: Boolean = false
        private set

    var capabilities: NetworkCapabilities? = null
        private set

    /**
     * False until the first capability report, since capabilities start null; isMobile behaves the
     * same way.
     */
    override val isWifi: Boolean
        get() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false

    override val isMobile: Boolean
        get() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false

    override fun onAvailable(network: Network) = changeAvailability(true)

    override fun onLost(network: Network) = changeAvailability(false)

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val previous = capabilities
        capabilities = networkCapabilities
        handler(this, NetworkEvent.NetworkCapabilityEvent(previous))
    }

    /**
     * onAvailable and onLost both land here; the handler already reads the new isConnected from
     * this object, while the event holds the value from before the call.
     */
    private fun changeAvailability(connected: Boolean) {
        val previous = isConnected
        isConnected = connected
        handler(this, NetworkEvent.AvailabilityEvent(previous))
    }
}
