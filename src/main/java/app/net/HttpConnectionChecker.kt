/*
 * Answers connectivity questions: isReachable probes a URL over HTTP only while NetworkMonitor
 * reports an available tracked network, and isNetworkAvailable asks ConnectivityManager about the
 * active network, using capabilities from API 23 and NetworkInfo below it.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class HttpConnectionChecker(val context: Context) : ConnectionChecker {

    override fun isReachable(timeout: Int, url: String): Boolean {
        // Without an available tracked network no connection is opened and the result is false.
        if (NetworkMonitor.hasConnectedState()) {
            try {
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.setRequestProperty("User-Agent", "Test")
                connection.setRequestProperty("Connection", "close")
                // Both the connect and the read phases are bounded by the timeout.
                connection.connectTimeout = timeout
                connection.readTimeout = timeout
                connection.connect()
                try {
                    // Only status 200 or 404 counts as reachable; any other answer, such as 500 or
                    // a redirect, gives false.
                    return (connection.responseCode == HttpURLConnection.HTTP_OK || connection.responseCode == HttpURLConnection.HTTP_NOT_FOUND).also {
                        connection.responseCode
                    }
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                // IOExceptions, including a malformed URL or a timeout, are logged and end as
                // false; other exceptions leave the method.
                Timber.e(e)
            }
        }
        return false
    }

    override fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // No active network or no capabilities means false; otherwise any of the five listed
            // transports counts, without a validation check.
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> true
                else -> false
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo ?: return false
            networkInfo.isConnected
        }
    }
}
