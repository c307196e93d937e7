/*
 * Fetches the provinces from the repository and wraps the list in a successful ApiResult. The
 * String input is ignored, so each call makes the same getProvinces request.
 */
package club.cytalor.usecases

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ClubProvince
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetProvincesUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<String, List<ClubProvince>>(),
    GetProvincesUseCase {
    override suspend fun doInvoke(input: String): ApiResult<List<ClubProvince>> {
        return ApiResult.success(repository.getProvinces())
    }
}
