/*
 * Refreshes the drafts folder badge from the count returned by the backend's s call. The callback
 * fires only when the drafts folder is selected in the drawer and its stored total is null or
 * differs from that count. Any exception goes to the error handler, and the waiting dialog flag is
 * cleared afterwards.
 */
package it.iol.mail.backend

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.source.local.database.entities.User

import timber.log.Timber

internal suspend fun MailEngine.updateBadgeDraft(user: User?, currentDrawerSelect: Long?, callback: () -> Unit) {
    try {
        val currentUser = requireNotNull(user)
        // requireNotNull throws for a missing user or drafts folder, and the catch below handles
        // it.
        val drafts = requireNotNull(folderRepository.getFolderByType(currentUser.userUuid, FolderTypeConverter.fromFolderType(IOLFolderType.DRAFTS)))
        Timber.d("request updateBadgeDraft")
        val backend = backendManager.getBackend(currentUser)
        val serverId = drafts.serverId
        // -1 when there is no backend or the folder has no server id
        val syncType = if (backend != null && serverId != null) backend.s(serverId, true) else -1
        if (syncType != -1) {
            if (currentDrawerSelect != null && currentDrawerSelect == drafts.id) {
                val totalCount = folderRepository.getTotalCount(drafts.id)
                // For example, a stored total of 4 against a returned 5 fires the callback before
                // the badge update.
                if (totalCount == null || syncType != totalCount) {
                    callback()
                }
            }
            updateFolderBadge(drafts, syncType)
        }
    } catch (t: Exception) {
        val errorHandler = errorHandlerClass.get()
        errorHandler.handleException(this, t, user)
        Timber.e(t, "error on update badge of draft folder")
    }
    // Reached after success or a caught exception, so the dialog flag is reset in both cases.
    showDialogWaitingUser = false
}
