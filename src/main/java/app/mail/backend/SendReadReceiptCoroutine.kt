/*
 * Clears a message's read-receipt request, stores that change, then sends the receipt when the
 * account is found.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.NotFoundException

class SendReadReceiptCoroutine(
    private val engine: MailEngine,
    private val accountUuid: String,
    private val messageId: Long,
    private val callback: () -> Unit,
) {
    suspend operator fun invoke() {
        // This lookup is outside the try, so an exception here reaches the caller.
        val account = engine.userRepository.getUser(accountUuid)
        try {
            // A missing message throws here, and the catch below handles it.
            val message = engine.messageRepository.getMessageFromId(messageId) ?: throw NotFoundException("message not found")
            // The flag is cleared and saved before sending. A null account or a failed send still
            // leaves it cleared.
            message.dispositionNotificationRequired = false
            engine.messageRepository.update(message)

            account?.let {
                engine.readReceiptSender.get().sendReadReceipt(
                    it,
                    message,
                    engine.messagesManager,
                )
            }
            // Runs only on the success path. Any caught exception skips it.
            callback()
        } catch (e: Exception) {
            uv.a_2.a.a("Failed to append operation: send_read_receipt", e)
            val context = engine.context
            account?.email
        }
    }
}
