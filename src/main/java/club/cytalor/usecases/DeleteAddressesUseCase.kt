/*
 * Declares deleting an address selected by an integer id, returning ApiResult<Unit>.
 */
package club.cytalor.usecases

import it.telberio.mail.services.domain.model.ApiResult

interface DeleteAddressesUseCase {
    suspend operator fun invoke(input: Int): ApiResult<Unit>
}
