/*
 * Reads the PEC status from the premium repository, with no input, and returns it wrapped as a
 * success result.
 */
package pec

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class GetStatusPecUseCaseImpl(
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<Unit, PecStatus>(), GetStatusPecUseCase {

    /**
     * The Unit argument is ignored; it only fills the generic use-case input type.
     */
    override suspend fun doInvoke(unit: Unit): ApiResult<PecStatus> {
        val status = premiumRepository.getStatusPec()
        return ApiResult.success(status)
    }
}
