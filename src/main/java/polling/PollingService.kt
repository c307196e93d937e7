package polling

import android.content.Context
import it.iol.mail.backend.services.MailService

/**
 * Starts the mail service on its rescheduling action, which sets the next poll of the polled
 * accounts.
 */
class PollingService(private val context: Context) {
    fun start() {
        MailService.startRescheduleService(context, null)
    }
}
