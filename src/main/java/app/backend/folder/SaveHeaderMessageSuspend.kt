package app.backend.folder

import com.melletix.k9.mail.Message

/**
 * Aggiorna solo la parte di header del messaggio.
 * @return l'Id del messaggio in cache
 */
suspend fun IOLBackendFolder.saveHeaderMessageSuspend(mailMessage: Message): Long =
    messageRepository.getMessage(
        accountId,
        mailMessage.uid.toLong()
    ).run {
        // No cached row: build it with hasBody true and return the insert result.
        if (this == null) {
            messageRepository.insert(
                messageMapper.buildMessage(
                    mailMessage = mailMessage,
                    accountId = accountId,
                    folder = folderName,
                    hasBody = true
                )
            )
        } else {
            // Existing row: refresh headers and return its cached id.
            messageMapper.updateMessageHeaders(mailMessage, this)
            id
        }
    }
