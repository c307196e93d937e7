/*
 * Looks up a message by folder id and numeric uid, and returns its id, or -1 when nothing matches.
 */
package app.backend.folder

class LegacyGetMessageIdFromUidCoroutine(
    private val folder: LegacyBackendFolder,
    private val uid: String,
) {
    suspend operator fun invoke(): Long {
        val message = folder.messageRepository.getMessage(
            folderId = folder.folderId,
            uid = uid.toLong(),
        )
        return message?.id ?: -1
    }
}
