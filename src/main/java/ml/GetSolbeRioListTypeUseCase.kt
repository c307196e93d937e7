/*
 * Fetches the list of business domain types from the premium repository and exposes it through the
 * Unit-argument runner.
 */
package ml

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
public class GetSolbeRioListTypeUseCase(
    private val premiumRepository: ApiPremiumRepository
) : RestUseCase<Unit, SolbeRioDomainList>(),
    SolbeRioDomainListRunner {

    /**
     * The Unit argument is unused. The repository result is always wrapped as success unless the
     * call throws.
     */
    override suspend fun execute(args: Unit): ApiResult<SolbeRioDomainList> {
        return ApiResult.success(premiumRepository.getListDomainBusinessType())
    }
}
