/*
 * Checks a payment through the club repository: the args' payment status, token and salt go to
 * checkPayment, and its String reply is wrapped as a successful ApiResult.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository
import it.telberio.mail.services.domain.obsania.club.CheckPaymentUseCaseArgs

@LibraryScoped
class CheckPaymentUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<CheckPaymentUseCaseArgs, String>(), CheckPaymentUseCase {
    /**
     * Any exception thrown by checkPayment is not caught here, so it leaves doInvoke as is.
     */
    override suspend fun doInvoke(args: CheckPaymentUseCaseArgs) = ApiResult.success(repository.checkPayment(args.paymentStatus, args.token, args.salt))

    /**
     * invoke goes through the base's invokeUseCase rather than calling doInvoke directly.
     */
    override suspend fun invoke(args: CheckPaymentUseCaseArgs) = invokeUseCase(args)
}
