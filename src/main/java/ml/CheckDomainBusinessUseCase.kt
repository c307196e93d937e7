/*
 * Checks a custom domain for business mail by handing the string straight to the premium
 * repository and wrapping its answer.
 */
package ml

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckDomainBusiness
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
public class CheckDomainBusinessUseCase(private val premiumRepository: ApiPremiumRepository) : RestUseCase<String, CheckDomainBusiness>(),
    CheckDomainBusinessRunner {

    /**
     * Only a returned value is wrapped as success; a repository exception leaves this method
     * uncaught. The runner's invoke comes from RestUseCase, since this class declares none.
     */
    override suspend fun execute(args: String): ApiResult<CheckDomainBusiness> {
        return ApiResult.success(premiumRepository.checkDomainBusinessCustomDomain(args))
    }
}
