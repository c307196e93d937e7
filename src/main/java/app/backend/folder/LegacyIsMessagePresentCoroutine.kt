/*
 * Reports whether the folder holds a message with this id, parsed as a Long.
 */
package app.backend.folder

class LegacyIsMessagePresentCoroutine(
    private val folder: LegacyBackendFolder,
    private val messageId: String,
) {
    suspend operator fun invoke() =
        folder.messageRepository.isMessagePresent(folder.folderId, messageId.toLong())
}
