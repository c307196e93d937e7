/*
 * Defines a connectivity check and a shared exception for when no network is available.
 */
package it.telberio.mail.services.data

interface NetworkChecker {
    fun isNetworkAvailable(): Boolean
    object ConnectionNotAvailableException: Exception("Network is not available")
}
