/*
 * Streams one message from the user's remote store to load an attachment, with progress reported
 * through a ProgressCopier built on the callback. On success the returned session goes to
 * onSuccess, the listener part is added to the local message, and then onComplete runs. Any
 * Exception from these steps is logged and passed to onError.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Part as y_2
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

internal class LoadAttachmentCoroutine(
    private val engine: MailEngine,
    private val user: User,
    private val callback: ProgressCopier.AttachmentCallback,
    private val folderId: FolderServerId,
    private val message: LocalMessage,
    private val listener: y_2,
    private val onSuccess: (AccountSession) -> Unit,
    private val onComplete: () -> Unit,
    private val onError: suspend (Exception) -> Unit,
) {
    suspend operator fun invoke() {
        with(engine) {
            try {
                val accountSession =
                    storeFactory
                        .getRemoteStore(user)
                        .createMessageStream(
                            folderServerId = folderId.rawValue,
                            uid = message.uid.toString(),
                            listener = listener,
                            progressCopier = ProgressCopier(callback),
                        ).b
                // onSuccess receives the session before the part is added, so it has run even when
                // a later step fails and onError follows.
                onSuccess(accountSession)
                attachmentDownloader.addPartToMessage(message, listener, true)
                onComplete()
            } catch (exception: Exception) {
                Logger2.e("Failed to load attachment", exception)
                onError(exception)
            }
        }
    }
}
