package postalcode

import it.telberio.news.domain.model.GpsPosition
import it.telberio.news.domain.model.LatAndLonToPostalCode
import result.Result

interface LatLonToPostalCodeUseCase {
    /**
     * Returns the postal code of the place at the given position.
     */
    suspend fun toPostalCode(position: GpsPosition): Result<LatAndLonToPostalCode>
}
