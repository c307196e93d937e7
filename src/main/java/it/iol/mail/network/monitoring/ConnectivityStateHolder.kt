/*
 * Holds the network states being watched and the one treated as current. isConnected and
 * updateCurrentState lock on the states set. updateCurrentState publishes the new current state
 * through NetworkEvents. Until registerConnectivityMonitor has run, the set is empty and
 * isConnected returns false.
 */
package it.iol.mail.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import it.iol.mail.network.monitoring.core.NetworkStateCallback

object ConnectivityStateHolder : ConnectivityState {
    /**
     * mutableSetOf keeps insertion order, so the cellular state sits ahead of the Wi-Fi state.
     */
    val states = mutableSetOf<NetworkState>()
    var currentState: NetworkState? = null
    fun isConnected(): Boolean {
        synchronized(states) {
            return states.any { it.isConnected }
        }
    }

    fun updateCurrentState() {
        synchronized(states) {
            // first throws NoSuchElementException when no state is connected; the handler calls
            // this only after isConnected returned true. If both cellular and Wi-Fi are connected,
            // cellular is picked because it was added first.
            currentState = states.first { it.isConnected }
            NetworkEvents.publishEvent(Event.ConnectivityEvent(currentState))
        }
    }

    /**
     * Follows the cellular and the Wi-Fi networks (one state each, in [states]); their changes go
     * through NetworkEventStateHandler, which keeps [currentState] and publishes NetworkEvents.
     */
    fun registerConnectivityMonitor(context: Context) {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        listOf(NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI).forEach { transport ->
            val state = NetworkStateCallback(NetworkEventStateHandler)
            synchronized(states) { states.add(state) }
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addTransportType(transport).build(),
                state
            )
        }
    }
}
