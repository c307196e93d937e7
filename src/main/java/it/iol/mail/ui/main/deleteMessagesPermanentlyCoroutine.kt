package it.iol.mail.ui.main

import app.folder.FolderType
import kotlinx.coroutines.launch
import it.iol.mail.domain.FolderServerId

/**
 * Coroutine per la cancellazione definitiva dei messaggi.
 *
 * @param useLegacyMailEngine legacy o nuovo motore mailbox
 */
suspend fun deleteMessagesPermanentlyCoroutine(
    useLegacyMailEngine: Boolean,
    model: MainViewModel,
    messageServerIds: List<Long>,
    folderServerId: FolderServerId,
    onError: (Exception) -> Unit,
    onSuccess: (List<Long>, Long) -> Unit
) {
    // Starts the queued commands before forwarding to onSuccess; failures receive only onError.
    val onDeleted = { deleted: List<Long>, communicationDelay: Long ->
        model.runPendingCommands()
        onSuccess(deleted, communicationDelay)
    }
    // The engine marks the messages of the trash or spam folder deleted and queues their removal
    // from the server, which its command queue performs.
    val engine = if (useLegacyMailEngine) model.mailEngine else model.iolMailEngine
    val user = model.getUserFromMessages(messageServerIds, useLegacyMailEngine)
    // Without a user nothing is launched and neither callback runs.
    user?.let {
        val trashFolderId = model.folderRepository.getServerIdByType(user.uuid, FolderType.TRASH) ?: folderServerId
        // Runs in the engine's own scope, so this returns before deletion finishes.
        engine.scope.launch {
            val ids = if (useLegacyMailEngine) messageServerIds.associateWith { it } else model.listIdsByLegacyId(messageServerIds)
            engine.deleteMessagesFromFolder(user, folderServerId, trashFolderId, ids.keys.toList(), onError, { deleted, key -> onDeleted(deleted.mapNotNull(ids::get), key) }, permanently = true)
        }
    }
}
