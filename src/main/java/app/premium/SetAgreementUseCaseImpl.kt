/*
 * Implements the agreement use case on RestUseCase: executeSetAgreement hands its arguments to the
 * inherited invoke, and execute performs the repository call and wraps the result as success.
 */
package app.premium

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.data.rest.NetworkResponseException
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SetAgreementArgs
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import it.telberio.mail.services.domain.usecase.cart.ClubCompletePurchaseException

@LibraryScoped
internal class SetAgreementUseCaseImpl(
    private val repository: ApiPremiumRepository
) : SetAgreementUseCase, RestUseCase<SetAgreementArgs, Unit>() {

    @Throws(NetworkResponseException::class, ClubCompletePurchaseException::class)
    override suspend fun execute(args: SetAgreementArgs): ApiResult<Unit> {
        // Builds new args that carry over only agreementType and agreementValue; anything the
        // repository throws leaves execute unwrapped, as the Throws declaration lists.
        return ApiResult.success(
            repository.setAgreement(SetAgreementArgs(args.agreementType, args.agreementValue))
        )
    }

    override suspend fun executeSetAgreement(args: SetAgreementArgs) = invoke(args)
}
