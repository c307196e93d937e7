/*
 * Reacts to per-network events by updating NetworkMonitor.currentState and publishing changes
 * through ConnectivityLiveData. Each tracker calls it with itself and the event; only the first
 * matching when branch runs.
 */
package app.net

import app.network.NetworkEvent

object NetworkEventHandler : (NetworkState, NetworkEvent) -> Unit {
    override fun invoke(state: NetworkState, event: NetworkEvent) {
        when (event) {
            is NetworkEvent.Available -> {
                when {
                    // Fires when overall connectivity changed since the tracker last saw it; for
                    // example previouslyConnected false while any tracker is now available makes
                    // this network current and publishes it.
                    NetworkMonitor.hasConnectedState() != event.previouslyConnected -> {
                        NetworkMonitor.currentState = state
                        ConnectivityLiveData.updateState(ConnectivityEvent(state))
                    }
                    // A Wi-Fi network that dropped while another tracker is still up hands
                    // currentState to the first available tracker, but only if Wi-Fi was current.
                    !state.isAvailable() &&
                            state.isWifi() &&
                            NetworkMonitor.hasConnectedState() -> {
                        if (NetworkMonitor.currentState?.isWifi() == true) {
                            NetworkMonitor.selectDefaultState()
                        }
                    }
                    !state.isAvailable() &&
                            state.isCellular() &&
                            NetworkMonitor.hasConnectedState() -> {
                        if (NetworkMonitor.currentState?.isCellular() == true) {
                            NetworkMonitor.selectDefaultState()
                        }
                    }
                }
            }
            is NetworkEvent.CapabilitiesChanged -> {
                // Capability updates are ignored until some network is current; the new state is
                // published only when the event carries no capabilities.
                if (NetworkMonitor.currentState != null) {
                    NetworkMonitor.currentState = state
                    if (event.capabilities == null) {
                        ConnectivityLiveData.updateState(ConnectivityEvent(NetworkMonitor.currentState))
                    }
                }
            }
            is NetworkEvent.LinkPropertiesChanged -> { }
        }
    }
}
