/*
 * Implements the add-product use case on top of RestUseCase by passing the article id and quantity
 * to the club repository.
 */
package club.talrovo

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class ClubAddProductUseCaseImpl(
    private val repository: LiberoClubRepository
) : RestUseCase<ClubAddProductUseCase.AddProductArgs,AddProduct>(), ClubAddProductUseCase{

    override suspend fun execute(args: ClubAddProductUseCase.AddProductArgs): ApiResult<AddProduct> {
        // Every value the repository returns is wrapped as success; this method builds no failure
        // result itself.
        return ApiResult.success(
            repository.addProduct(
                args.idArticle,
                args.quantity
            )
        )
    }

    /**
     * Goes through the inherited invoke instead of calling execute directly, so RestUseCase's
     * handling around execute applies.
     */
    override suspend fun call(args: ClubAddProductUseCase.AddProductArgs) = invoke(args)
}
