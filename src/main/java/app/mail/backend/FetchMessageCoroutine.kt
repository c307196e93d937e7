/*
 * Wraps FetchMessageCallback as a suspending call that returns an OperationResult. The callback
 * runs synchronously inside suspendCancellableCoroutine, but the continuation is only handed over,
 * wrapped in ContinuationLoginCallback. The coroutine therefore resumes only when that stored
 * callback is invoked later.
 */
package app.mail.backend

import app.attachment.ContinuationLoginCallback
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import kotlinx.coroutines.suspendCancellableCoroutine
import ui2.OperationResult

class FetchMessageCoroutine(
    private val user: User,
    private val backend: BackgroundMailEngine,
    private val ownerAccountId: Int,
    private val messageServerId: String,
    private val message: LocalMessage?,
    private val onFetched: Function1<Boolean, Unit>,
    private val uid: FolderServerId,
) {

    suspend operator fun invoke() = suspendCancellableCoroutine<OperationResult> { continuation ->
        FetchMessageCallback(
            backend,
            ownerAccountId,
            user,
            messageServerId,
            message,
            onFetched,
            uid,
        ).invoke(ContinuationLoginCallback(continuation))
    }.also {
        user.uuid
    }
}
