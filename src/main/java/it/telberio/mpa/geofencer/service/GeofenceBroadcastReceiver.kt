/*
 * Turns geofence broadcasts into user notifications. On a valid ENTER event, onReceive looks up
 * the stored point for the first triggering geofence. A point marked debug gets an immediate
 * notification describing the transition. Any other point goes to handleGeofencePoint, which
 * fetches two content lists on the injected scope, merges them, and posts a notification that
 * opens the registered activity with that list. Both paths read the channel id from
 * NotificationManager.config, which must already be set.
 */
package it.telberio.mpa.geofencer.service

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent

import it.telberio.mpa.di.DependenciesGraphHolder
import it.telberio.mpa.geofencer.GeofencePoint
import it.telberio.mpa.geofencer.GeofencePointRepository
import it.telberio.mpa.geofencer.GeofencerTracker
import it.telberio.mpa.repository.ContentAllRepository
import it.telberio.virgiliomailapp.R

import java.util.Objects

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.slf4j.LoggerFactory

class GeofenceBroadcastReceiver : BroadcastReceiver() {

    private val logger = LoggerFactory.getLogger(GeofenceBroadcastReceiver::class.java)

    /**
     * Like the other lateinit fields, this is filled by the injection call at the start of
     * onReceive, and reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var geofencePointRepository: GeofencePointRepository

    @Inject
    lateinit var contentAllRepository: ContentAllRepository

    /**
     * Work launched here outlives onReceive, because launch returns at once and the receiver
     * finishes before the fetches complete.
     */
    @Inject
    lateinit var scope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        // Runs on every broadcast and must come before any use of the injected fields below.
        DependenciesGraphHolder.component
            .injectGeofenceBroadcastReceiver(this)
        // A boolean DEBUG extra skips GeofencingEvent parsing and sends a fixed hard-coded point
        // straight to the content flow.
        if (intent.getBooleanExtra("DEBUG", false)) {
            logger.info("GeofencingEvent DEBUG ON")
            handleGeofencePoint(context, GeofencePoint("lombardia", 45.777531, 9.7392299, 175000.0))
        } else {
            val geofencingEvent = GeofencingEvent.fromIntent(intent)
            logger.info("GeofencingEvent $geofencingEvent")
            // fromIntent can yield null, and in that case the broadcast is only logged.
            geofencingEvent?.let { event ->
                if (event.hasError()) {
                    val errorMessage =
                        GeofenceStatusCodes.getStatusCodeString(event.errorCode)
                    logger.error("Unable to handle geofence event - errorCode is $errorMessage")
                    return
                }
                // Only ENTER transitions continue, so EXIT and DWELL events end here.
                if (event.geofenceTransition != Geofence.GEOFENCE_TRANSITION_ENTER) {
                    logger.debug("Not a GEOFENCE_ENTER event - ignore it")
                    return
                }
                // Only the first triggering geofence is used, and any others in the same event are
                // ignored. If there are none, a null id goes to the lookup.
                val requestId = event.triggeringGeofences?.firstOrNull()?.requestId
                val point = geofencePointRepository.findPointById(requestId)

                if (point == null) {
                    logger.warn("Unable to get point info from repository and requestId $requestId")
                    return
                } else {
                    // Debug points only describe the event in a notification and never fetch
                    // content.
                    if (point.debug) {
                        val debugInfo = """
            |Transition ${
                            when (event.geofenceTransition) {
                                Geofence.GEOFENCE_TRANSITION_ENTER -> "--> ENTER"
                                Geofence.GEOFENCE_TRANSITION_EXIT -> "EXIT -->"
                                else -> "- DWELL -"
                            }
                        }
            |Triggering id ${event.triggeringGeofences?.firstOrNull()?.requestId}
        """.trimMargin()
                        logger.info("Show notification $debugInfo")
                        // Throws NullPointerException if config was never assigned, so the config
                        // must be set before geofence events arrive.
                        Objects.requireNonNull(NotificationManager.config)
                        // Posted on the channel named in the config
                        NotificationCompat.Builder(context, NotificationManager.config?.notificationChannelId.orEmpty())
                            .setSmallIcon(android.R.drawable.ic_dialog_map)
                            .setContentTitle(context.getString(R.string.default_notification_title))
                            .setContentText(debugInfo)
                            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                            .build()
                            .let { notification ->
                                NotificationManagerCompat.from(context)
                                    .notify(null, 2, notification)
                            }

                    } else if (!point.debug) {
                        handleGeofencePoint(context, point)
                    }
                }
            }
        }
    }

    /**
     * Fetches both lists one after the other inside one coroutine and concatenates them in order.
     * For example, 3 buonissimo items and 2 siViaggia items give a 5-item list with the buonissimo
     * items first.
     */
    private fun handleGeofencePoint(context: Context, point: GeofencePoint) {
        scope.launch {
            val buonissimoItems = contentAllRepository.fetchSeoPosts(point.id)
            logger.debug("Got ${buonissimoItems.size} items from buonissimo")
            val siviaggiaItems = contentAllRepository.fetchSiviaggiaPosts(point.id)
            logger.debug("Got ${siviaggiaItems.size} items from siViaggia")

            val finalList = buonissimoItems + siviaggiaItems
            logger.debug("Final List is made of ${finalList.size} items")

            // If no activity class is registered, the fetched list is dropped and no notification
            // is posted.
            GeofencerTracker.instance.activityClass?.let {
                val intent = Intent(context, it)
                // The merged list travels to the activity under the GEOFENCE_INFO key.
                intent.putParcelableArrayListExtra("GEOFENCE_INFO", ArrayList(finalList))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
                // notification replaces the extras of the one before.
                logger.debug("Fire intent with list payload!")

                // Create the TaskStackBuilder
                val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
                    // Add the intent, which inflates the back stack
                    addNextIntentWithParentStack(intent)
                    // Get the PendingIntent containing the entire back stack
                    getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                }
                // This content notification uses id 1 and the debug one uses id 2, so each
                // replaces only earlier notifications of its own kind.
                Objects.requireNonNull(NotificationManager.config)
                // Posted on the channel named in the config
                NotificationCompat.Builder(context, NotificationManager.config?.notificationChannelId.orEmpty())
                    .setSmallIcon(android.R.drawable.ic_dialog_map)
                    .setContentTitle(context.getString(R.string.default_notification_title))
                    .setContentText(context.getString(R.string.default_notification_body))
                    .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
                    .setAutoCancel(true)
                    .apply {
                        // If no PendingIntent was created, the notification is still posted but
                        // does nothing when tapped.
                        pendingIntent?.let { setContentIntent(it) }
                    }.build().let { notification ->
                        NotificationManagerCompat.from(context).notify(null, 1, notification)
                    }
            }
        }
    }

}
