/*
 * Describes one circular geofence by centre, radius, lifetime, trigger transition and a debug
 * flag. Unset fields default to radius 100, 24 hours and enter transitions.
 */
package it.telberio.mpa.geofencer

import com.google.android.gms.location.Geofence

import java.util.concurrent.TimeUnit

data class GeofencePoint(
    val id: String,
    val latitude: Double,
    val longitude: Double,
    val radius: Double = 100.0,
    val expirationTimeMillis: Long = TimeUnit.HOURS.toMillis(24L),
    val transitionType: Int = Geofence.GEOFENCE_TRANSITION_ENTER,
    val debug: Boolean = false,
)
