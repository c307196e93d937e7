/*
 * Loads one order for a detail screen. getOrder starts an OrderDetailsLoadCoroutine in
 * viewModelScope, which fills orderState and reports progress through orderLoadState.
 */
package club.dorreria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.club.order.GetOrderUseCase
import it.telberio.mail.services.domain.model.GetOrder
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class LiberoClubMyOrderDetailsViewModel constructor(
  val getOrderUseCase: GetOrderUseCase,
  val configVetrinaData: ConfigVetrinaData

) : BaseViewModel() {

  val orderLoadState = SingleLiveEvent<Resource<Unit>>()
  val orderState = MutableLiveData<GetOrder>()


  /**
   * Each call launches a new coroutine and earlier ones are not cancelled, so overlapping calls
   * post their results in the order they complete.
   */
  fun getOrder(orderId: Int) {
    viewModelScope.launch {
      OrderDetailsLoadCoroutine(this@LiberoClubMyOrderDetailsViewModel, orderId).invoke()
    }

  }


}
