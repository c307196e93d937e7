package app.login

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.VerifyToken

/**
 * Verifies the token of the current account.
 */
interface VerifyTokenUseCase {
    suspend operator fun invoke(unit: Unit): ApiResult<VerifyToken>
}
