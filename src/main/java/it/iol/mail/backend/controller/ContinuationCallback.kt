/*
 * Adapts a controller callback to a suspended coroutine, resuming it with whatever result is
 * delivered.
 */
package it.iol.mail.backend.controller

import kotlinx.coroutines.CancellableContinuation

class ContinuationCallback(val continuation: CancellableContinuation<Any?>) :
    PendingCommandsController.Callback<Any?> {

    override fun onResult(result: Any?) {
        continuation.resume(result, null)
    }
}
