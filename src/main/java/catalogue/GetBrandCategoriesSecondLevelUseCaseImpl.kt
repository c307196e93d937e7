/*
 * Implements the second-level brand category lookup as a RestUseCase with a single repository
 * call. It defines doInvoke only and inherits the invoke the interface asks for.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.BrandCategoriesLevels
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class GetBrandCategoriesSecondLevelUseCaseImpl(
    private val repository: LiberoClubRepository,
) : RestUseCase<GetBrandCategoriesSecondLevelUseCase.Args, List<BrandCategoriesLevels>>(),
    GetBrandCategoriesSecondLevelUseCase {
    /**
     * The arguments are passed positionally as tc, idBrand, idCategory, so reordering Args fields
     * does not change the call. Only a Success is built here, and repository exceptions escape as
     * thrown.
     */
    override suspend fun doInvoke(param: GetBrandCategoriesSecondLevelUseCase.Args): ApiResult.Success<List<BrandCategoriesLevels>> =
        ApiResult.success(repository.getBrandCategoriesSecondLevel(param.tc, param.idBrand, param.idCategory))
}
