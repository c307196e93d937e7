/*
 * Suspend function that switches to Dispatchers.Main and passes the observer held in observerRef
 * to the LiveData's f, keeping that call on the main thread.
 */
package app.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PollLiveDataCollector(private val data: LiveData<List<Long>>, private val observerRef: Ref.ObjectRef<Observer<List<Long>>>) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            data.f(observerRef.element);
        }
    }
}
