/*
 * Clears the read-receipt request on a stored message, sends the disposition notification when the
 * email maps to a user, then runs the callback.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

internal suspend fun runSendDispositionNotification(
    engine: MailEngine,
    email: String,
    messageId: Long,
    callback: () -> Unit
) {
    val user: User? = engine.userRepository.getUserByEmail(email)
    try {
        val message = engine.messageRepository.getMessageById(messageId)
            ?: throw NotFoundException("message not found")
        // The flag is cleared and saved before sending, so a failed send does not restore it.
        message.dispositionNotificationRequested = false
        engine.messageRepository.updateMessage(message)
        // An unknown email skips the send, but the callback still runs.
        user?.let {
            val uploadMessage = engine.uploadMessageProvider.get()
            uploadMessage.sendDispositionNotification(it, message, engine.messagesManager)
        }
        callback()
    } catch (e: Exception) {
        Timber.e(e, "Failed to append operation: send_read_receipt")
        LoggerController.instance.sendLog(engine.context, user?.email, false)
    }
}
