package detail

import app.repository.DetailNotizieApi
import it.telberio.news.domain.model.DetailNotizie
import result.Result2
import usecase.BaseUseCase

internal class DetailNotizieUseCaseImpl(
    private val detailNotizieApi: DetailNotizieApi
) : BaseUseCase<String, DetailNotizie>(), DetailNotizieUseCase {

    override suspend fun execute(args: String): Result2<DetailNotizie> =
        Result2.Success(detailNotizieApi.getDetailNotizie(args))
}
