/*
 * Requests storage of a new business domain from the premium repository. It takes no input and
 * returns the wrapped StoreDomainBusiness.
 */
package ml

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
public class StoreDomainBusinessNewDomainUseCase(private val premiumRepository: ApiPremiumRepository) : RestUseCase<Unit, StoreDomainBusiness>(),
    StoreSolbeRioDomainRunner {

    /**
     * The Unit argument is ignored, and the repository call takes no parameters.
     */
    override suspend fun execute(args: Unit): ApiResult<StoreDomainBusiness> {
        return ApiResult.success(premiumRepository.storeDomainBusinessNewDomain())
    }
}
