/*
 * A no-argument callback that clears the adapter's dialog when invoked.
 */
package app.cart.summary

import kotlin.jvm.internal.Lambda

class ClearPendingAction(
    private val presenter: CartSummaryAdapter
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.dialog = null
    }
}
