/*
 * Fetches one message for an account and reports, through onFetched, whether a local copy was
 * already present. If the message exists, only its body is downloaded, blocking the thread.
 * Otherwise a background coroutine fetches it by server id, also blocking. Before either path, the
 * login callback is stored for the account, so later code can finish the caller's wait.
 */
package app.mail.backend

import app.attachment.LoginCallback
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.LocalMessagePendingBody
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.runBlocking
import ui2.FetchMessageBackgroundCoroutine

class FetchMessageCallback(
    private val backend: BackgroundMailEngine,
    private val ownerAccountId: Int,
    private val user: User,
    private val messageServerId: String,
    private val message: LocalMessage?,
    private val onFetched: Function1<Boolean, Unit>,
    private val uid: FolderServerId,
) : Function1<LoginCallback, Unit> {
    override fun invoke(callback: LoginCallback) {
        // Replaces any earlier entry for this account. It must run before fetching, so that
        // anything reacting to the fetch finds the current caller's callback.
        backend.callbacksWithResult[ownerAccountId] =
            CommandDelete(backend, ownerAccountId, callback)
        user.uuid
        if (message != null) {
            // Downloads the body of this single message only, with files and inline lookup turned
            // off.
            backend.downloadBodyOperation.get().fetchBodiesBlocking(
                user.id, listOf(
                    LocalMessagePendingBody(
                        message.id,
                        message.messageSize,
                        message.date,
                    ),
                ),
                downloadFiles = false,
                lookForInline = false,
                ownerAccountId,
                true,
                false,
            )
            // true tells the caller that the message was already stored locally.
            onFetched(true)
        } else {
            // runBlocking keeps this thread waiting until the server-id fetch in
            // FetchMessageBackgroundCoroutine completes.
            backend.messageFetcher.get().run {
                runBlocking(
                    FetchMessageBackgroundCoroutine(
                        this,
                        user,
                        uid,
                        messageServerId,
                        ownerAccountId,
                    ),
                )
            }
            // false means no local message was passed in.
            onFetched(false)
        }
    }
}
