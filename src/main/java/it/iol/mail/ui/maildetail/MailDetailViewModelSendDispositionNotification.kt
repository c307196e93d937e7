/*
 * Asks the mail engine to send a disposition notification for a message, or does nothing when the
 * folder or message id is null.
 */
package it.iol.mail.ui.maildetail

suspend fun MailDetailViewModel.sendDispositionNotificationBody(folderId: Long?, messageId: Long?, userUuid: String) {
    if (folderId == null || messageId == null) return

    mailEngine.sendDispositionNotification(
        userUuid = userUuid,
        messageId = messageId,
        builder = sendDispositionNotificationCallback(this),
    )
}
