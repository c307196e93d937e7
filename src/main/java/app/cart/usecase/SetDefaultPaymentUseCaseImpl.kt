/*
 * Implements the default-payment action as a RestUseCase whose doInvoke forwards the string to the
 * premium repository.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class SetDefaultPaymentUseCaseImpl(private val repository: ApiPremiumRepository) :
    RestUseCase<String,Unit>(),
    SetDefaultPaymentAction {
    /**
     * Success follows only a normal return from setDefaultPayment; an exception there skips it.
     */
    override suspend fun doInvoke(data: String): ApiResult<Unit> {
        repository.setDefaultPayment(data)
        return ApiResult.success(Unit)
    }
}
