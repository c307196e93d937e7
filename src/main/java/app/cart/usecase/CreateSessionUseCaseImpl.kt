/*
 * Calls the repository's createSession, then reports success with Unit. Any value the repository
 * returns is discarded, and a thrown exception is not caught here, so success means only that the
 * call returned.
 */
package app.cart.usecase

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class CreateSessionUseCaseImpl(private val premiumRepository: ApiPremiumRepository) :
    RestUseCase<Unit, Unit>(),
    CreateSessionUseCase {

    override suspend fun execute(params: Unit): ApiResult<Unit> {
        premiumRepository.createSession()
        return ApiResult.success(Unit)
    }
}
