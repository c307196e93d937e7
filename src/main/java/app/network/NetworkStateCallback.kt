/*
 * Receives ConnectivityManager callbacks, logs them, writes the new state onto the shared
 * NetworkMonitor and forwards an event through its callback. For availability and loss, the old
 * connected flag is read first, NetworkManager is notified, and only then is the flag updated and
 * the event sent, so handlers see the new state on the monitor and the old one in the event.
 */
package app.network

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import app.net.NetworkManager
import logging.Logger2

class NetworkStateCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Logger2.i("ConnectivityManager.NetworkCallback.onAvailable($network)")
        // Captured before the update so the event can tell a fresh connection from a repeated one.
        val wasConnected = monitor.connected;
        NetworkManager.onConnectivityChanged()
        monitor.connected = true
        monitor.callback(NetworkEvent.Available(monitor, wasConnected))
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        Logger2.i("ConnectivityManager.NetworkCallback.onBlockedStatusChanged($network, $blocked)")
    }

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        Logger2.i("ConnectivityManager.NetworkCallback.onCapabilitiesChanged($network, $capabilities)")
        // The event carries the previous capabilities while the monitor already holds the new
        // ones.
        val existingCapabilities = monitor.capabilities
        monitor.capabilities = capabilities
        monitor.callback(NetworkEvent.CapabilitiesChanged(monitor, existingCapabilities))
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        // Stored before dispatch so handlers reading the monitor see the new properties.
        monitor.linkProperties = linkProperties
        monitor.callback(NetworkEvent.LinkPropertiesChanged(monitor))
        val interfaceName = linkProperties.interfaceName
        Logger2.i("ConnectivityManager.NetworkCallback.onLinkPropertiesChanged($network, $interfaceName)")
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        Logger2.i("ConnectivityManager.NetworkCallback.onLosing($network)")
    }

    override fun onLost(network: Network) {
        Logger2.i("ConnectivityManager.NetworkCallback.onLost($network)")
        val wasConnected = monitor.connected;
        NetworkManager.onConnectivityChanged()
        monitor.connected = false
        // Loss reuses the Available event; handlers tell it apart by isAvailable() now returning
        // false.
        monitor.callback(NetworkEvent.Available(monitor, wasConnected))
    }

    override fun onUnavailable() {
        Logger2.i("ConnectivityManager.NetworkCallback.onUnavailable()")
    }
}
