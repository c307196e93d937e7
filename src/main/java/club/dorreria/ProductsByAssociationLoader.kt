/*
 * Loads the products associated with the view model's productQuantity and publishes them to
 * associations. Progress is reported on loadingEvents as Loading, then Success or Error.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import logging.Logger
import viewmodel.Resource

class ProductsByAssociationLoader(
    private val viewModel: ProductDetailViewModel
) {
    suspend fun run() {
        val params = viewModel.productQuantity
        viewModel.loadingEvents.value = Resource.Loading
        when (val result = viewModel.getProductUseCase(params)) {
            is ApiResult.Success -> {
                result.data.forEach {
                    // A relative image such as "a.png" becomes helpUrl.prefixImage followed by
                    // "a.png".
                    if (!it.image.startsWith("http")) {
                        it.image = viewModel.configVetrina.helpUrl.prefixImage + it.image
                    }
                }
                // Images are rewritten before the list is published, so observers only see the
                // prefixed URLs.
                viewModel.associations.value = result.data
                viewModel.loadingEvents.value = Resource.Success(Unit)
            }
            is ApiResult.Error -> {
                Logger.error("Got an error on getProductsByAssociationUseCase ${result.throwable}")
                viewModel.loadingEvents.value = Resource.Error(result.throwable)
            }
        }
    }
}
