/*
 * Declares a source of geofence points that exposes the full list and a lookup by id.
 */
package it.telberio.mpa.geofencer

interface GeofencePointRepository {

    val points: List<GeofencePoint>

    fun findPointById(id: String?): GeofencePoint?

}
