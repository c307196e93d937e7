/*
 * Searches cities by typed text. The interface fixes ListUseCase's item type to City, and the
 * implementation answers through LocationRepository.searchCity.
 */
package location

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.City
import it.telberio.mail.services.domain.repository.LocationRepository
import listusecase.ListUseCase

/**
 * Finds the cities whose names match the typed text.
 */
interface SearchCityUseCase : ListUseCase<City> {
    override suspend operator fun invoke(searchTerms: String): ApiResult<List<City>>
}

@LibraryScoped
class SearchCityUseCaseImpl(private val repository: LocationRepository) :
    RestUseCase<String, List<City>>(), SearchCityUseCase {

    /**
     * Whatever searchCity returns is wrapped as a success; an exception from the repository is not
     * caught in this method.
     */
    override suspend fun doInvoke(input: String): ApiResult<List<City>> =
        ApiResult.success(repository.searchCity(input))
}
