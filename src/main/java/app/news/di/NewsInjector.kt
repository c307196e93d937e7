package app.news.di

import it.telberio.news.NewsLibrary

/**
 * Fills the news library's dependencies from the news graph.
 */
interface NewsInjector {
    fun inject(newsLibrary: NewsLibrary)
}
