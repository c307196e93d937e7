/*
 * Renders the web view fragment's bottom bar from the URL held in its view model.
 */
package it.telberio.news.ui

import androidx.compose.runtime.Composable
import app.news.ui.ComposeBottomBar

class WebViewBody(private val fragment : WebViewFragment) {

    @Composable
    operator fun invoke() {
        val state = fragment.viewModel
        ComposeBottomBar(state.url)
    }

}
