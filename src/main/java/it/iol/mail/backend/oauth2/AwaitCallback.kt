package it.iol.mail.backend.oauth2

import kotlinx.coroutines.CancellableContinuation

//This Class implements Callback interface defined in MyOauth2TokenProvider
class AwaitCallback<T>(private val continuation: CancellableContinuation<T>) : MyOauth2TokenProvider.Callback<T> {
    /**
     * Resumes the suspended getToken; a second call for the same continuation throws.
     */
    override fun onResult(value: T) {
        continuation.resume(value, null)
    }
}
