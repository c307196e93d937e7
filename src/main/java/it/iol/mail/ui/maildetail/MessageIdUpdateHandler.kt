/*
 * Refreshes the displayed content when the id equals the shown message's id. A null id also
 * matches when no message is shown.
 */
package it.iol.mail.ui.maildetail

internal class MessageIdUpdateHandler(
  private val fragment: MailDetailFragment,
) : (Long?) -> Unit {
  override fun invoke(it: Long?) {
    fragment.takeIf { _ -> fragment.currentMessage?.id == it }
      ?.let { it.binding.mailDetail.refreshDisplayedContent() }
  }
}
