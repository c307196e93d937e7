/*
 * Wraps each observer in a gate that checks and clears a shared pending flag, which setValue
 * raises before dispatching the value to LiveData.
 */
package app.attachment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.FunctionAdapter

// Delivers each set value only to the first observer notified after it.
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, ObserverWrapper {
            // compareAndSet clears the flag atomically, so with several observers only the first
            // to run sees true, and a value redelivered after a lifecycle restart is dropped.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    private class ObserverWrapper<T>(private val gate: (T) -> Unit) : Observer<T>, FunctionAdapter {

        override fun onChanged(t: T) {
            gate(t)
        }

        override fun getFunctionDelegate(): Function<*> {
            return gate
        }

        /**
         * Equality and hash use the gate function, so a wrapper equals any FunctionAdapter
         * observer whose delegate is that same gate.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) {
                return gate == other.getFunctionDelegate()
            }
            return false
        }

        override fun hashCode(): Int {
            return gate.hashCode()
        }
    }
}
