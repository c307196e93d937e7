/*
 * Turns a GPS position into a postal code. toPostalCode goes through BaseUseCase's invoke rather
 * than calling execute directly.
 */
package postalcode

import app.repository.PostalCodeLookupApi
import it.telberio.news.domain.model.GpsPosition
import it.telberio.news.domain.model.LatAndLonToPostalCode
import result.Result
import usecase.BaseUseCase

internal class LatAndLonToPostalCodeUseCaseImpl(
    private val postalCodeApi: PostalCodeLookupApi
) : BaseUseCase<GpsPosition, LatAndLonToPostalCode>(), LatLonToPostalCodeUseCase {

    override suspend fun toPostalCode(position: GpsPosition): Result<LatAndLonToPostalCode> = invoke(position)

    /**
     * The API is asked with latitude first, then longitude, and its answer is wrapped in Success
     * as it is.
     */
    override suspend fun execute(args: GpsPosition): Result<LatAndLonToPostalCode> =
        Result.Success(postalCodeApi.get(args.latitude, args.longitude))
}
