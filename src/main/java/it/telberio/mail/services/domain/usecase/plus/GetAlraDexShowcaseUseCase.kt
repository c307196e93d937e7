/*
 * Declares the contract for loading one showcase config for a ServiceBrand, optionally chosen by a
 * date, with both passed in Args and the config returned in an ApiResult.
 */
package it.telberio.mail.services.domain.usecase.plus

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import overquota2.ServiceBrand
import java.util.Date

/**
 * Use case that fetch the mail plus showcase
 */
interface GetAlraDexShowcaseUseCase {

    data class Args(
        val showcaseType: ServiceBrand,
        val date: Date? = null
    )

    suspend fun executeGetAlraDexShowcase(args: Args): ApiResult<ShowcaseConfig>

}
