/*
 * Backs a shipping-address list screen. Loading and deleting are handed to
 * ShippingAddressesLoadCoroutine and AddressDeleteCoroutine, which call the use cases held here
 * and post into the state fields. initShippingAddressesPage launches the load in viewModelScope.
 * loadShippingAddresses and deleteAddress are suspend functions and leave the choice of coroutine
 * scope to the caller.
 */
package club.dorreria

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.club.order.AddOrderUseCase
import app.cart.usecase.AddToClubCartAction
import club.cytalor.usecases.DeleteAddressesUseCase
import club.cytalor.usecases.GetAddressesUseCase
import club.obsania.GetCartClubFunction
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class LiberoClubShippingAddressesViewModel constructor(
  val getAddressesUseCase: GetAddressesUseCase,
  val addressRepository: GetCartClubFunction,
  val getCartUseCase: AddOrderUseCase,
  val getConfigUseCase: AddToClubCartAction,
  val deleteAddressUseCase: DeleteAddressesUseCase,
  val tracker: Tracker
) : BaseViewModel() {

  /**
   * Elements may be null, exactly as the address use case returns them.
   */
  val addressesState = MutableLiveData<List<GetAddresses?>>()
  val cartState = MutableLiveData<GetCartClub>()
  /**
   * Read-only view of cartState, so observers can read the cart but cannot post to it.
   */
  val cart: LiveData<GetCartClub> get() = cartState
  val loadAddressesState = SingleLiveEvent<Resource<Unit>>()
  val addAddressState = SingleLiveEvent<Resource<Unit>>()
  val updateAddressState = SingleLiveEvent<Resource<Unit>>()
  val deleteAddressState = SingleLiveEvent<Resource<Unit>>()

  /**
   * Exposes the base view model's mainContext to code outside the class.
   */
  val dispatcher get() = mainContext

  suspend fun loadShippingAddresses() = ShippingAddressesLoadCoroutine(this).invoke()

  suspend fun deleteAddress(address: GetAddresses) = AddressDeleteCoroutine(this, address).invoke()

  fun initShippingAddressesPage(){
    viewModelScope.launch {
      ShippingAddressesLoadCoroutine(this@LiberoClubShippingAddressesViewModel).invoke()
    }
  }
}
