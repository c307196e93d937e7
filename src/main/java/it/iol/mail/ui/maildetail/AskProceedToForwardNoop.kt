/*
 * A no-argument callback that does nothing when invoked.
 */
package it.iol.mail.ui.maildetail

internal object AskProceedToForwardNoop : () -> Unit {
  override fun invoke() {}
}
