/*
 * Implements the news library's location interface on top of the platform LocationManager.
 * ResultTask stands in for an asynchronous task, but getLastLocation completes it before returning
 * it. The task therefore stores its outcome and replays it to listeners added afterwards. The
 * listeners map ties each caller callback to the platform listener made for it.
 * requestLocationUpdates registers entries in it, and removeLocationUpdates uses it to unregister.
 * Every request first clears the callback's earlier registration, so a callback has at most one
 * live listener.
 */
package newsdi

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import it.telberio.news.data.location.LocationProviderProxy

/**
 * LocationProviderProxy over the platform LocationManager: the last known location of the best
 * enabled provider, and updates from it. Without the location permission the task fails with the
 * SecurityException and no updates are requested.
 */
class LocationManagerProxy(context: Context) : LocationProviderProxy {

    /**
     * The service is looked up once, when the proxy is constructed.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Entries are keyed by the caller's callback, because removal has only the callback to go on.
     */
    private val listeners = mutableMapOf<LocationProviderProxy.LocationUpdateCallbackProxy, LocationListener>()

    /**
     * Holds one success listener and one failure listener; adding another replaces the previous
     * one. done, result and error let a listener that arrives after completion still get the
     * outcome.
     */
    private class ResultTask<T> : LocationProviderProxy.Task<T>() {
        private var success: ((T) -> Unit)? = null
        private var failure: ((Exception) -> Unit)? = null
        private var result: T? = null
        private var error: Exception? = null
        private var done = false

        override fun getFailureListener() = failure
        override fun getSuccessListener() = success

        override fun addOnSuccessListener(listener: (T) -> Unit): LocationProviderProxy.Task<T> {
            success = listener
            // The success listener is replayed only when the task finished without an error, so a
            // failed task never reaches it.
            if (done && error == null) {
                @Suppress("UNCHECKED_CAST")
                listener(result as T)
            }
            return this
        }

        override fun addOnFailureListener(listener: (Exception) -> Unit): LocationProviderProxy.Task<T> {
            failure = listener
            // If the task has already failed, a newly added failure listener is called right away
            // with the stored exception.
            error?.let(listener)
            return this
        }

        fun succeed(value: T) {
            result = value
            done = true
            success?.invoke(value)
        }

        fun fail(e: Exception) {
            error = e
            done = true
            failure?.invoke(e)
        }
    }

    /**
     * Returns the first enabled provider in the order GPS, network, passive. For example, with
     * network and passive enabled it returns network. It returns null when none of the three is
     * enabled.
     */
    private fun bestProvider(): String? =
        locationManager.getProviders(true).let { enabled ->
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
                .firstOrNull { it in enabled }
        }

    override fun getLastLocation(): LocationProviderProxy.Task<Location> {
        val task = ResultTask<Location>()
        try {
            val location = bestProvider()?.let { locationManager.getLastKnownLocation(it) }
            if (location != null) {
                task.succeed(location)
            } else {
                // Both cases fail the same way: no enabled provider, or a provider with no cached
                // fix.
                task.fail(IllegalStateException("No last known location"))
            }
        } catch (e: SecurityException) {
            task.fail(e)
        }
        return task
    }

    override fun requestLocationUpdates(callback: LocationProviderProxy.LocationUpdateCallbackProxy) {
        // Clears any earlier registration, so calling this twice with the same callback leaves
        // only one listener.
        removeLocationUpdates(callback)
        val provider = bestProvider() ?: run {
            // With no provider, the callback gets a single result with a null location and nothing
            // is registered.
            callback.onLocationResult(LocationProviderProxy.LocationUpdateCallbackProxy.LocationResult(null))
            return
        }
        val listener = LocationListener { location ->
            callback.onLocationResult(LocationProviderProxy.LocationUpdateCallbackProxy.LocationResult(location))
        }
        try {
            // A 0 ms interval and 0 m distance ask for every update the provider gives. Updates
            // are delivered on the main thread.
            locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            // The listener is stored only after registration succeeds, so a refused request leaves
            // no entry to remove later.
            listeners[callback] = listener
        } catch (e: SecurityException) {
            callback.onLocationResult(LocationProviderProxy.LocationUpdateCallbackProxy.LocationResult(null))
        }
    }

    override fun removeLocationUpdates(callback: LocationProviderProxy.LocationUpdateCallbackProxy) {
        // A callback that was never registered, or was already removed, is ignored.
        listeners.remove(callback)?.let { locationManager.removeUpdates(it) }
    }
}
