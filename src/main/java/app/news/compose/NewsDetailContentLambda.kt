/*
 * Class form of a composable lambda that passes its stored detail and expanded flag to
 * ComposeContent.
 */
package app.news.compose

import androidx.compose.runtime.Composable
import it.telberio.news.domain.model.DetailNotizie

class NewsDetailContentLambda(private val detail: DetailNotizie, private val expanded: Boolean) {

    @Composable
    operator fun invoke() {
        ComposeContent(detail, expanded)
    }
}
