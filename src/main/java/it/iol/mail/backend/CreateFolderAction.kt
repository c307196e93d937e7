/*
 * Creates a folder with the given name for the active user, running on the engine scope's
 * coroutine context.
 */
package it.iol.mail.backend

import kotlinx.coroutines.withContext

class CreateFolderAction(
    private val engine: MailEngine,
    private val folderName: String
) {
    suspend operator fun invoke() = withContext(engine.scope.coroutineContext) {
        val user = engine.userRepository.getActiveUser()
        engine.folderCommandsProvider.get().createFolder(user, folderName)
    }
}
