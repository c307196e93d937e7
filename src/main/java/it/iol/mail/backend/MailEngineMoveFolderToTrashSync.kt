/*
 * Moves a folder under the current account's trash folder by renaming it on the engine's
 * background context, returning renameFolder's Long, and throws NotFoundException if no user or
 * trash folder is found.
 */
package it.iol.mail.backend

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import kotlinx.coroutines.withContext

class MailEngineMoveFolderToTrashSync(
    private val engine: MailEngine,
    private val folderPath: String
) {
    suspend operator fun invoke(): Long = withContext(engine.coroutineHolder.backgroundContext()) {
        val user = engine.userRepository.getCurrentUser()
        // The let skips the lookup when there is no user, so trashFolderName stays null as well.
        val trashFolderName = user?.let {
            engine.folderRepository.getFolderNameByType(
                it.accountId,
                FolderTypeConverter.fromIOLFolderType(IOLFolderType.TRASH)
            )
        }

        if (user == null || trashFolderName == null) {
            throw NotFoundException("Folder trash not found")
        }

        // The folder keeps the part of its path after the first '/' and is placed under the trash folder
        val index = folderPath.indexOf("/")
        // "Work/Reports" gives index 4 and "Reports", so the target is trashFolderName/Reports;
        // "Notes" has no '/' and is kept whole.
        val extractedString =
            if (index != -1) folderPath.substring(index + 1, folderPath.length) else folderPath

        engine.folderCommands.get().renameFolder(
            user,
            folderPath,
            "$trashFolderName/$extractedString"
        )
    }
}
