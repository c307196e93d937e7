/*
 * Asks the verify-token repository for a result and wraps it in an ApiResult, taking no real input
 * (Unit). Error messages and log lines include the account info from the injected holder.
 */
package app.login

import app.logging.Logger2
import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.VerifyToken
import it.telberio.mail.services.domain.repository.VerifyTokenServiceRepository
import kotlin.coroutines.cancellation.CancellationException

@LibraryScoped
class VerifyTokenUseCaseImpl(
    private val accountInfoHolder: AccountInfoHolder, private val repository: VerifyTokenServiceRepository
) : RestUseCase<Unit, VerifyToken>(), VerifyTokenUseCase {

    /**
     * A null result from verify() becomes an error result; exceptions from the repository, other
     * than cancellation, are logged and returned as an error instead of propagating.
     */
    override suspend fun doInvoke(param: Unit): ApiResult<VerifyToken> =
        try {
            repository.verify()
                ?.let {
                    ApiResult.success(it)
                }
                ?: run {
                    ApiResult.error(throwable = Throwable("Verify token failed for ${accountInfoHolder.getAccountInfo()}"))
                }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Logs at info level and returns the caught exception as the error; param is always
            // Unit here.
            Logger2.i("Verify token failed for ${accountInfoHolder.getAccountInfo()} and $param")
            ApiResult.error(throwable = e)
        }
}
