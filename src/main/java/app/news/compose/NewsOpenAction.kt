/*
 * Wraps one news item as a no-argument callback; each call sends a NewsArg built from the item's
 * id, type, title and link to onEvent.
 */
package app.news.compose

import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.NewsOrigin
import app.news.ui.NewsArg
import tracking.PageDestination

class NewsOpenAction(
    private val onEvent: (NewsArg) -> Unit,
    private val news: NewsAndAdv.News
) : () -> Unit {
    override fun invoke() {
        // Items with origin NEWS map to PAGE_DET_NOTIZIA; every other origin maps to
        // PAGE_DET_AFFILIATION.
        onEvent(
            NewsArg(
                id = news.id,
                newsType = news.type,
                title = news.title,
                url = news.link,
                mpaPage = if (news.origin == NewsOrigin.NEWS)
                    PageDestination.PAGE_DET_NOTIZIA
                else
                    PageDestination.PAGE_DET_AFFILIATION
            )
        )
    }
}
