/*
 * Loads one stored message of this folder; a non-numeric uid makes toLong throw.
 */
package app.backend.folder

internal class GetLocalMessageBe(
    private val folder: LegacyBackendFolder,
    private val messageUid: String
) {
    suspend operator fun invoke() = folder.messageRepository.getLocalMessageBE(folder.folderId, messageUid.toLong())
}
