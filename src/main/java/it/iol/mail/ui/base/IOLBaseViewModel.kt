/*
 * Gives view models coroutine contexts for IO and main-thread work that share one exception
 * handler. An uncaught failure in a coroutine started with either context is logged as a warning
 * and posted to uncaughtException, where observers can read it.
 */
package it.iol.mail.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import logging.Logger2

// this subclass implements default error handling and provides some common variables
abstract class IOLBaseViewModel : ViewModel() {

    internal val _uncaughtException = MutableLiveData<Throwable>()
    private val coroutineExceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            Logger2.w(
                "BaseViewModel CoroutineExceptionHandler got $throwable", throwable
            )
            // postValue is used because the handler can run on an IO thread, where setValue would
            // throw.
            _uncaughtException.postValue(throwable)
        }

    val backgroundCoroutineContext = Dispatchers.IO + coroutineExceptionHandler
    val mainCoroutineContext = Dispatchers.Main + coroutineExceptionHandler

    val uncaughtException: LiveData<Throwable>
        get() = _uncaughtException
}
