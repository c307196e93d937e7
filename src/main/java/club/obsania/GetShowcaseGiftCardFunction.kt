/*
 * Suspend contract that takes only Unit and yields showcase gift cards inside an ApiResult.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseGiftCard

interface GetShowcaseGiftCardFunction {
    suspend operator fun invoke(input: Unit): ApiResult<List<ShowcaseGiftCard>>
}
