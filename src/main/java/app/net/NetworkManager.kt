package app.net

import logging.Logger2

/**
 * Told by the network callbacks (app.network.NetworkStateCallback) when a tracked network comes
 * or goes, before the tracker's own state changes.
 */
object NetworkManager {
    fun onConnectivityChanged() {
        Logger2.i("NetworkManager: connectivity changed")
    }
}
