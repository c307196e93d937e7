package app.backend.folder

/**
 * Recupera il messaggio in cache dal suo Id.
 */
suspend fun IOLBackendFolder.getMessageUidFromIdSuspend(messageId: String): com.melletix.k9.mail.Message? =
    messageRepository.getMessageFromMessageId(
        accountId = accountId,
        messageId = messageId
    )?.toMimeMessage()
