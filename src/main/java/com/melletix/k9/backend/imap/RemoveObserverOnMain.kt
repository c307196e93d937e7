package com.melletix.k9.backend.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Detaches the observer on the main thread; yields null when there is no LiveData
suspend fun <T> removeObserverOnMain(liveData: LiveData<T>?, callbackRef: Ref.ObjectRef<Observer<T>>) = withContext(Dispatchers.Main) {
    // The observer removed is whatever callbackRef holds once this runs on the main thread.
    liveData?.removeObserver(callbackRef.element)
}
