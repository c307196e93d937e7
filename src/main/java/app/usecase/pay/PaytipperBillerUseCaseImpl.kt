/*
 * Resolves a biller name through ApiPremiumRepository; getBillerName hands the id to RestUseCase's
 * invokeUseCase instead of calling execute directly.
 */
package app.usecase.pay

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
class PaytipperBillerUseCaseImpl(
    private val apiPremiumRepository: ApiPremiumRepository
) : RestUseCase<Long, String>(), BillerNameUseCase {

    override suspend fun execute(businessId: Long): ApiResult<String> {
        // A null name from the repository becomes an empty string, so a missing name still yields
        // a success.
        val paytipperBiller = apiPremiumRepository.paytipperBiller(businessId) ?: ""
        return ApiResult.success(paytipperBiller)
    }

    override suspend fun getBillerName(businessId: Long): ApiResult<String>{
        return invokeUseCase(businessId)
    }
}
