/*
 * Loads the folder's messages to check for one chunk, chosen by chunkIndex, and converts each with
 * toLocalMessageBE.
 */
package app.backend.folder

class LegacyGetMessagesToCheckChunkCoroutine(
    private val folder: LegacyBackendFolder,
    private val chunkIndex: Long,
) {
    suspend operator fun invoke() =
        folder.messageRepository.getMessagesToCheckChunk(folder.folderId, chunkIndex)
            .map { it.toLocalMessageBE() }
}
