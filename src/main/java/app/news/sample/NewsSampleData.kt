/*
 * Supplies a fixed two-item news list for previews of the news card, built once when the object is
 * first accessed.
 */
package app.news.sample

import it.telberio.news.domain.model.NewsAndAdv
import it.telberio.news.domain.model.NewsOrigin
import it.telberio.news.domain.model.NewsType

/**
 * News that the news card's previews draw.
 */
object NewsSampleData {
    /**
     * One item for each origin: NEWS drawn as a NOTIZIE card, and AFFILIATION drawn as a WEBVIEW
     * card.
     */
    val sampleNews: List<NewsAndAdv.News> = listOf(
        NewsAndAdv.News(id = "1", title = "Notizia", image = "", link = "", categories = "Cronaca",
            type = NewsType.NOTIZIE, shortTitle = "Notizia", origin = NewsOrigin.NEWS),
        NewsAndAdv.News(id = "2", title = "Offerta", image = "", link = "", categories = "Offerte",
            type = NewsType.WEBVIEW, shortTitle = "Offerta", origin = NewsOrigin.AFFILIATION),
    )
}
