/*
 * No-op callback that takes no arguments and does nothing when invoked.
 */
package it.iol.mail.ui.base

internal object IOLRestFragmentShowDialog1 : (() -> Unit) {

    override fun invoke() = Unit
}
