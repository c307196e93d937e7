package app.push

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import it.iol.mail.backend.push.BootCompleteReceiver

/**
 * Holds the [PackageManager] of the given [Context] and the [ComponentName] of [BootCompleteReceiver].
 */
class BootReceiverRegistrar(context: Context) {
    /** The [PackageManager] of the given context. */
    private val packageManager = context.packageManager

    /** An instance of [ComponentName] pointing to [BootCompleteReceiver]. */
    private val bootReceiver = ComponentName(context, BootCompleteReceiver::class.java)
}
