/*
 * Keeps the set of per-transport trackers and the network treated as current. register creates one
 * tracker per request, cellular then Wi-Fi, and registers a callback for each; trackers report to
 * NetworkEventHandler, which reads hasConnectedState and calls selectDefaultState.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.network.NetworkStateCallback
import app.network.NetworkMonitor as NetworkStateTracker

object NetworkMonitor {
    /**
     * Insertion order matters: selectDefaultState takes the first available entry, so cellular
     * wins when both are up. The set is also the lock for its own reads and writes.
     */
    val callbacks = linkedSetOf<NetworkState>()
    var currentState: NetworkState? = null

    fun hasConnectedState(): Boolean = synchronized(callbacks) {
        callbacks.any { it.isAvailable() }
    }

    fun register(context: Context) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager

        listOf(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build(),
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
        ).forEach { request ->
            synchronized(callbacks) {
                // The tracker is added before registration, so it stays in the set even if
                // registerNetworkCallback throws.
                val networkState = NetworkStateTracker(NetworkEventHandler)
                callbacks.add(networkState)
                try {
                    cm.registerNetworkCallback(request, NetworkStateCallback(networkState))
                } catch (e: Exception) {
                    // Registration failures are ignored
                }
            }
        }
    }

    fun selectDefaultState() {
        synchronized(callbacks) {
            // first throws NoSuchElementException when no tracker is available;
            // NetworkEventHandler calls this only after hasConnectedState returned true.
            currentState = callbacks.first { it.isAvailable() }
            ConnectivityLiveData.updateState(ConnectivityEvent(currentState))
        }
    }
}
