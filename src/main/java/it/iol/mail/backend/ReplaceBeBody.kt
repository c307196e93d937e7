/*
 * Replaces a message in a remote folder. It deletes the old copy on the backend, uploads the new
 * one, removes both local entries and then refreshes the folder's messages.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.withContext

/** Corpo di [MailEngine.replaceBE] su BE (sostituzione messaggio nel folder remoto). */
internal suspend fun MailEngine.replaceBeBody(replace: MessagingControllerCommands.BEOperationReplace, user: User) {
    withContext(scope.coroutineContext) {
        val folder = folderRepository.getFolder(replace.folderId)
        checkNotNull(folder)

        // A missing folder or serverId throws here, before any backend call.
        val folderServerId = checkNotNull(folder.serverId)
        try {
            // The delete result is discarded through ReplaceResultIgnored.
            deleteMessagesProvider.get().deleteMessagesFromTrashOrSpamBE(
                replace,
                backendProvider.getBackend(user),
                folder,
                listOf(replace.deleteMessageId),
                folderServerId,
                -1L,
                ReplaceResultIgnored,
            )

            uploadMessageProvider.get().uploadMessageToBackend(
                user,
                backendProvider.getBackend(user),
                folderServerId,
                replace.uploadMessageId,
                replaceUploadCallback,
            )
        } finally {
            // Runs in finally, so both local entries are removed even when delete or upload
            // throws; the deleted message is addressed by its negated id.
            deleteMessages(folder.id, listOf(-replace.deleteMessageId))
            deleteMessages(folder.id, listOf(replace.uploadMessageId))
        }

        // Reached only when delete and upload both completed without throwing.
        refreshMessages(backendProvider.getBackend(user), folder, forceRefresh = false)
    }
}
