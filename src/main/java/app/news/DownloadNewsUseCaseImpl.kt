package app.news

import app.repository.NewsAffiliationRepository
import app.repository.NewsAndAdvApi
import it.telberio.news.domain.model.NewsAndAdv
import result.Result2
import usecase.BaseUseCase

internal class DownloadNewsUseCaseImpl(
    private val newsApi: NewsAndAdvApi,
    private val newsCache: NewsAffiliationRepository
) : BaseUseCase<Unit, List<NewsAndAdv.News>>(), NewsSource {

    override suspend fun execute(args: Unit): Result2<List<NewsAndAdv.News>> {
        return loadNews()
    }

    /**
     * Always wraps the list in Success; exceptions from newsApi.get propagate.
     */
    internal suspend fun loadNews(): Result2<List<NewsAndAdv.News>> {
        val allNews = newsApi.get()
        // sortedWith is stable, so news with equal dates keep the API's order.
        val news = allNews.sortedWith(NewsDateComparator()).toList()
        return Result2.Success(news)
    }

}
