package ml

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SolbeRioDomainList

/**
 * Implemented by GetSolbeRioListTypeUseCase; the repository call ignores params.
 */
public interface SolbeRioDomainListRunner {
    public suspend operator fun invoke(params: Unit): ApiResult<SolbeRioDomainList>
}
