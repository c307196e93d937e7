/*
 * Keeps the holder's current activity in step with the lifecycle, setting it on resume and
 * clearing it on pause only when they match.
 */
package app.activity

import android.app.Activity
import java.lang.ref.WeakReference

internal class ActivityTracker(private val holder: CurrentActivityHolder) : ActivityCallbackBase() {
    override fun onActivityResumed(activity: Activity) {
        holder.currentActivity = WeakReference(activity); }

    override fun onActivityPaused(activity: Activity) {
        if (activity == holder.currentActivity.get()) holder.currentActivity = WeakReference<Activity>(null) }
}
