/*
 * Reports whether the device has an active connection. On API 23 and above it inspects the active
 * network's transports; on older versions it asks the legacy NetworkInfo for isConnected.
 */
package app.news.support

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import it.telberio.news.util.AppReachability

class NetworkReachability(private val context: Context) : AppReachability {
    override fun isNetworkAvailable(): Boolean {
        val connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork and getNetworkCapabilities need API 23 (M), so older devices take the
        // activeNetworkInfo branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // CONNECTIVITY MANAGER
            // Retrieve the current network's capabilities. If it returns null, then we are not connected.
            val network = connectivityService.activeNetwork ?: return false
            val capabilities = connectivityService.getNetworkCapabilities(network) ?: return false

            // Only wifi, cellular, ethernet and bluetooth transports count. A network whose
            // capabilities show none of these four yields false. Each inner return true leaves
            // isNetworkAvailable directly.
            return capabilities.run {
                when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                        return true
                    }

                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                        return true
                    }

                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                        return true
                    }

                    hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                        return true
                    }

                    else -> false
                }
            }
        } else {
            // NETWORKINFO
            return connectivityService.activeNetworkInfo?.run {
                // When there is no active NetworkInfo, the elvis fallback treats the device as not
                // connected.
                isConnected
            } ?: false
        }
    }
}
