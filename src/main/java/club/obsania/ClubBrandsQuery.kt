/*
 * Declares the suspend contract for fetching club brands for a ClubTypeTCKey, wrapped in
 * ApiResult; GetBrand implements it.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey

interface ClubBrandsQuery {
    suspend fun executeClubTypeTcKey(args: ClubTypeTCKey): ApiResult<List<ClubBrand>>
}
