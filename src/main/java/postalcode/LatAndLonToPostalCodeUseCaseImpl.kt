package postalcode

import app.repository.PostalCodeLookupApi
import it.telberio.news.domain.model.GpsPosition
import it.telberio.news.domain.model.LatAndLonToPostalCode
import result.Result2
import usecase.BaseUseCase

internal class LatAndLonToPostalCodeUseCaseImpl(
    private val postalCodeApi: PostalCodeLookupApi
) : BaseUseCase<GpsPosition, LatAndLonToPostalCode>(), LatLonToPostalCodeUseCase {

    override suspend fun toPostalCode(position: GpsPosition): Result2<LatAndLonToPostalCode> = invoke(position)

    override suspend fun execute(args: GpsPosition): Result2<LatAndLonToPostalCode> =
        Result2.Success(postalCodeApi.get(args.latitude, args.longitude))
}
