package ml

import ep.q_2
import app.usecase.RestUseCase2
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
public class StoreDomainBusinessNewDomainUseCase(private val premiumRepository: ApiPremiumRepository) : RestUseCase2<q_2, StoreDomainBusiness>(),
    StoreSolbeRioDomainRunner {

    /**
     * args is never read; storeDomainBusinessNewDomain takes no input. This method only ever
     * builds a success result.
     */
    override suspend fun execute(args: q_2): ApiResult<StoreDomainBusiness> {
        return ApiResult.success(premiumRepository.storeDomainBusinessNewDomain())
    }
}
