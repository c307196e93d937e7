/*
 * Published through NetworkEvents; a null state means no state is known yet.
 */
package it.iol.mail.network.monitoring

sealed class Event {
    class ConnectivityEvent(val state: NetworkState?) : Event()
}
