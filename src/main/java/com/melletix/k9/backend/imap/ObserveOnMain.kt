package com.melletix.k9.backend.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// LiveData observers must be attached on the main thread
suspend fun <T> observeOnMain(liveData: LiveData<T>, callbackRef: Ref.ObjectRef<Observer<T>>) = withContext(Dispatchers.Main) {
    // observeForever keeps the observer attached until removeObserver is called, so each attach
    // needs a matching removal.
    liveData.observeForever(callbackRef.element)
}
