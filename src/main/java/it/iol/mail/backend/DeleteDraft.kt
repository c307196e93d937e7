/*
 * Deletes the given draft ids from the user's drafts folder through the delete command, and
 * reports the outcome through the onSuccess and onError callbacks.
 */
package it.iol.mail.backend

import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.source.local.database.entities.User
import timber.log.Timber

class DeleteDraft(
    private val engine: MailEngine,
    private val user: User,
    private val draftIds: List<Long>,
    private val onSuccess: () -> Unit,
    private val onError: (Exception) -> Unit,
    ) {
    suspend operator fun invoke() {
        val folder =
            engine.folderRepository.getFolder(user.email, FolderTypeConverter.fromFolderType(IOLFolderType.DRAFTS))
        val draftFolder = folder?.serverId
        // The folder row and its server id must both be present. If either is missing, the
        // not-found branch runs and no delete command is created.
        if (folder != null && draftFolder != null) {
            engine.commandDeleteProvider.get()
                .deleteMessagesFromTrashOrSpam(user, draftFolder, draftIds,
                    onSuccess = { _, _ ->
                        val badgeController = engine.badgeControllerProvider.get()
                        badgeController.syncUnreadGap(
                            folderId = folder.id,
                            messageIds = draftIds.map { -it },
                            isNotificationEnabled = false
                        )
                        onSuccess()
                    },
                    onError = { e ->
                        Timber.e(e, "Failed to delete draft")
                        onError(e)
                    }
                )
        } else {
            val e = NotFoundException("Folder draft not found")
            Timber.e(e, "Failed to delete draft")
            // Unlike the command's error path above, this branch also sends a log for the user's
            // login before notifying the caller.
            LoggerController.instance.sendLog(engine.context, user.login, false)
            onError(e)
        }
    }
}
