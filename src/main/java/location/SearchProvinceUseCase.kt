/*
 * Searches provinces by typed text. The interface fixes ListUseCase's item type to Province, and
 * the implementation answers through LocationRepository.searchProv.
 */
package location

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.Province
import it.telberio.mail.services.domain.repository.LocationRepository
import listusecase.ListUseCase

/**
 * Finds the provinces whose names match the typed text.
 */
interface SearchProvinceUseCase : ListUseCase<Province> {
    /**
     * Same contract as ListUseCase.invoke; only the item type and the parameter's name change.
     */
    override suspend operator fun invoke(searchTerms: String): ApiResult<List<Province>>
}

@LibraryScoped
class SearchProvinceUseCaseImpl(private val repository: LocationRepository) :
    RestUseCase<String, List<Province>>(), SearchProvinceUseCase {

    /**
     * Whatever searchProv returns is wrapped as a success; an exception from the repository is not
     * caught in this method.
     */
    override suspend fun doInvoke(input: String): ApiResult<List<Province>> =
        ApiResult.success(repository.searchProv(input))
}
