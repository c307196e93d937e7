/*
 * Invoking runs the view model's pending commands controller with false.
 */
package it.iol.mail.ui.maildetail

internal class SendDispositionNotificationAction(private val model: MailDetailViewModel) : () -> Unit {
  override fun invoke() {
    model.pendingCommandsController.execute(false)
  }
}
