/*
 * Flags describing one watched network; each entry in ConnectivityStateHolder.states is one.
 */
package it.iol.mail.network.monitoring

interface NetworkState {
    val isMobile: Boolean
    val isWifi: Boolean
    val isConnected: Boolean
}
