/*
 * Re-syncs the folder named in a set-flag operation for the user, running the backend lookup,
 * folder lookup and sync on the background dispatcher.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User

import kotlinx.coroutines.withContext

internal suspend fun MailEngine.updateBeFlag(user: User, flag: MessagingControllerCommands.BEOperationSetFlag) {
    withContext(dispatcherProvider.backgroundContext()) {
        val server = backendManager.getBackend(user)
        val folder = getFolder(user, flag.folder)
        syncFolder(server, folder)
    }
}
