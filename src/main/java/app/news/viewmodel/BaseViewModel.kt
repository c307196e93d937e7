package app.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Base ViewModel with an exception handler for coroutines;
 * provides [mainContext] and [ioContext], that combine the exception handler with suitable Dispatchers
 */
internal abstract class BaseViewModel: ViewModel() {
    /**
     * Holds only the most recent exception reported by the handler.
     */
    val errors = MutableLiveData<Throwable>()

    /**
     * Keyed by CoroutineExceptionHandler, so adding this object to a dispatcher context makes it
     * receive uncaught failures of coroutines launched with that context.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e("BaseViewModel CoroutineExceptionHandler got $exception", exception)
            errors.postValue(exception)
        }
    }

    /**
     * Like a UI context, with [Dispatchers.Main] + [exceptionHandler]
     */
    val mainContext = Dispatchers.Main + exceptionHandler

    /**
     * Like a IO context, with [Dispatchers.IO] + [exceptionHandler]
     */
    val ioContext = Dispatchers.IO + exceptionHandler
}
