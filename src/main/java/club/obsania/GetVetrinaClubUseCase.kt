/*
 * Contract for loading a GetVetrinaClubAnon result as an ApiResult; it takes Unit.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetVetrinaClubAnon

interface GetVetrinaClubUseCase {
    suspend operator fun invoke(
        args: Unit,
    ): ApiResult<GetVetrinaClubAnon>
}
