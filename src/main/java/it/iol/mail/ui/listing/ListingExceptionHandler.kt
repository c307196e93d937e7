/*
 * Coroutine exception handler for the listing pagination use case: it logs each uncaught exception
 * and stores it in the use case's _uncaughtException value.
 */
package it.iol.mail.ui.listing

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

import timber.log.Timber

internal class ListingExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val impl: EmailListingPaginationUseCaseImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e("EmailListingPaginationUseCase CoroutineExceptionHandler got $exception", exception)
        // Only the latest exception is kept; each new one overwrites the previous value.
        impl._uncaughtException.value = exception
    }
}
