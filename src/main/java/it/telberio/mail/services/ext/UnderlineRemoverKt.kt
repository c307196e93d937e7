package it.telberio.mail.services.ext

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

// Swaps every URLSpan of the text for one that is drawn without underline
fun removeUnderlines(view: TextView) {
    val s = SpannableString.valueOf(view.text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    spans.forEach { span ->
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        // The replacement covers the exact range of the removed span, so each link keeps one span.
        s.setSpan(URLSpanNoUnderline(span.url), start, end, 0)
    }
    view.text = s
}
