/*
 * Starts the push controller when a boot broadcast arrives.
 */
package it.iol.mail.backend.push

import android.content.Context
import android.content.Intent
import dagger.Lazy
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import app.push.PushController

/**
 * Hands the boot event to the [PushController].
 */
class BootCompleteReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var workerProvider: Lazy<PushController>

    override fun onReceive(context: Context, intent: Intent) {
        // The Dagger base receiver injects the fields here, so it must run before workerProvider
        // is read.
        super.onReceive(context, intent)
        workerProvider.get().initialize()
    }
}
