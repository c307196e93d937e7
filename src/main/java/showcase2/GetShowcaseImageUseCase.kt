/*
 * Callers invoke this use case with Unit and get the images inside an ApiResult.
 */
package showcase2

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseImage

/**
 * Lists the showcase images.
 */
interface GetShowcaseImageUseCase {
    suspend operator fun invoke(unit: Unit): ApiResult<List<ShowcaseImage>>
}
