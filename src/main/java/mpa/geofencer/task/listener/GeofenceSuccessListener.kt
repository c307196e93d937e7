package mpa.geofencer.task.listener

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnSuccessListener
import it.telberio.mpa.geofencer.GeofencePoint
import it.telberio.mpa.geofencer.Geofencer

/**
 * Runs once the old geofences are removed: registers a geofence for each point, then reports to
 * onLoaded, or to onError when registering fails (a missing location permission included).
 */
class GeofenceSuccessListener(
    private val geofencer: Geofencer,
    private val points: List<GeofencePoint>,
    private val onLoaded: () -> Unit,
    private val onError: (Exception?) -> Unit,
) : OnSuccessListener<Void?> {

    override fun onSuccess(result: Void?) {
        // No points: nothing to register.
        if (points.isEmpty()) {
            onLoaded()
            return
        }
        val geofences = points.map { point ->
            Geofence.Builder()
                .setRequestId(point.id)
                .setCircularRegion(point.latitude, point.longitude, point.radius.toFloat())
                .setExpirationDuration(point.expirationTimeMillis)
                .setTransitionTypes(point.transitionType)
                .build()
        }
        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        try {
            geofencer.geofencingClient.addGeofences(request, geofencer.geofencePendingIntent.value)
                .addOnSuccessListener { onLoaded() }
                .addOnFailureListener { onError(it) }
        } catch (e: SecurityException) {
            onError(e)
        }
    }
}
