/*
 * Singleton callback whose invoke does nothing.
 */
package it.iol.mail.ui.advancedsearch

internal object ToggleFavouriteNoOp1 : Function0<Unit> {
    override fun invoke() {}
}
