/*
 * Bridges the SplashViewModel callback interface to a suspended coroutine: completion resumes it
 * with the result, and an exception resumes it by throwing.
 */
package it.iol.mail.ui.splash

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class SplashViewModelAwaitCallback(val cont: CancellableContinuation<Any?>) : SplashViewModel.Callback<Any?> {
    override fun onComplete(result: Any?) {
        cont.resume(result, null)
    }

    override fun onException(exception: Exception) {
        cont.resumeWithException(exception)
    }

}
