/*
 * Contract for loading the club vetrina as an ApiResult; it takes Unit.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3

interface ConfigVetrinaUseCase {
    suspend operator fun invoke(
        args: Unit
    ): ApiResult<LiberoClubVetrinaV3>
}
