/*
 * Classifies the device's current connection into a ConnectionSpeed by querying the system
 * ConnectivityManager on every call. On API 23 and later it reads the active network's downstream
 * bandwidth and maps it through ConnectionSpeed.fromBandwidth. On older releases it uses the
 * deprecated active NetworkInfo instead, treating Wi-Fi as FAST and mapping mobile subtypes
 * through fromNetworkType.
 */
package adv.model

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import org.slf4j.LoggerFactory

internal class NetworkSpeedChecker(private val context: Context) : ConnectionSpeedProvider {
    private val log = LoggerFactory.getLogger(NetworkSpeedChecker::class.java)

    @Suppress("DEPRECATION")
    override fun getConnectionSpeed(): ConnectionSpeed {
        val connmg = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Stays 0 when the active network has no capabilities object, and fromBandwidth maps 0 to
        // NOT_CONNECTED.
        var downloadSpeed = 0
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            log.info("Start network check - new API")
            val nw = connmg.activeNetwork
            val actNw = connmg.getNetworkCapabilities(nw)
            if (actNw != null) {
                downloadSpeed = actNw.linkDownstreamBandwidthKbps
            }
            log.info(
                "downloadSpeed is $downloadSpeed - speed is ${ConnectionSpeed.fromBandwidth(downloadSpeed)}"
            )
            // For example, 150 kbps falls outside the listed ranges and yields NORMAL, 50 yields
            // SLOW and 5000 yields FAST.
            ConnectionSpeed.fromBandwidth(downloadSpeed)
        } else {
            log.info("Start network check - old API - networkInfo is null? ${connmg.activeNetworkInfo == null || downloadSpeed != 0}")
            val networkInfo = connmg.activeNetworkInfo
            // run returns the value of the when block, and with no active NetworkInfo the elvis
            // yields NOT_CONNECTED.
            networkInfo?.run {
                when {
                    networkInfo.type == ConnectivityManager.TYPE_WIFI -> {
                        log.info("Connected to WIFI")
                        ConnectionSpeed.FAST
                    }
                    networkInfo.type == ConnectivityManager.TYPE_MOBILE -> {
                        log.info(
                            "Connected to Mobile - subtype is ${networkInfo.subtype} - speed is ${
                                ConnectionSpeed.fromNetworkType(networkInfo.subtype)
                            }"
                        )
                        // Subtypes absent from NetworkType, such as 13, fall through to FAST,
                        // while EDGE (2) gives SLOW.
                        ConnectionSpeed.fromNetworkType(networkInfo.subtype)
                    }
                    else -> {
                        log.info(" * HSL * - return NORMAL")
                        // Connection types other than Wi-Fi and mobile are treated as medium
                        // speed.
                        ConnectionSpeed.NORMAL
                    }
                }
            } ?: ConnectionSpeed.NOT_CONNECTED
        }
    }
}
