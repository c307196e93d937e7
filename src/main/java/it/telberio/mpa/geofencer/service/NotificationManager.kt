/*
 * Holds the shared notification config that the geofence receiver requires.
 */
package it.telberio.mpa.geofencer.service

import it.telberio.mpa.geofencer.NotificationConfig

object NotificationManager {
    var config: NotificationConfig? = null
}
