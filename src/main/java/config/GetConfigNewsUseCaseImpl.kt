package config

import app.repository.ConfigNewsApi
import it.telberio.news.domain.model.ConfigNews
import result.Result2
import usecase.BaseUseCase

internal class GetConfigNewsUseCaseImpl(
    private val configNewsApi: ConfigNewsApi
) : BaseUseCase<Unit, ConfigNews>(), ConfigFetcher {

    override suspend fun execute(args: Unit): Result2<ConfigNews> = Result2.Success(configNewsApi.get())
}
