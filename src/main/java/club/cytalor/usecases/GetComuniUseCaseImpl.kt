/*
 * Loads the comuni of one province from the repository. The id comes from a field set by
 * setProvinceId, not from the String input, so that call must come first, and the id stays for
 * later calls until it is replaced.
 */
package club.cytalor.usecases

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubComune
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetComuniUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<String, List<ClubComune>>(), GetComuniUseCase {

    private var provinceId: String? = null

    override fun setProvinceId(provinceId: String) {
        this.provinceId = provinceId
    }

    override suspend fun doInvoke(input: String): ApiResult<List<ClubComune>> {
        // Without an id, this returns an error result and never calls the repository.
        val provinceId = provinceId ?: return ApiResult.error(
            Throwable("Province ID must not be null"),
        )
        return ApiResult.success(repository.getComuni(provinceId))
    }
}
