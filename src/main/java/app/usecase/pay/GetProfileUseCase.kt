/*
 * Declares a suspending, invokable use case that takes no input and returns a PayProfile inside an
 * ApiResult.
 */
package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayProfile

interface GetProfileUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<PayProfile>
}
