/*
 * Renames sourceFolder to destinationFolder for the current user, running on the engine's
 * background context and returning the Long that renameFolder yields.
 */
package it.iol.mail.backend

import kotlinx.coroutines.withContext

class MailEngineMoveFolderSync(
    private val engine: MailEngine,
    private val sourceFolder: String,
    private val destinationFolder: String
) {
    suspend operator fun invoke(): Long = withContext(engine.coroutineHolder.backgroundContext()) {
        val user = engine.userRepository.getCurrentUser()

        engine.folderCommands.get().renameFolder(
            user,
            sourceFolder,
            destinationFolder
        )
    }
}
