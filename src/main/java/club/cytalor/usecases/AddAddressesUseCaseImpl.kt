/*
 * Adds an address by spreading the model's fields into separate arguments of the repository's
 * addAddresses call, then reports success with Unit; the repository's own return value is not
 * used.
 */
package club.cytalor.usecases

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel

@LibraryScoped
class AddAddressesUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<AddressLiberoClubModel, Unit>(), AddAddressesUseCase {
    override suspend fun doInvoke(body: AddressLiberoClubModel): ApiResult<Unit> {
        repository.addAddresses(
            body.address,
            body.careOf.orEmpty(),
            body.city,
            body.lastname,
            body.name,
            body.phone,
            body.province,
            body.streetNumber,
            body.zip,
        )
        return ApiResult.success(Unit)
    }
}
