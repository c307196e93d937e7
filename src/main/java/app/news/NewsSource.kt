/*
 * Declares a suspending invocable that yields a result holding a news list.
 */
package app.news

import it.telberio.news.domain.model.NewsAndAdv
import result.Result

interface NewsSource {
    suspend operator fun invoke(params: Unit): Result<List<NewsAndAdv.News>>
}
