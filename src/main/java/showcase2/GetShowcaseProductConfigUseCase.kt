/*
 * Invoked with a product type, it returns that type's showcase configurations as a DatedList
 * wrapped in an ApiResult.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.DatedList
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.repository.ProductType

/**
 * Loads the showcase configurations of one product type.
 */
interface GetShowcaseProductConfigUseCase {
    suspend operator fun invoke(productType: ProductType): ApiResult<DatedList<ShowcaseConfig>>
}
