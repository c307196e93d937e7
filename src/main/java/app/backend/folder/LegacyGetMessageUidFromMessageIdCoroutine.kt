/*
 * Fetches the folder's message for this message id, calls populateForUpload on it if found, and
 * returns it or null.
 */
package app.backend.folder

class LegacyGetMessageUidFromMessageIdCoroutine(
    private val folder: LegacyBackendFolder,
    private val messageId: String,
) {
    suspend operator fun invoke() =
        folder.messageRepository.getMessageFromMessageId(messageId, folder.folderId)
            ?.also {
                it.populateForUpload()
            }
}
