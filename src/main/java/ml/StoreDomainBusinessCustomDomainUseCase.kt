/*
 * Stores a business custom domain by sending the given string to the premium repository and
 * wrapping the stored result.
 */
package ml

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
public class StoreDomainBusinessCustomDomainUseCase(
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<String, StoreDomainBusiness>(),
    StoreDomainBusinessRunner {

    /**
     * Only successful returns are wrapped. A repository exception leaves execute uncaught. invoke
     * for StoreDomainBusinessRunner comes from RestUseCase.
     */
    override suspend fun execute(args: String): ApiResult<StoreDomainBusiness> {
        return ApiResult.success(premiumRepository.storeDomainBusinessCustomDomain(args))
    }
}
