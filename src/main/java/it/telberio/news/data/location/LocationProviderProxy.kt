/*
 * Puts the fused location client behind an interface so LocationProvider can run against a fake.
 * Task keeps its success and failure listeners, and the execute test methods call whichever one a
 * subclass returns, doing nothing when none is set. Updates arrive through
 * LocationUpdateCallbackProxy, whose result may hold a null location.
 */
package it.telberio.news.data.location

import android.location.Location

/**
 * proxy to mock the google fusedLocationClient
 */
interface LocationProviderProxy {

    abstract class Task<T> {

        abstract fun getFailureListener(): ((Exception) -> Unit)?
        abstract fun getSuccessListener(): ((T) -> Unit)?

        fun executeForSuccessTest(result: T) {
            getSuccessListener()?.invoke(result)
        }

        fun executeForFailureTest(e: Exception) {
            getFailureListener()?.invoke(e)
        }

        abstract fun addOnSuccessListener(listener: (T) -> Unit): Task<T>
        abstract fun addOnFailureListener(listener: (Exception) -> Unit): Task<T>
    }

    interface LocationUpdateCallbackProxy {
        data class LocationResult(
            val lastLocation: Location?,
        )

        fun onLocationResult(result: LocationResult)
    }

    fun getLastLocation(): Task<Location>

    fun requestLocationUpdates(callback: LocationUpdateCallbackProxy)

    fun removeLocationUpdates(callback: LocationUpdateCallbackProxy)
}
