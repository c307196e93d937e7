/*
 * A link span that keeps URLSpan's standard drawing but turns the underline off.
 */
package it.telberio.mail.services.ext

import android.text.TextPaint
import android.text.style.URLSpan

internal class URLSpanNoUnderline(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
