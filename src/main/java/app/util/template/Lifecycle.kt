/*
 * Abstract start and stop hooks. Constructing an inner Session immediately calls the enclosing
 * instance's onStart.
 */
package app.util.template

import java.util.concurrent.atomic.AtomicBoolean

abstract class Lifecycle {

    inner class Session {
        val started = AtomicBoolean(false)

        init {
            onStart()
        }
    }

    abstract fun onStart()
    abstract fun onStop()
}
