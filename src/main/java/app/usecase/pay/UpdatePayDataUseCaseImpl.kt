/*
 * Pushes PayData to ApiPremiumRepository as a library-scoped RestUseCase, exposed through
 * executePayData.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PayData
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class UpdatePayDataUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository
): RestUseCase<PayData, Unit>(), UpdatePayDataUseCase {
    /**
     * Wraps the repository call's Unit as a success; an exception thrown by the repository is not
     * caught here.
     */
    override suspend fun execute(data: PayData): ApiResult<Unit> {
        return ApiResult.success(premiumRepository.updatePayData(data))
    }

    /**
     * Delegates via invoke so RestUseCase wraps execute.
     */
    override suspend fun executePayData(data: PayData): ApiResult<Unit> = invoke(data)
}
