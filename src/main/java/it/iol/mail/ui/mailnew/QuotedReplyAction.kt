/*
 * Converts the quoted reply to plain text and moves it into the body editor. It hides the mic
 * button and the separate quoted-message view, then clears quotedHtmlContent so the quote is not
 * rendered again as HTML.
 */
package it.iol.mail.ui.mailnew

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import it.iol.mail.ui.widget.WriteMailEditText
import app.analytics.FragmentUiUtils
import utils.toDisplayText

class QuotedReplyAction(private val fragment: MailNewFragment, private val currentReply: String): Function0<Unit> {
    override fun invoke() {
        val quotedText: String = fragment.viewModel.convertQuotedContentToText(currentReply)
        fragment.binding.micButton.visibility = View.GONE
        fragment.binding.bodyEdit.setPadding(FragmentUiUtils.dpToPx(20, fragment.binding.bodyEdit.resources), FragmentUiUtils.dpToPx(20, fragment.binding.bodyEdit.resources), FragmentUiUtils.dpToPx(20, fragment.binding.bodyEdit.resources), FragmentUiUtils.dpToPx(20, fragment.binding.bodyEdit.resources))
        // A height of 0 with weight 1 makes the body take the remaining space in its LinearLayout
        // parent.
        fragment.binding.bodyLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f)
        fragment.binding.messageContainer.visibility = View.GONE
        val messageTextField: WriteMailEditText = fragment.binding.bodyEdit
        // Existing text gets CRLF plus the quote appended in place; an empty or null body receives
        // only the quote.
        messageTextField.setText(if ((messageTextField.text?.length ?: 0) > 0) messageTextField.text?.append("\r\n")?.append(quotedText.toDisplayText()) else quotedText.toDisplayText())
        fragment.viewModel.quotedHtmlContent = null
    }
}
