/*
 * Wraps each observer so that it gets a value only while the pending flag is set. setValue raises
 * the flag, and the first wrapper to clear it consumes the value, so other observers and later
 * re-observers miss it.
 */
package viewmodel

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import logging.Logger2
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each newly set value only once to its observer.
 */
class SingleLiveEvent<T>: MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            Logger2.i("Multiple observers registered but only one will be notified of changes.")
        }

        super.observe(owner, Observer<T> {
            // compareAndSet lets exactly one wrapper claim each pending value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t as T)
    }
}
