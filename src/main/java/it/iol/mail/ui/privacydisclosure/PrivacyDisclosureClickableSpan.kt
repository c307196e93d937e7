/*
 * Renders a link inside the disclosure text in bold, without underline and in the app colour, and
 * on tap reveals the owning dialog's WebView and loads the link's URL into it.
 */
package it.iol.mail.ui.privacydisclosure

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import it.iol.mail.R

class PrivacyDisclosureClickableSpan(
    private val url: String?,
    private val fragment: PrivacyDisclosureDialogFragment
): ClickableSpan() {

    override fun onClick(view: View) {
        // A null URL makes the tap do nothing.
        url?.let {
            fragment.binding.webView.isVisible = true
            fragment.binding.webView.loadUrl(it)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.color_01)
    }
}
