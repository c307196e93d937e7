/*
 * Adds a premium product to the cart by passing the four Args fields to ApiPremiumRepository.
 */
package it.telberio.mail.services.domain.usecase.cart

import app.usecase.RestUseCase
import it.telberio.mail.services.core.di.LibraryScoped
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.repository.ApiPremiumRepository

@LibraryScoped
internal class AddProductUseCaseImpl(
    private val apiPremiumRepository: ApiPremiumRepository
) : RestUseCase<AddProductUseCase.Args, CartDetails>(), AddProductUseCase {

    /**
     * Always wraps the repository result as success; an exception thrown by the repository leaves
     * execute uncaught.
     */
    override suspend fun execute(args: AddProductUseCase.Args): ApiResult<CartDetails> =
        ApiResult.success(
            apiPremiumRepository.addProductToCart(args.productId, args.productVariant, args.appVersion, args.params)
        )

    /**
     * Goes through the invoke inherited from RestUseCase instead of calling execute directly.
     */
    override suspend fun executeAddProduct(args: AddProductUseCase.Args): ApiResult<CartDetails> = invoke(args)
}
