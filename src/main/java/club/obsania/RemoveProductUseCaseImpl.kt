/*
 * Removes a product by id through the club repository and offers removeProduct as a named entry
 * point on top of the RestUseCase flow.
 */
package club.obsania

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.RemoveProduct
import it.telberio.mail.services.domain.repository.LiberoClubRepository

@LibraryScoped
internal class RemoveProductUseCaseImpl(private val repository: LiberoClubRepository) :
    RestUseCase<Int, RemoveProduct>(),
    RemoveProductAction {
    override suspend fun execute(productId: Int) = ApiResult.success(repository.removeProduct(productId))

    override suspend fun removeProduct(productId: Int): ApiResult<RemoveProduct> {
        // Goes through the inherited invokeUseCase instead of calling execute directly, so any
        // handling that RestUseCase adds around a call also applies to removals.
        return invokeUseCase(productId)
    }
}
