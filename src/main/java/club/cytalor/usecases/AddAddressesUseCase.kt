/*
 * Declares the contract for adding an address: takes an AddressLiberoClubModel, returns
 * ApiResult<Unit>.
 */
package club.cytalor.usecases

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel

interface AddAddressesUseCase {
    suspend operator fun invoke(body: AddressLiberoClubModel): ApiResult<Unit>
}
