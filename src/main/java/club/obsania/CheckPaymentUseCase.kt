package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.obsania.club.CheckPaymentUseCaseArgs

/**
 * Tells the club backend how a payment ended and returns its token.
 */
interface CheckPaymentUseCase {
    suspend operator fun invoke(args: CheckPaymentUseCaseArgs): ApiResult<String>
}
