/*
 * Zero-argument callback that flushes the holder's registry dispatcher when invoked.
 */
package app.observers

import kotlin.jvm.internal.Lambda

class FlushAction(
    val owner: StateHolder
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.state.dispatcher.flush()
    }
}
