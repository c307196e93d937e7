/*
 * Same brand-list contract as ClubBrandsQuery, implemented by GetBrandAnonymous, plus a helper
 * that fixes the key.
 */
package club.obsania

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey

interface ClubBrandsStandardQuery {
    suspend fun executeClubTypeTcKey(args: ClubTypeTCKey): ApiResult<List<ClubBrand>>

    // Metodi di utility per facilitare l'uso
    object Defaults {
        // A member extension of the Defaults object, so Defaults must be in scope, for example
        // through with(Defaults), to call it on an instance; it forwards ClubTypeTCKey.STANDARD to
        // executeClubTypeTcKey.
        suspend fun ClubBrandsStandardQuery.getStandardBrands(): ApiResult<List<ClubBrand>> =
            executeClubTypeTcKey(ClubTypeTCKey.STANDARD)
    }
}
