/*
 * Singleton callback that does nothing, for callers needing no follow-up.
 */
package it.iol.mail.ui.folder

internal object ToggleFavouriteNoOp1 : () -> Unit {
    override fun invoke() {}
}
