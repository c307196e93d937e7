/*
 * When the device boots, injects a Geofencer and registers its stored points as geofences again.
 * Existing geofences for the same pending intent are removed first. On success, the points go to
 * GeofenceSuccessListener together with the load-points success and error actions. If removal
 * fails, GeofenceFailureListener receives the error action. Both actions wrap one
 * GeofencerInitListener, which only logs the outcome.
 */
package it.telberio.mpa

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import it.telberio.mpa.di.DependenciesGraphHolder
import it.telberio.mpa.geofencer.Geofencer
import it.telberio.mpa.geofencer.GeofencerInitListener
import it.telberio.mpa.geofencer.LoadPointsErrorAction
import it.telberio.mpa.geofencer.LoadPointsSuccessAction

import javax.inject.Inject

import org.slf4j.LoggerFactory

import mpa.geofencer.task.listener.GeofenceFailureListener
import mpa.geofencer.task.listener.GeofenceSuccessListener

/**
 * [BootCompleteReceiver] will be triggered when the system boots up.
 *
 * Inject the geofencer and start to load the points.
 *
 */
class BootCompleteReceiver : BroadcastReceiver() {

    /**
     * Set by injectBootCompleteReceiver inside onReceive; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var geofencer: Geofencer

    private val logger = LoggerFactory.getLogger(BootCompleteReceiver::class.java)



    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts are ignored, so nothing is injected for them.
        if (intent.action == "android.intent.action.BOOT_COMPLETED") {

            // DependenciesGraphHolder.init must already have run in this process, otherwise
            // reading component throws.
            DependenciesGraphHolder.component.injectBootCompleteReceiver(this)

            logger.info("Received BOOT event")

            // Inside with, this is the geofencer, so pointRepository, geofencingClient and
            // geofencePendingIntent are its members and it is the object passed to the listeners.
            with(geofencer) {
                val loadPointsListener = object : GeofencerInitListener {

                    override fun onError(exception: Exception?) {
                        // The qualified this picks the receiver's own logger rather than the
                        // package-level one declared in Common.kt.
                        this@BootCompleteReceiver.logger.warn("Unable to load points - $exception")
                    }

                    override fun onSuccess() {
                        this@BootCompleteReceiver.logger.info("Successfully loaded points")
                    }

                }
                // The points are read once, and the same list goes to both the removal success
                // listener and the load success action.
                val points = pointRepository.points
                val loadGeofenceSuccessListener = LoadPointsSuccessAction(this, points, loadPointsListener)
                val loadGeofenceFailureListener = LoadPointsErrorAction(this, loadPointsListener)

                // Old geofences are removed before the points are registered again
                geofencingClient.removeGeofences(geofencePendingIntent.value)
                    .addOnSuccessListener(
                        GeofenceSuccessListener(
                            this,
                            points,
                            loadGeofenceSuccessListener,
                            loadGeofenceFailureListener
                        )
                    )
                    .addOnFailureListener(GeofenceFailureListener(this, loadGeofenceFailureListener))

            }
        }
    }

}
