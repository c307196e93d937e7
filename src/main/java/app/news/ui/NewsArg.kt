/*
 * Arguments for opening a news item; the brand header shows unless showBrandHeader is false.
 */
package app.news.ui

import it.telberio.news.domain.model.NewsType
import tracking.PageDestination

data class NewsArg(
    val id: String,
    val newsType: NewsType?,
    val title: String,
    val url: String,
    val showBrandHeader: Boolean = true,
    val mpaPage: PageDestination?
)
