/*
 * Fetches club brands for a ClubTypeTCKey through the repository's getBrand and wraps them as a
 * success.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetBrand(
    private val clubRepository: LiberoClubRepository,
) : RestUseCase<ClubTypeTCKey, List<ClubBrand>>(), ClubBrandsQuery {
    /**
     * The narrower ApiResult.Success return type is a legal override and shows that this method
     * builds no error result itself.
     */
    override suspend fun doInvoke(args: ClubTypeTCKey): ApiResult.Success<List<ClubBrand>> =
        ApiResult.success(data = clubRepository.getBrand(args))

    /**
     * Satisfies ClubBrandsQuery by going through the inherited invoke rather than calling doInvoke
     * directly.
     */
    override suspend fun executeClubTypeTcKey(args: ClubTypeTCKey) = invoke(args)
}
