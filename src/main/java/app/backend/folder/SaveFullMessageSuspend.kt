/*
 * Caches a fully fetched message: it looks up the row by account and numeric uid, inserts a newly
 * built row if none exists, or else updates the existing row's download type, headers and body,
 * and returns the cached Id.
 */
package app.backend.folder

import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.IOLMessage

/**
 * Aggiorna completamente il messaggio in cache.
 */
suspend fun IOLBackendFolder.saveFullMessageSuspend(
    mailMessage: Message,
    requestedDownloadType: IOLMessage.DownloadSizeType
): Long =
    messageRepository.getMessage(
        accountId = accountId,
        messageId = mailMessage.uid.toLong()
    ).run {
        if (this == null) {
            return messageRepository.insert(
                messageMapper.buildMessage(
                    mailMessage = mailMessage,
                    accountId = accountId,
                    folder = folderName
                ).apply {
                    bodyDownloadType = requestedDownloadType
                }
            )
        } else {
            bodyDownloadType = requestedDownloadType

            messageMapper.updateMessageHeaders(mailMessage, this)
            // hasBody is false only for DownloadSizeType.NONE, so any other requested size counts
            // as having a body.
            messageMapper.updateBodyMessage(
                mailMessage = mailMessage,
                iolMessage = this,
                hasBody = requestedDownloadType != IOLMessage.DownloadSizeType.NONE
            )

            // An existing row keeps its Id. Only the insert branch returns the Id from the
            // repository.
            return id
        }
    }
