/*
 * Fetches news from the API and returns it sorted by date inside a success result. execute simply
 * delegates to loadNews.
 */
package app.news

import app.repository.NewsAffiliationRepository
import app.repository.NewsAndAdvApi
import it.telberio.news.domain.model.NewsAndAdv
import result.Result
import usecase.BaseUseCase

internal class DownloadNewsUseCaseImpl(
    private val newsApi: NewsAndAdvApi,
    private val newsCache: NewsAffiliationRepository
) : BaseUseCase<Unit, List<NewsAndAdv.News>>(), NewsSource {

    override suspend fun execute(args: Unit): Result<List<NewsAndAdv.News>> {
        return loadNews()
    }

    internal suspend fun loadNews(): Result<List<NewsAndAdv.News>> {
        val allNews = newsApi.get()
        // sortedWith is stable, so news items with the same date keep the order the API returned.
        val news = allNews.sortedWith(NewsDateComparator()).toList()
        return Result.Success(news)
    }

}
