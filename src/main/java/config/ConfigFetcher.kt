package config

import it.telberio.news.domain.model.ConfigNews
import result.Result2

interface ConfigFetcher {
    /**
     * Returns the news configuration; a failed download is a Result2.Error.
     */
    suspend operator fun invoke(params: Unit): Result2<ConfigNews>
}
