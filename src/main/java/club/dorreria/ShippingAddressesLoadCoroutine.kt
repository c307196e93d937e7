/*
 * Loads the shipping address list for LiberoClubShippingAddressesViewModel, reporting Loading,
 * Success or Error on loadAddressesState. Only on success is the list posted to addressesState, so
 * an error leaves the previous list in place.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.GetAddresses
import logging.Logger
import viewmodel.Resource

class ShippingAddressesLoadCoroutine constructor(
  private val viewModel: LiberoClubShippingAddressesViewModel,
) {
  
  suspend fun invoke() {
    viewModel.loadAddressesState.postValue(Resource.Loading)
    when (val getAddressesResponse = viewModel.getAddressesUseCase(Unit)) {
      is ApiResult.Success -> {
        val data: List<GetAddresses?> = getAddressesResponse.data
        // The Success event is posted ahead of the data, each through postValue on its own
        // LiveData.
        viewModel.loadAddressesState.postValue(Resource.Success(Unit))
        viewModel.addressesState.postValue(data)
      }
      is ApiResult.Error -> {
        val throwable = getAddressesResponse.throwable
        Logger.i("Got an error doing getAddressesUseCase, errore message: ${throwable.message}")
        viewModel.loadAddressesState.postValue(Resource.Error(throwable))
      }
    }
  }
}
