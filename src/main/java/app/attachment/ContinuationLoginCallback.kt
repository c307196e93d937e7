/*
 * Connects UserFactory.LoginCallback to a suspended coroutine. A completed login resumes it with
 * the result, and a non-null error resumes it by throwing that exception.
 */
package app.attachment

import it.iol.mail.data.LoginCheckException
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class ContinuationLoginCallback(private val continuation: CancellableContinuation<Any>) :
    UserFactory.LoginCallback<Any> {
    override fun onComplete(result: Any) {
        continuation.resume(result, null)
    }

    override fun onError(e: LoginCheckException?) {
        if (e != null) {
            continuation.resumeWithException(e)
        }
    }

}
