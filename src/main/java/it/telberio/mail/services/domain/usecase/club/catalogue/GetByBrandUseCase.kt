/*
 * Declares the contract shared by both brand catalogue implementations: a suspending invoke that
 * takes Args and returns an ApiResult holding a product list.
 */
package it.telberio.mail.services.domain.usecase.club.catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LegacyCatalogueProduct
import it.telberio.mail.services.domain.model.LiberoStandardTcKey

interface GetByBrandUseCase {
    suspend operator fun invoke(params: Args): ApiResult<List<LegacyCatalogueProduct>>

    /**
     * Only tc is required; every filter defaults to null, and the implementations pass nulls
     * through unchanged.
     */
    data class Args(
        val brandId: Int? = null,
        val tc: LiberoStandardTcKey,
        val firstLevelCategory: Int? = null,
        val secondLevelCategory: Int? = null,
        val maxAmount: Float? = null,
        val minAmount: Float? = null,
        val searchString: String? = null
    )
}
