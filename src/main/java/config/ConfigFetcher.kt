package config

import it.telberio.news.domain.model.ConfigNews
import result.Result

interface ConfigFetcher {
    /**
     * Returns the news configuration; a failed download is a Result.Error.
     */
    suspend operator fun invoke(params: Unit): Result<ConfigNews>
}
