/*
 * Resumes a suspended coroutine with whatever token a TokenCallback receives, passing no
 * cancellation handler.
 */
package app.oauth

import kotlinx.coroutines.CancellableContinuation

class ContinuationTokenCallback(private val continuation: CancellableContinuation<String?>) :
        MyOauth2TokenProvider.TokenCallback<Any?> {
    override fun onToken(token: String?) {
        continuation.resume(token, null)
    }
}
