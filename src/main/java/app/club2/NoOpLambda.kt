/*
 * A zero-argument callback that does nothing when invoked.
 */
package app.club2

import kotlin.jvm.internal.Lambda

object NoOpLambda : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {}
}
