/*
 * Submits the LIBERO_CLUB agreement with value S through the view model's registrationUseCase.
 * Progress goes to registrationEvent: Loading before the call, then a Unit event on success, or
 * the error's throwable on failure.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.AgreementType
import it.telberio.mail.services.domain.model.AgreementValue
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SetAgreementArgs
import logging.Logger
import viewmodel.Resource
import viewmodel.postError
import viewmodel.postEvent

internal class SetAgreementJob(
    private val viewModel: ClubRegistrationConfirmViewModel
) {
    suspend fun execute() {
        Logger.debug("SetAgreementJob")
        viewModel.registrationEvent.value = Resource.Loading
        // The arguments are fixed, and the job takes nothing but the view model, so every run
        // sends the same agreement.
        val result = viewModel.registrationUseCase.executeSetAgreement(
            args = SetAgreementArgs(
                agreementType = AgreementType.LIBERO_CLUB,
                agreementValue = AgreementValue.S
            )
        )

        if (result is ApiResult.Success) {
            Logger.debug("Agreement Set Success")
            viewModel.registrationEvent.postEvent(Unit)
        }
        if (result is ApiResult.Error) {
            val throwable = result.throwable

            Logger.info("Agreement set got an error! $throwable")
            viewModel.registrationEvent.postError(throwable = throwable)
        }
    }
}
