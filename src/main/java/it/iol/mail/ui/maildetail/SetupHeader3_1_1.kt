/*
 * Redraws the message header under the first recipient label each time an update arrives. A null
 * update falls back to the model captured at construction. The preview strings and the sender, to,
 * cc and bcc lists always come from the captured message.
 */
package it.iol.mail.ui.maildetail

import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.models.MessageUiModel

internal class SetupHeader3_1_1(
    private val fragment: MailDetailFragment,
    private val messageUiModel: MessageUiModel,
    private val previewToList: String,
    private val previewSenderList: String,
    private val message: LocalMessage,
) : Function1<MessageUiModel?, Unit> {

    override fun invoke(it: MessageUiModel?) {
        fragment.setHeader(
                fragment.getString(R.string.mail_detail_to_label0),
                it ?: messageUiModel,
                previewToList, previewSenderList, message.senderList, message.toList, message.ccList,
                message.bccList)

    }

}
