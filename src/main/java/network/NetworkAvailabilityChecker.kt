/*
 * Reports whether the device has a usable network, using the network capabilities API from Android
 * M onward and the older network-info check on earlier versions.
 */
package network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import it.telberio.mail.services.data.NetworkChecker

class NetworkAvailabilityChecker(private val context : Application) : NetworkChecker {
        override fun isNetworkAvailable(): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 23 a network counts only if it carries Wi-Fi, cellular, Ethernet or
            // Bluetooth transport; no active network or no capabilities gives false.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val nw = connectivityManager.activeNetwork ?: return false
                val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            } else {
                // Before API 23 a missing active network info yields false rather than null.
                connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
        }
}
