package app.backend.folder

/**
 * Verifica se il messaggio e' presente in cache.
 */
internal suspend fun IOLBackendFolder.isMessagePresentSuspend(messageId: String): Boolean =
    messageRepository.getMessage(
        accountId = accountId,
        messageId = messageId.toLong()
    ).run {
        // A null lookup means not cached; a non-numeric messageId throws first.
        this != null
    }
