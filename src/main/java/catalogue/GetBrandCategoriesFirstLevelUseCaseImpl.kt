/*
 * Implements the first-level brand category lookup on top of RestUseCase by sending one call to
 * LiberoClubRepository. The class declares only doInvoke, so the invoke required by the interface
 * must come from RestUseCase.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetBrandCategoriesFirstLevelUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<GetBrandCategoriesFirstLevelUseCase.Args, List<BrandCategoriesLevels>>(),
    GetBrandCategoriesFirstLevelUseCase {
    /**
     * The repository takes tc before idBrand, the reverse of the order in Args. The result is
     * always wrapped as Success here, and an exception from the repository leaves this method
     * unwrapped.
     */
    override suspend fun doInvoke(param: GetBrandCategoriesFirstLevelUseCase.Args): ApiResult.Success<List<BrandCategoriesLevels>> =
        ApiResult.success(repository.getBrandCategoriesFirstLevel(param.tc, param.idBrand))
}
