/*
 * Events handed to the dispatch handler; each carries the NetworkState that raised it.
 */
package app.network

import android.net.NetworkCapabilities
import app.net.NetworkState

sealed class NetworkEvent {
    /**
     * Also sent on loss; previouslyConnected holds the flag before the change.
     */
    class Available(val source: NetworkState, val previouslyConnected: Boolean) : NetworkEvent()

    class LinkPropertiesChanged(val source: NetworkState) : NetworkEvent()

    class CapabilitiesChanged(
        val source: NetworkState,
        val capabilities: NetworkCapabilities?
    ) : NetworkEvent()
}
