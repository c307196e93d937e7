/*
 * Records whether an invoice is required, as a RestUseCase over a Boolean that also serves as a
 * CartSetupUseCase step.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class RequireInvoiceUseCaseImpl(private val repository: ApiPremiumRepository) :
    RestUseCase<Boolean, Unit>(), CartSetupUseCase {

    /**
     * Both true and false are passed to the repository as is before success is returned.
     */
    override suspend fun doInvoke(required: Boolean): ApiResult<Unit> {
        repository.requestInvoice(required)
        return ApiResult.success(Unit)
    }

    /**
     * Cart setup reuses the inherited invokeUseCase path instead of calling doInvoke directly.
     */
    override suspend fun prepareCart(required: Boolean) = invokeUseCase(required)
}
