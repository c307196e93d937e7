/*
 * Only execute is overridden, so the interface invoke is satisfied by the one inherited from
 * RestUseCase. execute wraps the repository's VAT answer in ApiResult.success.
 */
package app.validation2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import javax.inject.Inject

@LibraryScoped
class VatNumberValidationUseCaseImpl @Inject constructor(private val repository: ApiPremiumRepository) : RestUseCase<String, Boolean>(), VatNumberValidationUseCase {
    override suspend fun execute(parameter: String): ApiResult<Boolean> {
        return ApiResult.success(repository.isValidVatNumber(parameter))
    }
}
