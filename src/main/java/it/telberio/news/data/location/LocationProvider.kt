/*
 * Gets one position through a LocationProviderProxy, with the whole exchange bounded by
 * requestTimeout milliseconds. It first asks for the last location. If that succeeds with null, it
 * subscribes to updates and resumes on the first non-null result. A failure or a null update
 * cancels the wait with an exception, and a timeout raises TimeoutCancellationException. None of
 * these become null.
 */
package it.telberio.news.data.location

import it.telberio.news.domain.model.GpsPosition
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class LocationProvider(
    internal val fusedLocationClient: LocationProviderProxy,
    private val requestTimeout: Long = 2000L,
) {

    suspend fun getLastLocation(): GpsPosition? {
        return withTimeout(requestTimeout) {
            suspendCancellableCoroutine { cont ->
                fusedLocationClient.getLastLocation()
                    .addOnSuccessListener { location ->
                        var currentLocation: GpsPosition?
                        if (location != null) {
                            Timber.d(
                                "---------\n Last location retrieved with LocationProvider" +
                                        "\n Position:\n $location"
                            )
                            // Success with a non-null location resumes at once, so no update
                            // subscription is made in this branch.
                            currentLocation =
                                GpsPosition(latitude = location.latitude, longitude = location.longitude)
                            cont.resume(currentLocation)
                        } else {
                            val updateCallback =
                                object : LocationProviderProxy.LocationUpdateCallbackProxy {
                                    override fun onLocationResult(result: LocationProviderProxy.LocationUpdateCallbackProxy.LocationResult) {
                                        val locationUpdate = result.lastLocation
                                        if (locationUpdate != null) {
                                            currentLocation = GpsPosition(
                                                latitude = locationUpdate.latitude,
                                                longitude = locationUpdate.longitude
                                            )
                                            // Unsubscribes before resuming, so later updates
                                            // cannot try to resume an already resumed
                                            // continuation.
                                            fusedLocationClient.removeLocationUpdates(this)
                                            cont.resume(currentLocation)
                                        } else {
                                            // A result without a location ends the wait with
                                            // LocationUnavailableException instead of waiting for
                                            // another update.
                                            cont.cancel(LocationUnavailableException())
                                        }
                                    }
                                }
                            fusedLocationClient.requestLocationUpdates(updateCallback)
                            // Registered only on the subscription path; it removes the callback on
                            // timeout or on the cancel above.
                            cont.invokeOnCancellation {
                                fusedLocationClient.removeLocationUpdates(updateCallback)
                            }
                        }
                    }
                    .addOnFailureListener { ex ->
                        Timber.i("Error getting location with LocationProvider - $ex")
                        // The task failure becomes the cancellation cause of the wait.
                        cont.cancel(ex)
                    }
            }
        }
    }
}
