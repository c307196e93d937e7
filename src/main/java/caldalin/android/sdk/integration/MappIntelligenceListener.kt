package caldalin.android.sdk.integration

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import tracking.TrackingManager

/**
 * Handles broadcasts of type [SET_ALIAS] by setting the tracking alias
 * from the intent's INTELLIGENCE_DATA extra.
 */
class MappIntelligenceListener : BroadcastReceiver() {
    companion object {
        const val SET_ALIAS = "SET_ALIAS"
    }

    override fun onReceive(context: Context?, intent: Intent) {
        // Matches on the intent's MIME type, not its action.
        if (intent.type == SET_ALIAS) {
            TrackingManager.getInstance().getTracker().initialize()
            // The tracker is initialized on every matching broadcast; a missing extra still calls
            // alias, with an empty string.
            val recordData: String = intent.getStringExtra("INTELLIGENCE_DATA") ?: ""
            TrackingManager.getInstance().getTracker().alias(recordData)
        }
    }
}
