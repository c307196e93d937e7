/*
 * Coroutine exception handler that logs each uncaught coroutine exception, with its stack trace,
 * through the supplied Logger and does nothing else.
 */
package it.telberio.mpa.di

import kotlinx.coroutines.CoroutineExceptionHandler

import org.slf4j.Logger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The key can only be the Key companion, which places this element in the slot that coroutines
 * check for a handler.
 */
class LibraryModuleCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key, val logger: Logger) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        logger.error("CoroutineExceptionHandler got $exception", exception)
    }

}
