/*
 * Declares the contract for loading the showcase configs that match one MailBrand: the brand is
 * passed in Args and the list comes back in an ApiResult.
 */
package it.telberio.mail.services.domain.usecase.plus

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseConfig
import overquota2.MailBrand

/**
 * Use case that fetch the mail plus showcase
 */
interface GetAllProductsAlraDexShowcaseUseCase {

    data class Args(
        val showcaseType: MailBrand
    )

    suspend fun executeGetAllProductsAlraDexShowcase(args: Args): ApiResult<List<ShowcaseConfig>>

}
