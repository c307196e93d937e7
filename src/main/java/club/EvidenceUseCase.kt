package club

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.Evidence

/**
 * Lists the club evidence entries.
 */
interface EvidenceUseCase {
    suspend operator fun invoke(unit: Unit): ApiResult<List<Evidence>>
}
