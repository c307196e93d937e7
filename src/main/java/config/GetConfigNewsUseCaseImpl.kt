/*
 * Fetches the news config from ConfigNewsApi and wraps whatever get returns in Result.Success; an
 * exception thrown by get is not caught here.
 */
package config

import app.repository.ConfigNewsApi
import it.telberio.news.domain.model.ConfigNews
import result.Result
import usecase.BaseUseCase

internal class GetConfigNewsUseCaseImpl(
    private val configNewsApi: ConfigNewsApi
) : BaseUseCase<Unit, ConfigNews>(), ConfigFetcher {

    override suspend fun execute(args: Unit): Result<ConfigNews> = Result.Success(configNewsApi.get())
}
