package app.notification

import java.io.Serializable

/**
 * Data class for notification display content.
 */
data class NotificationContent(
    val accountName: String,
    val userUuid: String?,
    val userId: Long?,
    val folderId: Long?,
    val messageId: Long?,
    val messageUid: Long?,
    val sender: String?,
    val subject: String?,
    val preview: String?,
    val summary: String?,
    val whenTime: Long?,
    val isThread: Boolean
) : Serializable {
    // Constructor with isThread = false
    constructor(
        accountName: String,
        userUuid: String?,
        userId: Long?,
        folderId: Long?,
        messageId: Long?,
        messageUid: Long?,
        sender: String?,
        subject: String?,
        preview: String?,
        summary: String?,
        whenTime: Long?
    ) : this(accountName, userUuid, userId, folderId, messageId, messageUid, sender, subject, preview, summary, whenTime, false)
}
