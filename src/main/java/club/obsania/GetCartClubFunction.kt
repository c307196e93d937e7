/*
 * Suspend contract that takes only Unit and returns the club cart as an ApiResult.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetCartClub

interface GetCartClubFunction {
    suspend operator fun invoke(input: Unit): ApiResult<GetCartClub>
}
