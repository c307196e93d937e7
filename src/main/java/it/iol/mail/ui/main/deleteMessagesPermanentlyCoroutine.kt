package it.iol.mail.ui.main

import app.mail.backend.AppendFailureHandler
import app.mail.backend.DeletePermanentlyCoroutine2
import app.mail.backend.DeletePermanentlyJob
import app.mail.backend.DeleteSpamFailureHandler2
import kotlinx.coroutines.launch
import it.iol.mail.domain.FolderServerId
import ui2.IOLDeletePermanentlyCoroutine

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
    // Clears the pending-command flag before forwarding to onSuccess; the failure handlers receive
    // only onError.
    val onDeleted = { deleted: List<Long>, communicationDelay: Long ->
        model.pendingCommandsController.setPending(false)
        onSuccess(deleted, communicationDelay)
    }
    if (useLegacyMailEngine)
        model.mailEngine.apply {
            val user = model.getUserFromMessages(messageServerIds, useLegacyMailEngine)
            // The legacy engine performs the deletion itself, reporting through
            // DeletePermanentlyJob on success and AppendFailureHandler on failure.
            permanentDeleteProvider.get().deletePermanently(
                user,
                folderServerId,
                messageServerIds,
                DeletePermanentlyJob(onDeleted),
                AppendFailureHandler(this, user, onError)
            )
        }
    else
        model.iolMailEngine.apply {
            val user = model.getUserFromMessages(messageServerIds, useLegacyMailEngine)
            // Without a user nothing is launched and neither callback runs.
            user?.let {
                val deleteWorker = deleteWorkerProvider.get()
                val onDone = DeletePermanentlyCoroutine2(onDeleted)
                val onFailure = DeleteSpamFailureHandler2(
                    mailEngine2 = this,
                    user = user,
                    onFailure = onError
                )
                // Runs in the worker's own scope, so this returns before deletion finishes.
                deleteWorker.scope6.launch {
                    IOLDeletePermanentlyCoroutine(
                        deleteWorker,
                        user,
                        folderServerId,
                        onFailure,
                        messageServerIds,
                        { ids, uid -> onDone(ids, uid) }
                    ).run()
                }
            }
        }
}
