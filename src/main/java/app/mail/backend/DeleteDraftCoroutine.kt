/*
 * Deletes draft messages for a user by finding the user's drafts folder and sending the delete to
 * that folder's server id. On success it updates the folder's mail count using its local id and
 * the negated message ids, then calls onSuccess. Every failure path logs and reports through
 * onError.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import app.folder.FolderType
import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.source.local.database.entities.User
import uv.a_2

suspend fun MailEngine.deleteDraft(
        user: User,
        messageIds: List<Long>,
        onSuccess: () -> Unit,
        onError: (Exception) -> Unit
    ) {
        // find DRAFT folder
        val draftFolder = folderRepository.getFolderByType(user.uuid, FolderType.DRAFTS)
        val folderId = draftFolder?.serverId

        // A folder with no server id cannot be targeted by the delete, so it is treated as
        // missing.
        if (draftFolder == null || folderId == null) {
            val exc = NotFoundException("Folder draft not found")
            a_2.a.a("Failed to delete draft", exc)
            onError(exc)
            return
        }

        messageCommandsProvider.get().deleteMessages(
            user,
            folderId,
            messageIds,
            { _, _ ->
                // success
                mailCountsProvider.get().updateMailCountGapDefault(
                    folderId = draftFolder.id,
                    messageIds = messageIds.map { -it }, // negated message ids
                    isRead = false
                )
                onSuccess()
            },
            { exc ->
                a_2.a.a("Failed to delete draft", exc)
                onError(exc)
            }
        )
    }
