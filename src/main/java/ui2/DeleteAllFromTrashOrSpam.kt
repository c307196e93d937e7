/*
 * Empties a trash or spam folder. It loads the account's folders for serverId, picks the matching
 * one, deletes its messages locally, then runs a permanent-delete backend operation and calls
 * onSuccess. Only a missing folder goes to onError; exceptions from the repositories or the
 * backend propagate to the caller.
 */
package ui2

import app.folder.FolderType
import it.iol.mail.backend.NotFoundException
import it.iol.mail.backend.controller.MessagingControllerCommands.BEOperationDeletePermanently
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

class DeleteAllFromTrashOrSpam(
    private val controller: DeleteMessagesCommand,
    private val user: User,
    private val serverId: FolderServerId,
    private val onSuccess: () -> Unit,
    private val onError: (e: Exception) -> Unit,
) {
    suspend fun execute() {
        val folders = controller.folderRepository.getFolders(
            accountId = user.uuid,
            folderServerId = serverId,
        )

        val otherTrashResultList = folders.toMutableList()

        var trashResult: Folder? = null

        // Copies every folder except the matching one into otherTrashResultList;
        // return@forEachIndexed only ends the current element's lambda, not the loop.
        folders.forEachIndexed { index, value ->
            if (value.serverId == serverId) {
                trashResult = value
                otherTrashResultList.removeAt(index)
                return@forEachIndexed
            }
        }

        // With no match, nothing is deleted locally and no backend operation is sent.
        if (trashResult == null) {
            onError(NotFoundException("Folder not found"))
            return
        }

        // Each thread message goes through threadHandler first, so its thread is updated before
        // the bulk deleted flag below.
        controller.messageRepositoryProvider8.get().getMessagesFromThreadByFolder(
            folderId = trashResult!!.id,
        ).forEach { threadHeader ->
            controller.threadHandler.deleteMessageAndUpdateThread(message = threadHeader)
        }

        controller.messageRepositoryProvider8.get().setAllMessagesToDeleted(
            folderId = trashResult!!.id,
            errorPropagation = true,
        )

        // If delete all from trash set also all other trash folders deleted
        val isTrash = trashResult!!.type == FolderType.TRASH

        // Set all other deleted trash folder as deleted
        if (isTrash) {
            controller.folderRepository.setFoldersDeleted(
                foldersId = otherTrashResultList.map { it.id },
                isDeleted = true,
            )

            // Set folder mail count and folder unread count to 0
            controller.folderRepository.updateMailAndUnreadCount(
                folderId = trashResult!!.id,
                mailCount = 0,
                unreadCount = 0,
            )
        }

        // For spam, messagesToEmpty is null; for trash, it lists the other folders' serverIds,
        // skipping null ones.
        val backendOperation = BEOperationDeletePermanently.create(
            messages = serverId,
            messagesToEmpty = if (isTrash) otherTrashResultList.mapNotNull { it.serverId } else null,
        )

        controller.runBackendOperation(
            user = user,
            backendOperation = backendOperation,
        )

        onSuccess()
    }
}
