/*
 * Holds a weak reference to the resumed activity and reports the top component name. It prefers
 * that activity and otherwise asks ActivityManager for the top running task.
 */
package app.activity

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import app.logging.logException
import java.lang.ref.WeakReference

internal class CurrentActivityHolder(private val context: Context)
{
    /** Weak reference to avoid memory-leak caused by keeping a reference on a destroyed activity */
    var currentActivity = WeakReference<Activity>(null)

    val topComponentName: ComponentName?
        get() = currentActivity.get()?.componentName
            ?: run {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val tasks = try
                {
                    // If getRunningTasks throws SecurityException, the exception is logged and
                    // treated like having no tasks, so the result is null.
                    am.getRunningTasks(1)
                }
                catch (ex: SecurityException)
                {
                    logException(ex)
                    null
                }
                if (tasks == null || tasks.isEmpty())
                    null
                else
                {
                    val info = tasks.firstOrNull()

                    // Only report the top activity when it belongs to this application
                    info?.topActivity?.takeIf { ti ->
                        val pn = ti.packageName
                        // This is a prefix match on this app's package name, so a package such as
                        // app.x.extra also passes for app.x. A null package name is rejected.
                        pn != null && pn.startsWith(context.packageName)
                    }
                }
            }
}
