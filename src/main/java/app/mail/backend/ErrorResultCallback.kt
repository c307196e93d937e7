/*
 * Failure callback that removes its request from the engine's pending callbacks, then reports the
 * exception to the caller wrapped in Result.Error.
 */
package app.mail.backend

import app.attachment.UserFactory
import it.iol.mail.data.Result

class ErrorResultCallback(
    private val engine: MailEngine2,
    private val requestId: Int,
    private val callback: UserFactory.LoginCallback<Result<Unit>>,
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        engine.pendingCallbacks.remove(requestId)
        callback.onComplete(Result.Error(e))
    }
}
