/*
 * Process-wide singleton that holds the activity class and a permission-request launcher.
 */
package it.telberio.mpa.geofencer

import android.app.Activity

import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.Keep

import kotlin.properties.Delegates

import org.slf4j.LoggerFactory

class GeofencerTracker {

    /**
     * The nested holder object builds the tracker once, on first read of instance.
     */
    private object HOLDER {
        val tracker = GeofencerTracker()
    }

    @Keep
    companion object {
        val instance: GeofencerTracker by lazy { HOLDER.tracker }
    }

    private val logger = LoggerFactory.getLogger(GeofencerTracker::class.java)

    var activityClass: Class<out Activity>? = null

    /**
     * Delegates.notNull makes a read before the first assignment throw IllegalStateException.
     */
    private var multiplePermissionActivityResultLauncher: ActivityResultLauncher<Array<String>> by Delegates.notNull()

}
