/*
 * pollMailboxSynchronous switches to Dispatchers.Main. There, the nested Post object passes the
 * observer currently held in mailboxHolder to the LiveData's j member.
 */
package app.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class PollMailboxSync5Observer(val data: LiveData<List<Long>>?,
                           val mailboxHolder: Ref.ObjectRef<Observer<List<Long>>>) {
    // LiveData has to be touched on the main thread.
    suspend fun pollMailboxSynchronous(): Unit? {
        return withContext(Dispatchers.Main) {
            PollMailboxSync5Post(data, mailboxHolder).run()
        }
    }
    class PollMailboxSync5Post(val data: LiveData<List<Long>>?,
                         val mailboxHolder: Ref.ObjectRef<Observer<List<Long>>>) {
        fun run(): Unit? {
            // The holder's element is read at the moment of the call, and a null data skips the
            // call and yields null.
            return data?.j(mailboxHolder.element)
        }
    }
}
