/*
 * Supplies one fixed geofence point held in memory and finds points by id.
 */
package it.telberio.mpa.geofencer

class DemoGeofencePointRepository : GeofencePointRepository {

    override val points: List<GeofencePoint> = listOf(
        GeofencePoint(
            id = "lombardia",
            latitude = 45.409229,
            longitude = 9.150965,
            radius = 300.0,
        ),

    )

    /**
     * Returns the first point whose id matches; a null or unmatched id gives null.
     */
    override fun findPointById(id: String?): GeofencePoint? =
        points.firstOrNull {
            it.id == id
        }

}
