package it.iol.mail.backend.push

import android.content.Context
import android.content.Intent
import di.a_2
import injection.InjectedBroadcastReceiver
import javax.inject.Inject
import app.push.PushController

/**
 * Hands the boot event to the [PushController].
 */
class BootCompleteReceiver : InjectedBroadcastReceiver() {

    @Inject
    lateinit var workerProvider: a_2<PushController>

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Starts push for any broadcast delivered here, because the intent action is not checked.
        workerProvider.get().start()
    }
}
