/*
 * Updates an address by handing the whole model to the repository's updateAddresses, unlike the
 * add path, which spreads the fields and blanks a null careOf. Success with Unit is returned once
 * that call returns.
 */
package club.cytalor.usecases

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.usecase.club.profile.AddressLiberoClubModel

@LibraryScoped
class UpdateAddressesUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<AddressLiberoClubModel, Unit>(), UpdateAddressesUseCase {
    override suspend fun doInvoke(body: AddressLiberoClubModel): ApiResult<Unit> {
        repository.updateAddresses(body)
        return ApiResult.success(Unit)
    }
}
