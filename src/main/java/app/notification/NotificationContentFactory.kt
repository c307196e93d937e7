/*
 * Turns a stored message and its user and folder into NotificationContent, with no side effects,
 * using resource strings when the subject or sender is missing. The sender, subject, preview and
 * summary are derived in that order, and the summary reuses the short sender name.
 */
package app.notification

import android.text.SpannableStringBuilder
import android.text.TextUtils
import com.melletix.k9.mail.Address
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.IOLMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Messages

/**
 * Pure Content Generator for Notification.
 * Maps domain data (IOLMessage) to NotificationContent.
 * ZERO side effects.
 */
object NotificationContentFactory {

    fun build(
        user: User,
        folderId: Long,
        message: IOLMessage,
        resources: Messages
    ): NotificationContent {

        val noSubject = resources.getMessage(R.string.notification_no_subject)
        val noSenders = resources.getMessage(R.string.notification_no_senders)

        // Sender: the display name, or the address when the name is empty or contains "@"
        val addrs = Address.e(message.senderList)
        var senderShort: String? = null
        // Only the first parsed sender is used; with no senders, senderShort stays null and the
        // no-senders text is shown.
        val primary = addrs.getOrNull(0)

        if (primary != null) {
            val name = primary.personal
            senderShort = if (TextUtils.isEmpty(name) || name.contains("@")) {
                primary.address
            } else {
                name
            }
        }

        val sender = senderShort ?: noSenders
        val subject = if (!TextUtils.isEmpty(message.subject)) {
            message.subject
        } else {
            noSubject
        }

        // Preview Logic
        var preview: CharSequence? = message.preview
        val hasSubject = !TextUtils.isEmpty(message.subject)
        val hasPreview = preview != null

        // Subject "Hi" with preview "See you" gives "Hi\nSee you". A missing subject keeps the
        // preview as it is. With neither, the preview becomes the no-subject text.
        if (hasSubject || !hasPreview) {
            val safeSubject = if (message.subject.isNullOrEmpty()) noSubject else message.subject
            val b = SpannableStringBuilder()
            b.append(safeSubject)
            if (hasPreview) {
                b.append('\n')
                b.append(preview)
            }
            preview = b
        }

        // Summary
        val summary = if (senderShort == null) {
            subject
        } else {
            val s = SpannableStringBuilder()
            s.append(senderShort)
            s.append(" ")
            s.append(subject)
            s
        }

        val receivedDate = message.date

        return NotificationContent(
            accountName = user.email,
            userUuid = user.uuid,
            userId = user.id,
            folderId = folderId,
            messageId = 0,
            messageUid = message.uid,
            sender = sender,
            subject = subject,
            preview = preview.toString(),
            summary = summary.toString(),
            whenTime = receivedDate?.time
        )
    }
}
