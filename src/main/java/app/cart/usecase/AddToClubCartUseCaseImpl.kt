/*
 * Implements the club-cart action as a RestUseCase whose doInvoke hook forwards the string to the
 * premium repository.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class AddToClubCartUseCaseImpl(private val repository: ApiPremiumRepository) : RestUseCase<String,Unit>(),
    AddToClubCartAction {
    /**
     * Success is reported once addToClubCart returns; if the repository throws, the exception
     * leaves doInvoke and no success is built.
     */
    override suspend fun doInvoke(data: String): ApiResult<Unit> {
        repository.addToClubCart(data)
        return ApiResult.success(Unit)
    }
}
