/*
 * Serves PlaceCapFetcher by wrapping the place list from PlaceCapIstatApi in Result.Success;
 * invoke itself is inherited from BaseUseCase.
 */
package placecap

import app.repository.PlaceCapIstatApi
import it.telberio.news.domain.model.PlaceCapIstat
import result.Result
import usecase.BaseUseCase

internal class PlaceCapIstatUseCaseImpl(
    private val placeCapIstatApi: PlaceCapIstatApi
) : BaseUseCase<Unit, List<PlaceCapIstat>>(), PlaceCapFetcher {

    /**
     * An empty list from the API is still a Success.
     */
    override suspend fun execute(args: Unit): Result<List<PlaceCapIstat>> = Result.Success(placeCapIstatApi.get())
}
