/*
 * Declares a use case that lists CatalogueEvidenceBrand entries for one brand, narrowed by
 * category, subcategory, price bounds and optional text filters.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey

interface GetCatalogueBrandUseCase {
    suspend operator fun invoke(param: Args): ApiResult<List<CatalogueEvidenceBrand>>

    /**
     * searchWord and tags may be null, and every other field is required.
     */
    data class Args(
        val idBrand: Int,
        val tc: ClubTypeTCKey,
        val idCategory: Int,
        val idSubcategory: Int,
        val maxPrice: Int,
        val minPrice: Int,
        val searchWord: String?,
        val tags: String?,
    )
}
