/*
 * Gives subclasses a Main and an IO coroutine context that share one exception handler. An
 * uncaught failure in coroutines started with either context is logged through Logger2 and passed
 * to observers of errorEvent.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import logging.Logger2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

abstract class BaseViewModel: ViewModel() {

    val errorEvent = MutableLiveData<Throwable>()

    /**
     * Coroutine contexts sharing one exception handler that logs uncaught
     * exceptions and posts them to [errorEvent].
     */
    val mainContext: CoroutineContext
    val ioContext: CoroutineContext

    init {
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger2.e("BaseViewModel CoroutineExceptionHandler got $exception", exception)
                // Uses postValue rather than setValue because the handler may run on an IO thread;
                // observers still receive the value on the main thread.
                errorEvent.postValue(exception)
            }
        }
        mainContext = Dispatchers.Main + exceptionHandler
        ioContext = Dispatchers.IO + exceptionHandler
    }
}
