/*
 * Declares the contract for updating an address from an AddressLiberoClubModel, returning
 * ApiResult<Unit>.
 */
package club.cytalor.usecases

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel

interface UpdateAddressesUseCase {
    suspend operator fun invoke(body: AddressLiberoClubModel): ApiResult<Unit>
}
