/*
 * Fetches the folder's extra number by folder id and name from the repository.
 */
package app.backend.folder

internal class GetFolderExtraNumber(
    private val folder: LegacyBackendFolder,
    private val folderName: String
){
    suspend operator fun invoke() = folder.folderRepository.getFolderExtraNumber(folder.folderId, folderName)
}
