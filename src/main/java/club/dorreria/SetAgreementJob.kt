package club.dorreria

import it.telberio.mail.services.domain.model.AgreementType
import it.telberio.mail.services.domain.model.AgreementValue
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SetAgreementArgs
import viewmodel.Resource

/**
 * Sets the LIBERO_CLUB agreement to S. registrationEvent goes to Loading, then gets an event on
 * success or the use case's error.
 */
internal class SetAgreementJob(
    private val viewModel: ClubRegistrationConfirmViewModel
) {
    suspend fun execute() {
        logger.debug { "SetAgreementJob" }
        viewModel.registrationEvent.value = Resource.Loading
        val result = viewModel.registrationUseCase.executeSetAgreement(
            args = SetAgreementArgs(
                type = AgreementType.LIBERO_CLUB,
                value = AgreementValue.S
            )
        )

        if (result is ApiResult.Success) {
            logger.debug {
                "Agreement Set Success"
            }
            viewModel.registrationEvent.postEvent(Unit)
        }
        if (result is ApiResult.Error) {
            val throwable = result.throwable

            logger.info {
                "Agreement set got an error! $throwable"
            }
            viewModel.registrationEvent.postError(throwable = throwable)
        }
    }
}
