/*
 * Singleton callback with an empty body, for callers that need no follow-up.
 */
package it.iol.mail.ui.folder

internal object OptionsItemNoOp7 : () -> Unit {
    override fun invoke() {}
}
