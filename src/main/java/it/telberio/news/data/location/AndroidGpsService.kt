/*
 * Supplies a GpsPosition from the platform LocationManager, preferring a cached last-known fix and
 * falling back to a fresh single request to the network provider. getLatLong reads the last known
 * GPS and network fixes and picks the newer one by timestamp. It returns that fix unless it is
 * older than refreshTimeSeconds. Otherwise, or when both fixes are missing, askForLocation
 * requests one new fix within a five-second limit and turns any failure into null. The
 * HandlerThread is started at construction and supplies the looper for callbacks on Android 10 and
 * below.
 */
package it.telberio.news.data.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.HandlerThread
import androidx.core.content.ContextCompat
import it.telberio.news.domain.model.GpsPosition
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 *  Implementation of [GpsService]
 *  Provide methods to retrieve a [GpsPosition]
 */
class AndroidGpsService(private val context: Context) : GpsService {

    /**
     * Staleness limit used by getLatLong; with the default 300, a cached fix older than five
     * minutes triggers a new request.
     */
    private var refreshTimeSeconds: Long = 300L
    private var refreshDistanceMeters: Float = 1000F
    private val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Background looper thread that receives requestSingleUpdate callbacks, so they do not run on
     * the caller's thread.
     */
    private val gpsThread = HandlerThread("gpsThread")
    /**
     * Passed to withTimeout, so the unit is milliseconds.
     */
    private val gpsRequestTimeout: Long = 5 * 1000  //5 sec

    init {
        if (gpsThread.isAlive.not()) {
            gpsThread.start()
        }
    }

    /**
     * Only replaces the stored values; the new refresh time applies from the next getLatLong call.
     */
    override fun init(refreshTimeSeconds: Long, refreshDistanceMeters: Float) {
        Timber.e("Init AndroidGpsService with refreshTimeSeconds $refreshTimeSeconds")
        this.refreshTimeSeconds = refreshTimeSeconds
        this.refreshDistanceMeters = refreshDistanceMeters
    }

    /**
     * Catches every Exception, including the TimeoutCancellationException from withTimeout, so
     * callers get null instead of an error when no fix arrives in time.
     */
    private suspend fun askForLocation(): GpsPosition? {
        val provider = LocationManager.NETWORK_PROVIDER
        return try {
            askPositionToProvider(provider)
        } catch (ex: Exception) {
            Timber.i("$ex - Timeout or error with provider $provider - return null")
            null
        }
    }

    /**
     * Bridges the callback-based location APIs into one suspension. On API Q and below it uses
     * requestSingleUpdate on gpsThread's looper; above Q it uses getCurrentLocation with a new
     * single-thread executor. Either way, whichever comes first ends the wait: a resume or the
     * timeout.
     */
    private suspend fun askPositionToProvider(provider: String): GpsPosition? {
        return withTimeout(gpsRequestTimeout) {
            suspendCancellableCoroutine { cont ->
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    val listener =
                        object : LocationListener {
                            override fun onLocationChanged(location: Location) {
                                Timber.d(
                                    "---------" +
                                            "\n Gps location retrieved from requestSingleUpdate" +
                                            "\n Position:\n $location"
                                )
                                cont.resume(
                                    GpsPosition(
                                        latitude = location.latitude,
                                        longitude = location.longitude
                                    )
                                )
                            }
                        }
                    locationManager.requestSingleUpdate(provider, listener, gpsThread.looper)
                    // When withTimeout cancels the wait, this unregisters the listener so
                    // LocationManager stops holding it.
                    cont.invokeOnCancellation { locationManager.removeUpdates(listener) }
                } else {
                    locationManager.getCurrentLocation(
                        provider, null, Executors.newSingleThreadExecutor()
                    ) { location ->
                        Timber.d(
                            "---------" +
                                    "\n Gps location retrieved from getCurrentLocation" +
                                    "\n Position:\n $location"
                        )
                        // A null result does not resume, so the coroutine waits until
                        // gpsRequestTimeout expires and askForLocation returns null.
                        if (location != null) {
                            cont.resume(
                                GpsPosition(
                                    latitude = location.latitude,
                                    longitude = location.longitude
                                )
                            )
                        }
                    }
                }
            }
        }
    }


    /**
     * Checks only coarse location, which is the permission hasPermission reports.
     */
    private fun hasNetworkPermission() =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Try to request a new location if the one in memory is not present or is too old
     */
    override suspend fun getLatLong(): GpsPosition? {
        // Only the GPS read is wrapped, so a SecurityException from the network read below reaches
        // the caller.
        val lastKnownLocationGps = try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (ex: SecurityException) {
            Timber.i("$ex - GPS location not found")
            null
        }
        val lastKnownLocationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        // A missing fix counts as time 0, so any fix with a positive timestamp wins the comparison
        // below.
        val gpsTime = lastKnownLocationGps?.time ?: 0L
        val networkTime = lastKnownLocationNetwork?.time ?: 0L

        //if null try to ask for a new location
        if (lastKnownLocationGps == null && lastKnownLocationNetwork == null) return askForLocation()

        // Ties go to GPS: with both times equal to 5000, the GPS fix is chosen.
        val newestLocation = if (networkTime > gpsTime) {
            lastKnownLocationNetwork
        } else {
            lastKnownLocationGps
        }
        // Can be null when GPS is absent and the network fix has time 0: both times are 0, so the
        // null GPS fix is chosen.
        return if (newestLocation != null) {
            // Example: with refreshTimeSeconds 300 and now 1,000,000 ms, the cutoff is 700,000. A
            // fix at 650,000 is stale and triggers a request, while one at 800,000 is returned as
            // is.
            if (System.currentTimeMillis() - refreshTimeSeconds * 1000 > newestLocation.time) {
                //not updated, ask for a new position
                askForLocation()
            } else {
                //Latest position available, return it
                GpsPosition(
                    latitude = newestLocation.latitude,
                    longitude = newestLocation.longitude
                )
            }
        } else {
            //Latest position not available, return null
            null
        }
    }

    /**
     * Reports only the GPS provider's state, though new requests use the network provider.
     */
    override fun isGpsEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    override fun hasPermission(): Boolean =
        hasNetworkPermission()
}
