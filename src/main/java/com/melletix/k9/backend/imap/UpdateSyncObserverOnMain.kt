package com.melletix.k9.backend.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Passes the observer held in [observerRef] to [data] on the main thread.
 */
suspend fun updateSyncObserverOnMain(
    data: LiveData<Any?>?,
    observerRef: Ref.ObjectRef<Observer<Any?>>,
): Unit? {
    // Runs on the main thread and suspends until done; when data is null nothing is called and
    // null is returned.
    return withContext(Dispatchers.Main) {
        data?.l(observerRef.element)
    }
}
