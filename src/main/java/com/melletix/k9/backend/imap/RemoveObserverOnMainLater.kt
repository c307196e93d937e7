/*
 * Removes the observer held in the reference on the main dispatcher, where LiveData requires it;
 * without LiveData nothing is removed.
 */
package com.melletix.k9.backend.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> removeObserverOnMainLater(liveData: LiveData<T>?, callbackRef: Ref.ObjectRef<Observer<T>>) = withContext(Dispatchers.Main) {
    liveData?.removeObserver(callbackRef.element)
}
