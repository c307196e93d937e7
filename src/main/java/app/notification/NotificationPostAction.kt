/*
 * Callback run with a download result. Only on success does it build NotificationContent, from the
 * worker's subject, snippet and input data plus the constructor values, and hand it to
 * BackgroundMailEngine.showNotification. A failed download shows nothing.
 */
package app.notification

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.melletix.k9.mail.internet.f0_2
import it.iol.mail.R
import it.iol.mail.backend.notification.IOLBackgroundNotificationWorker
import it.iol.mail.data.source.local.database.entities.User

class NotificationPostAction(
    private val worker: IOLBackgroundNotificationWorker,
    private val accountName: String,
    private val user: User,
    private val folderId: Long,
    private val messageUid: Long,
    private val whenTime: Long?,
) : (Boolean) -> Unit {

    override fun invoke(downloadSuccess: Boolean) {
        if (downloadSuccess) {
            val resources = worker.messagesManager
            val noSubject = resources.getMessage(R.string.notification_no_subject)
            val rawFrom = worker.getInputData().d("FROM")
            val senders = f0_2.r(rawFrom, null)
            // The displayed subject falls back to the no-subject text. subjectString keeps the raw
            // value for the emptiness check below.
            val subject = worker.subject ?: noSubject
            val context = worker.getApplicationContext()
            val notificationId = worker.getInputData().b()
            val userUuid = user.uuid
            val userId = user.id
            val sender = IOLBackgroundNotificationWorker.extractAddress(senders)
            val subjectString = worker.subject
            var preview: CharSequence? = worker.snippet
            val hasSubject = !TextUtils.isEmpty(subjectString)
            val hasPreview = preview != null
            // Same rule as the content factory. Subject "Hi" plus snippet "See you" gives "Hi\nSee
            // you"; no subject keeps the snippet; neither gives the no-subject text.
            if (hasSubject || !hasPreview) {
                val safeSubject = if (TextUtils.isEmpty(subjectString)) noSubject else subjectString
                val b = SpannableStringBuilder()
                b.append(safeSubject)
                if (hasPreview) {
                    b.append('\n')
                    b.append(preview)
                }
                preview = b
            }
            val previewString = preview.toString()
            // The summary is always senders, a space, then the subject, e.g. "Ann Hi".
            val summaryBuilder = SpannableStringBuilder()
            summaryBuilder.append(senders)
            summaryBuilder.append(" ")
            summaryBuilder.append(subject)
            val summaryString = summaryBuilder.toString()
            BackgroundMailEngine.showNotification(
                context,
                notificationId,
                NotificationContent(
                    accountName = accountName,
                    userUuid = userUuid,
                    userId = userId,
                    folderId = folderId,
                    messageId = null,
                    messageUid = messageUid,
                    sender = sender,
                    subject = subject,
                    preview = previewString,
                    summary = summaryString,
                    whenTime = whenTime,
                    isThread = user.stared
                )
            )
        }
    }
}
