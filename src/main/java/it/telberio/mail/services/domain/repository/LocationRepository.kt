package it.telberio.mail.services.domain.repository

import it.telberio.mail.services.domain.model.City
import it.telberio.mail.services.domain.model.Province
import it.telberio.mail.services.domain.repository.LocationRepository

/**
 * Operations of LocationRepository, as its implementation in the data layer provides them.
 */
interface LocationRepository {

    suspend fun searchCity(searchTerms: String): List<City>

    suspend fun searchProv(searchTerms: String): List<Province>
}
