package placecap

import it.telberio.news.domain.model.PlaceCapIstat
import result.Result2

interface PlaceCapFetcher {
    /**
     * Returns the list of places with their postal codes and ISTAT codes.
     */
    suspend operator fun invoke(params: Unit): Result2<List<PlaceCapIstat>>
}
