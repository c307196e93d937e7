/*
 * Declares the quota lookup contract: callers pass a user and how fresh the quota must be, and get
 * an OxQuota wrapped in a UseCaseResult.
 */
package it.iol.mail.domain.usecase.quota

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxQuota
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface GetQuotaUseCase : RestUseCaseInterface<GetQuotaUseCase.Args, OxQuota> {
    data class Args(
        val user: User,
        val refreshFrequency: QuotaUpdateFrequency = QuotaUpdateFrequency.DEFAULT,
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<OxQuota>
}
