/*
 * Refreshes the detail toolbar from each updated message, but only while the fragment still shows
 * the folder and id this handler was built for.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.MessageIdentifier

internal class CurrentMessageUpdateHandler(
  private val fragment: MailDetailFragment,
  private val messageIdentifier: MessageIdentifier,
) : (LocalMessage) -> Unit {
  override fun invoke(message: LocalMessage) {
    if (fragment.currentMessage == null ||
      fragment.currentMessage?.folderId != messageIdentifier.folderId ||
      fragment.currentMessage?.id != messageIdentifier.id
    ) {
      // A mismatch sets firstCall again and skips the toolbar update.
      fragment.firstCall = true
      return
    }
    fragment.mainViewModel.updateToolbarMailDetail(
      message.read,
      message.flagged,
      message.folderId,
      fragment.viewModel.isBodyDownloaded,
    )
    // firstCall is cleared only when checkRead returns true.
    if (fragment.viewModel.checkRead(fragment.firstCall, message)) fragment.firstCall = false
  }
}
