/*
 * Result callback that removes its request from the engine's pending callbacks, then forwards the
 * result to the caller unchanged, whether success or error.
 */
package app.mail.backend

import app.attachment.UserFactory
import it.iol.mail.data.Result

class PendingRemovalCallback(
    private val engine: MailEngine2,
    private val requestId: Int,
    private val callback: UserFactory.LoginCallback<Result<Unit>>,
) : (Result<Unit>) -> Unit {
    override fun invoke(res: Result<Unit>) {
        engine.pendingCallbacks.remove(requestId)
        callback.onComplete(res)
    }
}
