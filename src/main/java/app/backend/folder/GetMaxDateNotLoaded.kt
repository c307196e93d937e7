/*
 * Returns the repository's getMaxDateNotLoaded result for this folder's id.
 */
package app.backend.folder

internal class GetMaxDateNotLoaded(private val folder: LegacyBackendFolder) {
    suspend operator fun invoke() = folder.messageRepository.getMaxDateNotLoaded(folder.folderId)
}
