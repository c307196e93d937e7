/*
 * Changes an article's quantity by unpacking ModifyQuantityApi.Args into repository arguments and
 * returning the resulting AddProduct as a success.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.AddProduct
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
class ModifyQuantity(private val clubRepository: LiberoClubRepository) :
    RestUseCase<ModifyQuantityApi.Args, AddProduct>(), ModifyQuantityApi {
    /**
     * Named arguments tie each Args field to the parameter of the same name, so reordering Args
     * cannot swap the two Ints or the two Strings.
     */
    override suspend fun doInvoke(args: ModifyQuantityApi.Args): ApiResult<AddProduct> =
        ApiResult.success(data = clubRepository.modifyQuantity(
            idArticle = args.idArticle,
            brand = args.brand,
            quantity = args.quantity,
            sku = args.sku,
        ))

    /**
     * The public entry for ModifyQuantityApi callers, going through the inherited invoke.
     */
    override suspend fun executeArgs(args: ModifyQuantityApi.Args) = invoke(args)
}
