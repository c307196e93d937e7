/*
 * Builds a remote store for the user, finds the operation's folder and syncs it with false as the
 * third argument.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationSetFlag
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User

internal suspend fun MailEngine.updateBeFlagInnerCoroutine(user: User, operation: BEOperationSetFlag) {
    val remoteStore = accountResolver.createRemoteStore(user)
    val folder = findFolder(user, operation.folderId)
    // The cast throws if findFolder returns null or another type.
    syncFolder(remoteStore, folder as Folder, false)
}
