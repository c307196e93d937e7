/*
 * Network availability check plus a shared error for missing connectivity.
 */
package it.telberio.news.util

interface AppReachability {
    fun isNetworkAvailable(): Boolean

    object ConnectionNotAvailableException : Exception("Network is not available")

}
