/*
 * Tells whether an HTTP endpoint answers. It returns false at once, without any request, when
 * ConnectivityStateHolder knows of no connected network. Otherwise it opens a connection that uses
 * the same timeout for connecting and for reading, and it judges the response status.
 */
package it.iol.mail.network.monitoring

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import timber.log.Timber

object AppReachability {

    fun checkReachability(url: String, timeoutMs: Int = 5000): Boolean {
        if (ConnectivityStateHolder.isConnected()) {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(url).openConnection() as HttpURLConnection
                connection.setRequestProperty("User-Agent", "Test")
                connection.setRequestProperty("Connection", "close")
                connection.connectTimeout = timeoutMs
                connection.readTimeout = timeoutMs
                connection.connect()
                // Status 200 or 404 counts as reachable because the server answered. For example,
                // 500 gives false here, and a timeout ends in the IOException branch, which also
                // gives false.
                val result = connection.responseCode == HttpURLConnection.HTTP_OK || connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND
                Timber.d("hasInternetConnected: $result url:$url response: ${connection.responseCode}")
                return result
            } catch (e: IOException) {
                Timber.e(e)
            } finally {
                // This runs on every path, including the early return of the result.
                connection?.disconnect()
            }
        } else {
            Timber.d("No network available!")
        }
        Timber.d("hasInternetConnected: false url:$url")
        return false
    }

}
