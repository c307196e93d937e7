/*
 * A no-argument callback that ignores a successful mark-as-read.
 */
package it.iol.mail.ui.maildetail

internal object MarkReadSuccessNoop : () -> Unit {
  override fun invoke() {}
}
