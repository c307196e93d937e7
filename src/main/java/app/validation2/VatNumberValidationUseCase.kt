/*
 * Declares a suspend operator invoke taking a VAT number string and returning ApiResult<Boolean>.
 */
package app.validation2

import it.telberio.mail.services.domain.model.ApiResult

interface VatNumberValidationUseCase {
    suspend operator fun invoke(vatNumber: String): ApiResult<Boolean>
}
