/*
 * Declares one suspend call that takes ZipCodeValidationArgs and yields ApiResult holding a
 * Boolean.
 */
package app.validation2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ZipCodeValidationArgs

interface ZipCodeValidationUseCase {
    suspend fun executeZipCodeValidation(args: ZipCodeValidationArgs): ApiResult<Boolean>
}
