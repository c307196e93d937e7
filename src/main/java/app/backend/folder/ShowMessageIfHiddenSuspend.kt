package app.backend.folder

/**
 * Aggiorna il messaggio in cache con hiddenFromId = false
 */
internal suspend fun LegacyBackendFolder.showMessageIfHiddenSuspend(messageId: Long) {
    // Passes false so the cached message is no longer hidden.
    messageRepository.updateHiddenFromId(messageId, false)
}
