/*
 * Calls the repository's destroySession, then reports success with Unit. Any returned value is
 * discarded, and exceptions are not caught here, so success only means the repository call
 * completed without throwing.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class DestroySessionUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<Unit, Unit>(),
    DestroySessionUseCase {

    override suspend fun execute(params: Unit): ApiResult<Unit> {
        premiumRepository.destroySession()
        return ApiResult.success(Unit)
    }
}
