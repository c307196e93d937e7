/*
 * Declares a suspending use case that returns the first-level categories of one brand, wrapped in
 * an ApiResult.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.model.ClubTypeTCKey

interface GetBrandCategoriesFirstLevelUseCase {
    suspend operator fun invoke(param: Args): ApiResult<List<BrandCategoriesLevels>>

    /**
     * Holds the brand id and the ClubTypeTCKey for one lookup.
     */
    data class Args(
        val idBrand: Int,
        val tc: ClubTypeTCKey,
    )
}
