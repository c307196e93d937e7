package placecap

import app.repository.PlaceCapIstatApi
import it.telberio.news.domain.model.PlaceCapIstat
import result.Result2
import usecase.BaseUseCase

internal class PlaceCapIstatUseCaseImpl(
    private val placeCapIstatApi: PlaceCapIstatApi
) : BaseUseCase<Unit, List<PlaceCapIstat>>(), PlaceCapFetcher {

    override suspend fun execute(args: Unit): Result2<List<PlaceCapIstat>> = Result2.Success(placeCapIstatApi.get())
}
