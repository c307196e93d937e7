/*
 * Looks up the showcase type of a single product through the main showcase repository.
 */
package showcase2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MainShowcase
import it.telberio.mail.services.domain.repository.MainShowcaseRepository

@LibraryScoped
class GetProductTypeUseCaseImpl(private val repository: MainShowcaseRepository) :  RestUseCase<String, MainShowcase.Type>(), GetProductTypeUseCase {

    override suspend fun doInvoke(params: String): ApiResult<MainShowcase.Type> {
        // params is the product id. Whatever type comes back, UNKNOWN included, is reported as a
        // success.
        val result = repository.getProductType(params)
        return ApiResult.success(result)
    }
}
