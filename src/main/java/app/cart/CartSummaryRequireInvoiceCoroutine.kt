package app.cart

import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

/**
 * Cooperates with [CartSummaryViewModel] by requiring the invoice in the context of a coroutine.
 * The result is posted to corresponding property.
 */
internal class CartSummaryRequireInvoiceCoroutine(
    private val viewModel: CartSummaryViewModel,
    private val requireInvoice: Boolean
) {
    /**
     * Loading is posted first. Then Success or Error replaces it according to the result of
     * prepareCart.
     */
    suspend fun run() {
        //This op can fail
        viewModel.invoiceEvents.value = Resource.Loading
        val result = viewModel.requireInvoiceUseCase.prepareCart(requireInvoice)
        if(result is ApiResult.Success) {
            viewModel.invoiceEvents.value = Resource.Success(result.data)
        }
        if(result is ApiResult.Error) {
            viewModel.invoiceEvents.value = Resource.Error(result.throwable)
        }
    }
}
