/*
 * Fetches the addresses from the repository and wraps the returned list in a successful ApiResult,
 * ignoring the Unit input. An exception from getAddresses is not caught inside doInvoke.
 */
package club.cytalor.usecases

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetAddressesUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<Unit, List<GetAddresses>>(),
    GetAddressesUseCase {
    override suspend fun doInvoke(input: Unit): ApiResult<List<GetAddresses>> {
        return ApiResult.success(repository.getAddresses())
    }
}
