package app.news

import it.telberio.news.domain.model.NewsAndAdv
import result.Result2

interface NewsSource {
    /**
     * The Unit parameter carries no data; the shown implementation ignores it.
     */
    suspend operator fun invoke(params: Unit): Result2<List<NewsAndAdv.News>>
}
