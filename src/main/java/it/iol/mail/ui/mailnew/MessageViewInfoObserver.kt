/*
 * Reacts to each MessageViewInfo on the compose screen. The first delivery fills the form from the
 * source message. Later deliveries redraw the quoted message view instead. The fragment's
 * isProcessed flag chooses the path, so the source message is processed only once while that flag
 * stays true.
 */
package it.iol.mail.ui.mailnew

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.ui.maildetail.view.MailDetailLinkTrackingData
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.ui.mailnew.model.ConstantsMailNew

class MessageViewInfoObserver(private val fragment: MailNewFragment, private val user: User): Function1<MessageViewInfo, Unit> {
    override fun invoke(messageViewInfo: MessageViewInfo) {
        val data = MailDetailLinkTrackingData.create(
            fragment.mainViewModel.currentUser.value,
            fragment.preferencesDataSource.openLinkInternally,
            messageViewInfo.localMessage
        )
        if (!fragment.isProcessed) {
            fragment.processSourceMessage(messageViewInfo, fragment.argCode, user)
            // When editing a draft, the view model takes the loaded message's local id as its
            // draft id.
            if (fragment.argCode == ConstantsMailNew.COME_FROM_DRAFT) {
                fragment.viewModel.updateDraftId(messageViewInfo.localMessage.id)
            }
            fragment.isProcessed = true
        } else {
            fragment.manageCcLayout()
            // Throws if the message container view is null; quoted HTML becomes an empty string
            // when the view model holds none.
            fragment.messageContainerView!!.displayMessageViewContainer(
                fragment.viewModel.quotedHtmlContent?.toHtml() ?: "",
                messageViewInfo,
                {},
                true,
                fragment.preferencesDataSource.blockImagesUnsecured,
                fragment.preferencesDataSource.openLinkInternally,
                false,
                data,
            )
        }
    }
}
