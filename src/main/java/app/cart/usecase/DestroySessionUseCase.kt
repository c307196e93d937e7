/*
 * Contract for a suspending call taking Unit and returning ApiResult of Unit.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult

interface DestroySessionUseCase {
    suspend operator fun invoke(params: Unit): ApiResult<Unit>
}
