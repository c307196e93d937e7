/*
 * Contract for fetching the club account type as an ApiResult, with no input.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubAccountType

interface GetAccountTypeUseCase {
    suspend operator fun invoke(
        args: Unit
    ): ApiResult<LiberoClubAccountType>
}
