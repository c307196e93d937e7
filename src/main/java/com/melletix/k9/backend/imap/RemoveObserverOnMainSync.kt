/*
 * Runs the removal on the main dispatcher and suspends until it finishes, so the observer is
 * detached before the caller resumes.
 */
package com.melletix.k9.backend.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> removeObserverOnMainSync(liveData: LiveData<T>?, callbackRef: Ref.ObjectRef<Observer<T>>) = withContext(Dispatchers.Main) {
    liveData?.removeObserver(callbackRef.element)
}
