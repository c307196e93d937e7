/*
 * Turns free-text searches into domain cities and provinces: each method queries the location
 * service, unwraps the reply through the inherited handleResponse, and keeps only results whose
 * type code marks the wanted kind. The two searches share no state and can run in any order.
 */
package it.telberio.mail.services.data.repository

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.tuttocitta.LocationService
import it.telberio.mail.services.data.rest.tuttocitta.model.Location
import it.telberio.mail.services.data.rest.tuttocitta.model.ProvinceLocation
import it.telberio.mail.services.domain.model.City
import it.telberio.mail.services.domain.model.Province
import it.telberio.mail.services.domain.repository.LocationRepository

@LibraryScoped
class LocationRepositoryImpl(
    private val locationService: LocationService
) : BaseRepository(), LocationRepository {
    override suspend fun searchCity(searchTerms: String): List<City> =
        locationService.getLocation(
            query = searchTerms
        ).handleResponse<Location>()
            .results.mapNotNull { results ->
                // Only results of type 4 are cities
                if (results.t == 4) {
                    // A missing name, postal code or province becomes an empty string, so a City
                    // is still built from partial results, while the last field passes through
                    // unchanged.
                    City(
                        results.com ?: "",
                        results.cap ?: "",
                        results.prov ?: "",
                        results.fraz
                    )
                } else null
            }

    override suspend fun searchProv(searchTerms: String): List<Province> =
        locationService.getProvince(query = searchTerms).handleResponse<ProvinceLocation>()
            .r.mapNotNull { results ->
                // Only results of type 2 are provinces
                if (results.t == 2) {
                    // A missing province name becomes an empty string; the code is passed through
                    // as given.
                    Province(
                        results.prov ?: "",
                        results.cod
                    )
                } else null
            }
}
