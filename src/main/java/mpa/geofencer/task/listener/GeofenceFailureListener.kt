package mpa.geofencer.task.listener

import com.google.android.gms.tasks.OnFailureListener
import it.telberio.mpa.geofencer.Geofencer

/**
 * Runs when the old geofences could not be removed: the failure goes to onError.
 */
class GeofenceFailureListener(
    private val geofencer: Geofencer,
    private val onError: (Exception?) -> Unit,
) : OnFailureListener {

    override fun onFailure(e: Exception) {
        geofencer.logger.warn("Unable to remove geofences - $e")
        onError(e)
    }
}
