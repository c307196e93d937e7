/*
 * Receives each event from every NetworkStateCallback together with that callback's state. It
 * decides whether ConnectivityStateHolder's current state changes and whether NetworkEvents is
 * told. Availability events can swap the current state. Capability events only replace it once
 * some state is already current.
 */
package it.iol.mail.network.monitoring

import it.iol.mail.network.monitoring.core.NetworkEvent
import timber.log.Timber

object NetworkEventStateHandler : ((NetworkState, NetworkEvent) -> Unit) {
    override fun invoke(state: NetworkState, networkEvent: NetworkEvent) {
        if (networkEvent is NetworkEvent.AvailabilityEvent) {
            // This branch runs when the overall connected flag disagrees with the event. For
            // example, if isConnected() is false while the event says available, the reporting
            // state becomes current and is published.
            if (ConnectivityStateHolder.isConnected() != networkEvent.available) {
                ConnectivityStateHolder.currentState = state
                NetworkEvents.publishEvent(Event.ConnectivityEvent(state))
            } else if (!state.isConnected && state.isWifi && ConnectivityStateHolder.isConnected()) {
                if (ConnectivityStateHolder.currentState?.isWifi == true) {
                    Timber.d("networkEventHandler: wifi to mobile")
                    ConnectivityStateHolder.updateCurrentState()
                }
            } else if (!state.isConnected && state.isMobile && ConnectivityStateHolder.isConnected()) {
                if (ConnectivityStateHolder.currentState?.isMobile == true) {
                    Timber.d("networkEventHandler: mobile to wifi")
                    ConnectivityStateHolder.updateCurrentState()
                }
            }
        } else if (networkEvent is NetworkEvent.NetworkCapabilityEvent) {
            if (ConnectivityStateHolder.currentState != null) {
                ConnectivityStateHolder.currentState = state
                // The state is replaced silently unless the event carries no capabilities.
                if (networkEvent.capabilities == null)
                    NetworkEvents.publishEvent(Event.ConnectivityEvent(ConnectivityStateHolder.currentState))
            }
        }
    }

}
