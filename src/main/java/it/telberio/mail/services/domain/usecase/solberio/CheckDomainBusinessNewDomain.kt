/*
 * Contract for checking a domain's business status.
 */
package it.telberio.mail.services.domain.usecase.solberio

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckDomainBusiness

interface CheckDomainBusinessNewDomain {

    /**
     * Both the domain and its type are required, non-null strings.
     */
    data class Args(
        val domain: String,
        val domainType: String
    )

    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend fun executeDomainBusiness(args: Args): ApiResult<CheckDomainBusiness>
}
