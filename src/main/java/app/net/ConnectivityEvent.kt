/*
 * Wraps a possibly null network state for publishing through LiveData.
 */
package app.net

data class ConnectivityEvent(val state: NetworkState?)
