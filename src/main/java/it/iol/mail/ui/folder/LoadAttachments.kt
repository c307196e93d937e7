/*
 * Starts attachment loading for a message in the message loader's coroutine scope, and the results
 * arrive through attachmentsCallback.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.launch
import app.message.loader.LoadAttachmentsContinuation
import timber.log.Timber

/**
 * Load attachments for a message.
 */
fun FolderViewModel.loadAttachments(userUuid: String?, message: LocalMessage, isForwardFromThread: Boolean) {
    // Only the launch is guarded here, so exceptions thrown inside the launched coroutine reach
    // the scope, not this catch. A null userUuid launches nothing.
    try {
        userUuid?.let {
            messageLoader.coroutineScope.launch(
                block = LoadAttachmentsContinuation(
                    messageLoader,
                    message,
                    attachmentsCallback,
                    isForwardFromThread,
                    it
                )
            )
        }
    } catch (e: Exception) {
        Timber.e("*-------Error while decoding message", e)
    }
}
