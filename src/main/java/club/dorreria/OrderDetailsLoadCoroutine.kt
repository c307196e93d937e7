/*
 * Fetches one order by id for the order detail view model. It prefixes the image path of every
 * cart item across all suborders. It then publishes the order to orderState and the outcome to
 * orderLoadState; on error orderState is set to null.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import viewmodel.Resource

class OrderDetailsLoadCoroutine constructor(
  private val viewModel: LiberoClubMyOrderDetailsViewModel,
  private val orderId: Int,
) {
  
  suspend fun invoke() {
    viewModel.orderLoadState.postValue(Resource.Loading)

    when (val order = viewModel.getOrderUseCase.getOrder(orderId)) {
      is ApiResult.Success -> {
        val suborders = order.data.suborders
        suborders.map {
          it.cartItems.map {
            // No "http" check is made here, so every urlImage gets the prefix.
            it.urlImage = viewModel.configVetrinaData.helpUrl.prefixImage + it.urlImage
          }
        }

        // The order is posted before the Success event.
        viewModel.orderState.postValue(order.data)
        viewModel.orderLoadState.postValue(Resource.Success(Unit))
      }
      is ApiResult.Error -> {
        val throwable = order.throwable
        viewModel.orderState.postValue(null)
        viewModel.orderLoadState.postValue(Resource.Error(throwable))
      }
    }
  }
}
