/*
 * Handles taps on notification actions. Only the delete action does anything: it takes the folder
 * id and message uid from the notification tag, enqueues a delete worker with them and the user
 * and message ids from the extras, then asks the injected listener to remove the matching
 * notifications.
 */
package it.iol.mail.backend.notification

import android.content.Context
import android.content.Intent
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import logging.Logger2
import app.notification.NotificationListener
import okhttp3.internal.toLongOrDefault

class NotificationActionReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var callback: NotificationListener

    override fun onReceive(context: Context?, intent: Intent?) {
        // The parent call performs the injection, so it must run before callback is used.
        super.onReceive(context, intent)
        // A null intent throws NullPointerException here.
        val tag = intent!!.getStringExtra("KEY_NOTIFICATION_TAG")
        val folderId: Long = intent.getLongExtra("KEY_FOLDER_ID", -1L)
        val uid: Long = intent.getLongExtra("KEY_MESSAGE_UID", -1L)
        val messageId: Long = intent.getLongExtra("KEY_MESSAGE_ID", -1L)

        when (intent.action) {
            "it.iol.mail.backend.notification.NotificationActionReceiver.ActionDelete" -> {
                val stringTag = intent.getStringExtra("KEY_NOTIFICATION_TAG")
                if (stringTag == null) {
                    // Without a tag, no work is enqueued and no notification is removed.
                    Logger2.error("Unable to get intent tag - do nothing")
                } else {
                    // The tag holds the folder id and the message uid separated by '-'
                    val lFolderId: Long = stringTag.split("-").getOrNull(0)?.toLongOrDefault(-1L) ?: -1L
                    // A tag of "12-345" gives folder 12 and uid 345. "abc" gives -1 for both, and
                    // a tag without '-' gives uid -1.
                    val uid: Long = stringTag.split("-").getOrNull(1)?.toLongOrDefault(-1L) ?: -1L

                    // A null context throws NullPointerException here.
                    WorkManager.getInstance(context!!).enqueue(
                        OneTimeWorkRequestBuilder<IOLNotificationActionDeleteWorker>().setInputData(
                            workDataOf(
                                "KEY_USER_ID" to intent.getLongExtra("KEY_USER_ID", -1L),
                                "KEY_FOLDER_ID" to lFolderId,
                                "KEY_MESSAGE_ID" to intent.getLongExtra("KEY_MESSAGE_ID", -1L),
                                "KEY_MESSAGE_UID" to uid,
                            )
                        ).build()
                    )

                    // This runs right after the request is enqueued, so the notification goes away
                    // before the deletion has run.
                    callback.removeNotifications(lFolderId, uid)
                }
            }
        }
    }
}
