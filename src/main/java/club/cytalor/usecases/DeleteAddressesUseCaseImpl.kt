/*
 * Deletes an address by its integer id through the repository and returns success with Unit once
 * deleteAddresses returns.
 */
package club.cytalor.usecases

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class DeleteAddressesUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<Int, Unit>(), DeleteAddressesUseCase {

    override suspend fun doInvoke(input: Int): ApiResult<Unit> {
        repository.deleteAddresses(input)
        return ApiResult.success(Unit)
    }

    /**
     * Implements the interface's invoke by passing the id on to the base class's invokeUseCase.
     */
    override suspend fun invoke(id: Int): ApiResult<Unit> = invokeUseCase(id)
}
