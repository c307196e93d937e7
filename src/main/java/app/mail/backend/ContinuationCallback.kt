/*
 * Bridges ResultCallback2 to a coroutine: onResult resumes the waiting continuation, passing no
 * cancellation handler.
 */
package app.mail.backend

import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback(
    private val continuation: CancellableContinuation<Unit>
) : ImapExceptionHandler.ResultCallback2<Unit> {

    override fun onResult(result: Unit) {
        continuation.resume(result, null)
    }
}
