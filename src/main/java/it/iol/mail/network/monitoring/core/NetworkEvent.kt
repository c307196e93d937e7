package it.iol.mail.network.monitoring.core

import android.net.NetworkCapabilities

/**
 * What a network's callback reports to NetworkEventStateHandler; each event holds the value from
 * before the change.
 */
sealed class NetworkEvent {
    /** The network came or went; [available] is whether it was connected before. */
    class AvailabilityEvent(val available: Boolean) : NetworkEvent()

    /** The network's capabilities changed; [capabilities] are the previous ones (null the first time). */
    class NetworkCapabilityEvent(val capabilities: NetworkCapabilities?) : NetworkEvent()
}
