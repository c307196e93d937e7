/*
 * Declares one suspend call that takes FiscalCodeValidationArgs and yields ApiResult holding a
 * Boolean.
 */
package app.validation2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.FiscalCodeValidationArgs

interface FiscalCodeValidationUseCase {
    suspend fun executeFiscalCodeValidation(args: FiscalCodeValidationArgs): ApiResult<Boolean>
}
