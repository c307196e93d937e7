/*
 * The anonymous counterpart of GetBrand, reading brands through getBrandAnonymous.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetBrandAnonymous(private val clubRepository: LiberoClubRepository) :
    RestUseCase<ClubTypeTCKey, List<ClubBrand>>(), ClubBrandsStandardQuery {
    /**
     * The key is passed to the repository unchanged, and the result is always built as Success.
     */
    override suspend fun doInvoke(args: ClubTypeTCKey): ApiResult.Success<List<ClubBrand>> =
        ApiResult.success(data = clubRepository.getBrandAnonymous(args))

    /**
     * Implementing this lets ClubBrandsStandardQuery.Defaults.getStandardBrands run on this class
     * through the inherited invoke.
     */
    override suspend fun executeClubTypeTcKey(args: ClubTypeTCKey) = invoke(args)
}
