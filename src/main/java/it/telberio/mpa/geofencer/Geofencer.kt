/*
 * Holds the context, the point source and the shared geofencing handles: a Play services
 * GeofencingClient and a broadcast PendingIntent aimed at GeofenceBroadcastReceiver.
 */
package it.telberio.mpa.geofencer

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices

import it.telberio.mpa.geofencer.service.GeofenceBroadcastReceiver

import org.slf4j.Logger
import org.slf4j.LoggerFactory

class Geofencer(
    val context: Context,
    val pointRepository: GeofencePointRepository
) {

    val logger: Logger = LoggerFactory.getLogger(Geofencer::class.java)

    val geofencingClient: GeofencingClient = LocationServices.getGeofencingClient(context)
    /**
     * Built on first access and then reused. Request code 0 with FLAG_UPDATE_CURRENT means a
     * matching getBroadcast call returns the same PendingIntent, with its extras updated.
     */
    val geofencePendingIntent: Lazy<PendingIntent> = lazy {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
        PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

}
