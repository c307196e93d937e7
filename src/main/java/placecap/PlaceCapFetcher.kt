package placecap

import it.telberio.news.domain.model.PlaceCapIstat
import result.Result

interface PlaceCapFetcher {
    /**
     * Returns the list of places with their postal codes and ISTAT codes.
     */
    suspend operator fun invoke(params: Unit): Result<List<PlaceCapIstat>>
}
