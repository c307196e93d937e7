package app.usecase.pay

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.VetrinaRalbeTro

/**
 * Takes Unit: nothing from the caller shapes the request.
 */
interface GetVetrinaRalbeTroUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<VetrinaRalbeTro>
}
