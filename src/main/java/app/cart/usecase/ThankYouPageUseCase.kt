/*
 * Contract for a suspending call taking ThankYouPageArgs and returning a list of
 * ThankYouPageParams.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ThankYouPageParams

interface ThankYouPageUseCase {
    suspend operator fun invoke(params: ThankYouPageArgs): ApiResult<List<ThankYouPageParams>>
}
