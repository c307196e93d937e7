/*
 * Draws the web view header with a back icon, showing the view model's title as plain text and
 * forwarding taps to the supplied back callback.
 */
package it.telberio.news.ui

import androidx.compose.runtime.Composable
import androidx.core.text.HtmlCompat
import app.news.ui.ComposeHeader
import it.telberio.news.R

class WebViewTopBar(
    private val fragment: WebViewFragment,
    private val onBack : () -> Unit,
) {


    @Composable
    operator fun invoke() {



        val state = fragment.viewModel
        // Compact HTML parsing turns markup and entities into text, so "A &amp; B" shows as "A &
        // B".
        ComposeHeader(
            title = HtmlCompat.fromHtml(state.title, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            iconId = R.drawable.ic_back,
            onClick = onBack
        )
    }
}
