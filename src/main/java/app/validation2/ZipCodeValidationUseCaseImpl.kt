/*
 * Validates a zip code by asking ApiPremiumRepository and wrapping its Boolean in
 * ApiResult.success. The interface method routes through the inherited RestUseCase invoke instead
 * of calling execute directly.
 */
package app.validation2

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import javax.inject.Inject

@LibraryScoped
class ZipCodeValidationUseCaseImpl @Inject constructor(private val repository: ApiPremiumRepository) : RestUseCase<ZipCodeValidationArgs, Boolean>(), ZipCodeValidationUseCase {
    /**
     * Only builds success, so a repository exception propagates out of execute.
     */
    override suspend fun execute(parameter: ZipCodeValidationArgs): ApiResult<Boolean> {
        return ApiResult.success(repository.isValidZipCode(parameter))
    }

    override suspend fun executeZipCodeValidation(args: ZipCodeValidationArgs): ApiResult<Boolean> = invoke(args)
}
