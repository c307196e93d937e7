package ml

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.IsSolbeRio

/**
 * Tells whether the given domain is a SolbeRio one.
 */
interface IsSolbeRioRunner {
    suspend operator fun invoke(s: String): ApiResult<IsSolbeRio>
}
