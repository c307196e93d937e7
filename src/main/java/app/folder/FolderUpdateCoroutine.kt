/*
 * Inserts the given Folder into the updater's folderRepository, switching to the coroutine context
 * of the updater's coroutineScope for the write.
 */
package app.folder

import it.iol.mail.data.source.local.database.entities.Folder
import kotlinx.coroutines.withContext

internal class FolderUpdateCoroutine(
    private val updater: LegacyBackendFolderUpdater,
    private val folder: Folder
) {
    suspend operator fun invoke() {
        withContext(updater.coroutineScope.coroutineContext) {
            updater.folderRepository.insert(folder)
        }
    }
}
