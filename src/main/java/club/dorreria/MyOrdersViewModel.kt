/*
 * Holds the state of the orders screen: the order-list use case and its config and tracker, plus
 * observable order data and load status.
 */
package club.dorreria

import androidx.lifecycle.MutableLiveData
import app.club.order.GetOrderListUseCase
import it.telberio.mail.services.domain.model.GetOrderListItem
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class MyOrdersViewModel(
    val useCase: GetOrderListUseCase,
    val configData: ConfigVetrinaData,
    val tracker: Tracker
) : BaseViewModel() {

    /**
     * Receives Loading, then Success or Error, from getOrdersList.
     */
    val events = SingleLiveEvent<Resource<Unit>>()
    val orders = MutableLiveData<List<GetOrderListItem>>()
}
