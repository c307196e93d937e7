/*
 * Holds the latest connection flag, link properties and capabilities written by
 * NetworkStateCallback, and answers NetworkState queries from them; callback forwards each event
 * with this monitor to dispatch.
 */
package app.network

import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import app.net.NetworkEventHandler
import app.net.NetworkState

class NetworkMonitor(
    dispatch: NetworkEventHandler
) : NetworkState {
    var connected: Boolean = false

    var linkProperties: LinkProperties? = null

    var capabilities: NetworkCapabilities? = null

    val callback = { it: NetworkEvent -> dispatch(this, it) }

    /**
     * Null capabilities, before any arrive, count as neither cellular nor Wi-Fi.
     */
    override fun isCellular(): Boolean = capabilities?.hasTransport(TRANSPORT_CELLULAR) ?: false

    override fun isWifi(): Boolean = capabilities?.hasTransport(TRANSPORT_WIFI) ?: false

    override fun isAvailable(): Boolean = connected
}
