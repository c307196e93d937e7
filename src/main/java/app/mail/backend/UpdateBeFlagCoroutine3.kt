/*
 * Syncs the folder named by a set-flag operation, so server flag state gets fetched into local
 * data for that user.
 */
package app.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

internal suspend fun updateBeFlag(
    engine: MailEngine2, 
    user: User, 
    flag: BEOperationSetFlag
) {
    // The sync runs in the engine scope's context, with its dispatcher and Job, and this call
    // suspends until the sync finishes.
    withContext(engine.coroutineScope.coroutineContext) { 
        val remoteStore = engine.backendManager.getOrCreateBackend(user)
        val folder = engine.findFolder(user, flag.folderId)
        engine.syncFolder(remoteStore, folder, isCanceled = false)
    }
}
