/*
 * Deletes one shipping address through the owning view model's delete use case. It reports
 * progress on that view model's deleteAddressState: Loading first, then Success(Unit) or an Error
 * carrying the throwable.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetAddresses
import logging.Logger
import viewmodel.Resource

class AddressDeleteCoroutine constructor(
  private val viewModel: LiberoClubShippingAddressesViewModel,
  private val addresses: GetAddresses,
) {
  
  suspend fun invoke() {
    // Loading is posted before the suspending call, so observers see progress while the request
    // runs.
    viewModel.deleteAddressState.postValue(Resource.Loading)
    when (val deleteAddressResponse =
      viewModel.deleteAddressUseCase(addresses.idAddress)) {
      is ApiResult.Success -> {
        val data = deleteAddressResponse.data
          Logger.d("Address successfully deleted")
          viewModel.deleteAddressState.postValue(Resource.Success(Unit))
      }
      is ApiResult.Error -> {
        val throwable = deleteAddressResponse.throwable
        Logger.d("Got an error on deleteAddress $throwable")
        viewModel.deleteAddressState.postValue(Resource.Error(throwable))
      }
    }
  }
}
