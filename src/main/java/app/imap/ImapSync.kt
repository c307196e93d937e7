/*
 * Groups private helpers for IMAP sync: a callback that forwards to handleSyncCallback, a
 * comparator ordering messages by UID, and small suspend wrappers that pass an observer held in a
 * Ref.ObjectRef to the LiveData members j and f.
 */
package app.imap

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import com.melletix.k9.mail.store.imap.ImapMessage as RemoteMessage2

class ImapSync {
    private inner class ImapSyncCallback : () -> Unit {
        override fun invoke() {
            handleSyncCallback()
        }
    }

    // Sorts messages by numeric UID, highest first
    private class UidComparator : Comparator<RemoteMessage2> {
        override fun compare(o1: RemoteMessage2, o2: RemoteMessage2): Int {
            // UIDs are compared as numbers, so "12" sorts before "9"; a non-numeric UID throws
            // NumberFormatException.
            return o2.uid.toLong().compareTo(o1.uid.toLong())
        }
    }

    private class ObserveUidsForever(
        val data: LiveData<List<Long>>?,
        val observer: Ref.ObjectRef<Observer<List<Long>>>
    ) {
        /**
         * observer.element is read at call time, and nothing happens when data is null.
         */
        suspend operator fun invoke() = data?.j(observer.element)
    }

    private class ObserveUidsForeverRetry(
        val data: LiveData<List<Long>>?,
        val observer: Ref.ObjectRef<Observer<List<Long>>>
    ) {
        suspend operator fun invoke() = data?.j(observer.element)
    }

    private class RemoveUidsObserver(
        private val data: LiveData<List<Long>>,
        private val observer: Ref.ObjectRef<Observer<List<Long>>>
    ) {
        suspend operator fun invoke() {
            data.f(observer.element)
        }
    }
}
