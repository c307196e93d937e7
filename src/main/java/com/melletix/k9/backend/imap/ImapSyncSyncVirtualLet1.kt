/*
 * Calls h on the LiveData on the main dispatcher, passing the observer that the reference holds
 * when run executes.
 */
package com.melletix.k9.backend.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImapSyncSyncVirtualLet1(private val liveData: LiveData<List<Long>>, private val observerRef: Ref.ObjectRef<Observer<List<Long>>>) {
    suspend fun run() {
            withContext(Dispatchers.Main) {
                liveData.h(observerRef.element)
            }
        }
}
