/*
 * Contract for something that receives connectivity Events and reports whether it is connected.
 */
package it.iol.mail.network.monitoring

interface NetworkConnectivityListener {
    fun onEvent(event: Event)
    fun isConnected(): Boolean
}
