package it.iol.mail.ui.main

import app.mail.backend.DeleteMessagesCoroutine2
import app.mail.backend.deleteMessages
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
    // Clears the pending-command flag before handing results to onSuccess; errors go straight to
    // onError without clearing it.
    val onDeleted = { deleted: List<Long>, communicationDelay: Long ->
        model.pendingCommandsController.setPending(false)
        onSuccess(deleted, communicationDelay)
    }
    // Both engines get the same ids, folder and callbacks; only the engine and its scope differ.
    if (useLegacyMailEngine)
        model.mailEngine.apply {
            // Launched rather than awaited, so this function returns before deletion completes.
            scope.launch {
                DeleteMessagesCoroutine2(
                    messageServerIds,
                    this@apply,
                    folderServerId,
                    onDeleted,
                    onError
                )()
            }
        }
    else
        model.iolMailEngine.apply {
            coroutineScope.launch {
                deleteMessages(
                    messageServerIds,
                    this@apply,
                    folderServerId,
                    onDeleted,
                    onError
                )
            }
        }
}
