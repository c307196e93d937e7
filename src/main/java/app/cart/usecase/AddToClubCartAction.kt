/*
 * Suspend contract that passes one string to the club-cart add operation, yielding no payload.
 */
package app.cart.usecase

import it.telberio.mail.services.domain.model.ApiResult

interface AddToClubCartAction {
    suspend operator fun invoke(data:String): ApiResult<Unit>
}
