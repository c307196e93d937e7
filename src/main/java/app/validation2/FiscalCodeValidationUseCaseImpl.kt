/*
 * Validates a fiscal code by asking ApiPremiumRepository and wrapping its Boolean in
 * ApiResult.success. The interface method routes through the inherited RestUseCase invoke instead
 * of calling execute directly.
 */
package app.validation2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import javax.inject.Inject

@LibraryScoped
class FiscalCodeValidationUseCaseImpl @Inject constructor(private val repository: ApiPremiumRepository) : RestUseCase<FiscalCodeValidationArgs, Boolean>(), FiscalCodeValidationUseCase {
    /**
     * Never builds a failure itself, so a repository exception propagates out of execute
     * unchanged.
     */
    override suspend fun execute(parameter: FiscalCodeValidationArgs): ApiResult<Boolean> {
        return ApiResult.success(repository.isValidFiscalCode(parameter))
    }

    override suspend fun executeFiscalCodeValidation(args: FiscalCodeValidationArgs): ApiResult<Boolean> = invoke(args)
}
