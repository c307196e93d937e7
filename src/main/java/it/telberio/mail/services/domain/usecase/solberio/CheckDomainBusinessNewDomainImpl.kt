/*
 * Implements the domain-business check by passing its arguments to the premium repository and
 * wrapping the repository's answer as a success.
 */
package it.telberio.mail.services.domain.usecase.solberio

import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckDomainBusiness
import it.telberio.mail.services.domain.repository.ApiPremiumRepository
import app.usecase.RestUseCase

@LibraryScoped
class CheckDomainBusinessNewDomainImpl(
    private val apiPremiumRepository: ApiPremiumRepository
) : RestUseCase<CheckDomainBusinessNewDomain.Args, CheckDomainBusiness>(),
    CheckDomainBusinessNewDomain {
    override suspend fun doInvoke(args: CheckDomainBusinessNewDomain.Args): ApiResult<CheckDomainBusiness> {
        val result = apiPremiumRepository.checkDomainBusinessNewDomain(args.domain, args.domainType)
        // Every value this method returns is a success, because it builds no failure result
        // itself.
        return  ApiResult.success(result)
    }

    /**
     * The public entry point goes through the inherited invoke instead of calling doInvoke
     * directly.
     */
    override suspend fun executeDomainBusiness(args: CheckDomainBusinessNewDomain.Args) = invoke(args)
}
