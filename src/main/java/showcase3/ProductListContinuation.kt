/*
 * Loads the premium product list through productRepository and reports progress on purchaseEvent.
 * On success the list is stored in premiumProducts, the showcase cards are updated with
 * PurchasedStateUpdater and then ResetShimmerVeil, and Success(Unit) is emitted; on error the
 * throwable is wrapped in Resource.Error.
 */
package showcase3

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

class ProductListContinuation(private val viewModel: ShowcaseViewModel) {
    suspend operator fun invoke() {
        Logger.appLogger.d {
            "we are going to get product list"
        }
        viewModel.purchaseEvent.value = Resource.Loading

        when (val getProductResult = viewModel.productRepository.invoke(Unit)) {
            is ApiResult.Success -> {
                val productList = getProductResult.data
                Logger.appLogger.debug("Got ${productList.size} products from user profile")
                // premiumProducts is assigned before the card transforms and the Success event
                // run.
                viewModel.premiumProducts = productList
                viewModel.transformShowcaseCards(PurchasedStateUpdater(viewModel, productList))
                viewModel.transformShowcaseCards(ResetShimmerVeil)
                // Success carries Unit, so observers learn only that loading finished; the list
                // itself is held in premiumProducts.
                viewModel.purchaseEvent.value = Resource.Success(Unit)
            }

            is ApiResult.Error -> {
                val exception: Throwable = getProductResult.throwable
                Logger.appLogger.info("Unable to download product List")

                viewModel.purchaseEvent.value = Resource.Error(exception)
            }

        }
    }
}
