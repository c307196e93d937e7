/*
 * Fetches a single catalogue product from the repository by id and exposes it to callers through
 * CatalogueProductSource.
 */
package catalogue

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class CatalogueProductUseCase(
    private val repository: LiberoClubRepository
) : RestUseCase<Int, CatalogueProduct>(), CatalogueProductSource {

    override suspend fun execute(request: Int) = ApiResult.success(repository.getCatalogueProduct(request))

    /**
     * Goes through the base class's invokeUseCase with the id as the request instead of calling
     * execute directly.
     */
    override suspend fun getProduct(productId: Int) = invokeUseCase(productId)

}
