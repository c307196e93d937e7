/*
 * For each non-null identifier, swaps the fragment's view model observers so they are bound to
 * that message. These cover complete message updates (only outside tablet landscape and when not
 * standalone), pending attachment downloads and their errors, web view reloads, and the current
 * message info. A null identifier changes nothing.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import it.iol.mail.data.source.local.database.entities.User

class MessageIdentifierObserver(
    private val fragment: MailDetailFragment,
    private val user: User
) : (MessageIdentifier?) -> Unit {
    override fun invoke(mi: MessageIdentifier?) {
        if (mi != null) {
            if (!fragment.isTabletLand() && !fragment.isStandaloneFragment) {
                // Each live data drops its old observers before the new one is added, so handlers
                // built for an earlier identifier stop receiving values. Null complete messages
                // are skipped.
                fragment.viewModel.completeMessageDB.removeObservers(fragment.viewLifecycleOwner)
                fragment.viewModel.completeMessageDB.observe(fragment.viewLifecycleOwner, { message -> message?.let { CurrentMessageUpdateHandler(fragment, mi)(it) } })
            }

            fragment.viewModel.currentPendingDownloadAttachment.removeObservers(fragment.viewLifecycleOwner)
            fragment.viewModel.currentPendingDownloadAttachment.observe(fragment.viewLifecycleOwner, PendingAttachmentHandler(fragment, mi))

            fragment.viewModel.currentPendingDownloadAttachmentError.removeObservers(fragment.viewLifecycleOwner)
            fragment.viewModel.currentPendingDownloadAttachmentError.observe(fragment.viewLifecycleOwner, PendingAttachmentErrorHandler(fragment, mi))

            fragment.viewModel.reloadWebView.removeObservers(fragment.viewLifecycleOwner)
            fragment.viewModel.reloadWebView.observe(fragment.viewLifecycleOwner, MessageIdUpdateHandler(fragment))

            fragment.viewModel.currentMessage.removeObservers(fragment.viewLifecycleOwner)
            fragment.viewModel.currentMessage.observe(fragment.viewLifecycleOwner, CurrentMessageObserver(mi, fragment, user))
        }
    }
}
