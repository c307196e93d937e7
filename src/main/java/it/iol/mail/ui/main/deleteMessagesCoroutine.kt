package it.iol.mail.ui.main

import app.folder.FolderType
import it.iol.mail.backend.NotFoundException
import kotlinx.coroutines.launch
import it.iol.mail.domain.FolderServerId

/**
 * Coroutine per delete messaggi.
 *
 * @param useLegacyMailEngine legacy o nuovo motore mailbox
 */
fun deleteMessagesCoroutine(
    useLegacyMailEngine: Boolean,
    model: MainViewModel,
    folderServerId: FolderServerId,
    messageServerIds: List<Long>,
    onError: (Exception) -> Unit,
    onSuccess: (List<Long>, Long) -> Unit
) {
    // Starts the queued commands before handing results to onSuccess; errors go straight to
    // onError.
    val onDeleted = { deleted: List<Long>, communicationDelay: Long ->
        model.runPendingCommands()
        onSuccess(deleted, communicationDelay)
    }
    // Both engines get the same ids, folder and callbacks; only the engine and its scope differ.
    // The messages move to the trash folder of the user that owns them.
    val engine = if (useLegacyMailEngine) model.mailEngine else model.iolMailEngine
    // Launched rather than awaited, so this function returns before deletion completes.
    engine.scope.launch {
        val user = model.getUserFromMessages(messageServerIds, useLegacyMailEngine)
        val trashFolderId = user?.let { model.folderRepository.getServerIdByType(it.uuid, FolderType.TRASH) }
        if (user == null || trashFolderId == null) {
            onError(NotFoundException("No user or trash folder for the messages"))
            return@launch
        }
        val ids = if (useLegacyMailEngine) messageServerIds.associateWith { it } else model.listIdsByLegacyId(messageServerIds)
        engine.deleteMessagesFromFolder(user, folderServerId, trashFolderId, ids.keys.toList(), onError, { deleted, key -> onDeleted(deleted.mapNotNull(ids::get), key) })
    }
}
