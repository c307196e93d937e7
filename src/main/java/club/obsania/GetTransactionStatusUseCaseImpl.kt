/*
 * Looks up a transaction's status in the repository by its id and returns it as a successful
 * ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.TransactionStatus
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetTransactionStatusUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<String, TransactionStatus>(), GetTransactionStatusUseCase {
    /**
     * tId is the String input type of RestUseCase and goes to the repository unchanged.
     */
    override suspend fun doInvoke(tId: String) = ApiResult.success(repository.getTransactionStatus(tId))
}
