/*
 * Gets a news item's detail by its id string from the detail API and returns it as a success.
 */
package detail

import app.repository.DetailNotizieApi
import it.telberio.news.domain.model.DetailNotizie
import result.Result
import usecase.BaseUseCase

internal class DetailNotizieUseCaseImpl(
    private val detailNotizieApi: DetailNotizieApi
) : BaseUseCase<String, DetailNotizie>(), DetailNotizieUseCase {

    override suspend fun execute(args: String): Result<DetailNotizie> =
        Result.Success(detailNotizieApi.getDetailNotizie(args))
}
