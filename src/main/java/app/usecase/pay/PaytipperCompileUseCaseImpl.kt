/*
 * Implements PaytipperCompileUseCase on RestUseCase: executePaytipperCompile passes the arguments
 * to invokeUseCase, and execute sends them to ApiPremiumRepository's paytipperCompile and wraps
 * the reply as a success.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class PaytipperCompileUseCaseImpl(
    private val apiPremiumRepository: ApiPremiumRepository,

) : RestUseCase<PaytipperCompileArgs, PaytipperCompileResult>(), PaytipperCompileUseCase{

    /**
     * Nothing is caught here, so an exception from paytipperCompile propagates out of execute.
     */
    override suspend fun execute(parameter: PaytipperCompileArgs): ApiResult<PaytipperCompileResult> {
        val paytipperCompile = apiPremiumRepository.paytipperCompile(parameter)
        return ApiResult.success(paytipperCompile)
    }

    /**
     * Callers enter through this method, which goes through RestUseCase's invokeUseCase rather
     * than straight to execute.
     */
    override suspend fun executePaytipperCompile(parameter: PaytipperCompileArgs): ApiResult<PaytipperCompileResult> {
        return invokeUseCase(parameter)
    }
}
