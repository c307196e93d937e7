/*
 * Declares a suspending use case that returns the second-level categories under one brand and
 * category.
 */
package catalogue

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.model.ClubTypeTCKey

interface GetBrandCategoriesSecondLevelUseCase {
    suspend operator fun invoke(param: Args): ApiResult<List<BrandCategoriesLevels>>

    /**
     * Adds the parent category id to the brand id and the ClubTypeTCKey.
     */
    data class Args(
        val idBrand: Int,
        val idCategory: Int,
        val tc: ClubTypeTCKey,
    )
}
