/*
 * Turns incoming push messages into WorkManager jobs and saves new push tokens. The routing reads
 * only the message's string data map: each needed value is copied by key into the worker's input
 * Data, with the message's sentTime added as WHEN_TIME and a notification id made from the clock.
 * A PROFILE message makes two requests that share one id and are submitted in a single enqueue
 * call. onNewToken must set up NotificationHelper's preferences before it writes to them.
 */
package it.iol.mail.backend.notification

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import logging.Logger2
import app.notification.NotificationHelper
import app.push2.MappFirebaseMessagingService

/**
 * Push messaging service associated with GMS
 *
 */
class MyFirebaseMessagingService : MappFirebaseMessagingService() {

    /**
     * Messages carrying the "p" key are handled by the parent service.
     * MAIL messages start the background notification worker,
     * PROFILE messages start the login check and the quota refresh workers.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages with "p" never reach the TYPE checks below, even if they also carry TYPE.
        if (remoteMessage.data.containsKey("p")) {
            super.onMessageReceived(remoteMessage)
        } else if (remoteMessage.data.isNotEmpty()) {
            // TYPE must match exactly; a missing or different value ends at the debug log.
            if (remoteMessage.data["TYPE"] == "MAIL") {
                // toInt keeps only the low 32 bits, so the id can be negative: 1,700,000,000,000
                // ms becomes -807,049,216. Two messages in the same millisecond get the same id.
                val id = System.currentTimeMillis().toInt()
                Objects.toString(remoteMessage.data)
                // Keys absent from the payload are stored as null entries, which the worker reads
                // back as null.
                val backgroundNotificationWork =
                    OneTimeWorkRequestBuilder<IOLBackgroundNotificationWorker>().setInputData(
                        workDataOf(
                            "KEY_NOTIFICATION_ID" to id,
                            "PROVIDER" to remoteMessage.data["PROVIDER"],
                            "VERSION" to remoteMessage.data["VERSION"],
                            "USER_ID" to remoteMessage.data["USER_ID"],
                            "USER_GUID" to remoteMessage.data["USER_GUID"],
                            "EVENT" to remoteMessage.data["EVENT"],
                            "FOLDER" to remoteMessage.data["FOLDER"],
                            "IMAP_UID_VALIDITY" to remoteMessage.data["IMAP_UID_VALIDITY"],
                            "IMAP_UID" to remoteMessage.data["IMAP_UID"],
                            "MESSAGE_GUID" to remoteMessage.data["MESSAGE_GUID"],
                            "HISTORY_ID" to remoteMessage.data["HISTORY_ID"],
                            "FROM" to remoteMessage.data["FROM"],
                            "SUBJECT" to remoteMessage.data["SUBJECT"],
                            "SNIPPET" to remoteMessage.data["SNIPPET"],
                            "UNSEEN" to remoteMessage.data["UNSEEN"],
                            "WHEN_TIME" to remoteMessage.sentTime,
                        )
                    ).build()

                // Each message enqueues a new request; nothing here merges repeated pushes.
                WorkManager.getInstance(this@MyFirebaseMessagingService).enqueue(backgroundNotificationWork)
            } else if (remoteMessage.data["TYPE"] == "PROFILE") {
                val id = System.currentTimeMillis().toInt()
                // The quota worker reads USER_ID and WHEN_TIME, and fails if USER_ID is null or
                // names no stored user.
                val backgroundWork =
                    OneTimeWorkRequestBuilder<IOLBackgroundQuotaWorker>().setInputData(
                        workDataOf(
                            "KEY_NOTIFICATION_ID" to id,
                            "USER_ID" to remoteMessage.data["USER_ID"],
                            "WHEN_TIME" to remoteMessage.sentTime,
                        )
                    ).build()

                // Unlike the quota request, the login check also receives EVENT.
                val loginCheck =
                    OneTimeWorkRequestBuilder<NotificationLoginCheckWorker>().setInputData(
                        workDataOf(
                            "KEY_NOTIFICATION_ID" to id,
                            "USER_ID" to remoteMessage.data["USER_ID"],
                            "EVENT" to remoteMessage.data["EVENT"],
                            "WHEN_TIME" to remoteMessage.sentTime,
                        )
                    ).build()

                // Enqueuing a list runs the requests independently: list order does not set run
                // order, and neither waits for the other.
                WorkManager.getInstance(this@MyFirebaseMessagingService).enqueue(listOf(loginCheck, backgroundWork))
            } else {
                Logger2.debug("Type is not mail")
            }
        }
    }

    /**
     * Override of onNewToken from GMS.
     * The received token is saved in the notification shared preferences
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // This must run before the next line, because preferences is force-unwrapped and throws
        // NullPointerException if still null.
        NotificationHelper.initPreferences(this)
        with(NotificationHelper.preferences!!.edit()) {
            putString(
                "KEY_TOKEN_GMS", token
            )
            // apply updates the in-memory value at once and writes to disk asynchronously.
            apply()
        }
    }
}
