/*
 * Reports coroutine exceptions to an injected SLF4J logger at error level once installed in a
 * coroutine context.
 */
package app.util2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import org.slf4j.Logger

/**
 * Logs the exceptions of the coroutines handled by this handler
 */
class LoggingExceptionHandler(private val log: Logger)
    : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    /**
     * Only logs the exception and returns; nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The exception goes in both the message and the throwable argument, so its stack trace is
        // logged too.
        log.error("CoroutineExceptionHandler got $exception", exception)
    }
}
