/*
 * Contract for checking that a URL answers within a timeout and that a network is present.
 */
package app.net

interface ConnectionChecker {
    fun isReachable(timeout: Int, url: String): Boolean

    fun isNetworkAvailable(): Boolean

    object DefaultProbe {
        fun isReachable(checker: ConnectionChecker, url: String): Boolean =
            checker.isReachable(5000, url)
    }
}
