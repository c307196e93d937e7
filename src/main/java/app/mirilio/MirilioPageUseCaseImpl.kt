/*
 * Asks the repository for the page parameters of a type and wraps them as a success;
 * executeMirilioPageType exposes the use case through MirilioPageFetcher by passing the type to
 * the inherited invoke.
 */
package app.mirilio

import app.usecase.RestUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.MirilioPageParams
import it.telberio.mail.services.domain.model.MirilioPageType
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

class MirilioPageUseCaseImpl(private val repository: ApiPremiumRepository) : RestUseCase<MirilioPageType, MirilioPageParams>(), MirilioPageFetcher {

    /**
     * No exception from the repository is caught here, so a failure leaves execute instead of
     * becoming a failed ApiResult.
     */
    override suspend fun execute(type: MirilioPageType): ApiResult<MirilioPageParams> =
        ApiResult.success(repository.fetchMirilioPageParams(type))

    override suspend fun executeMirilioPageType(mirilioPageType: MirilioPageType): ApiResult<MirilioPageParams> =
        invoke(mirilioPageType)
}
