/*
 * Holds the club cart summary screen's state and hands cart edits to job objects. Removing a
 * product or changing a quantity builds a job around this view model; the job reads the injected
 * use cases from its public properties and reports progress on removeProductState or
 * modifyQuantityState.
 */
package club.dorreria

import club.obsania.ModifyQuantityApi
import club.obsania.GetCartClubFunction
import club.obsania.RemoveProductAction
import it.telberio.mail.services.domain.model.GetCartClub
import it.telberio.mail.services.domain.model.Suborder
import it.telberio.mail.services.domain.obsania.club.ClubProductsTrackedList
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class CartSummaryViewModel(
    val fetchCartUseCase: GetCartClubFunction,
    val removeProductUseCase: RemoveProductAction,
    val addProductUseCase: ModifyQuantityApi,
    val configVetrinaData: ConfigVetrinaData,
    val trackedProductsList: ClubProductsTrackedList,
    val tracker: Tracker
) : BaseViewModel() {
    val cartLiveData = MutableLiveData<GetCartClub>()

    val updateState = SingleLiveEvent<Resource<Unit>>()

    // removeProduct
    val removeProductState = SingleLiveEvent<Resource<Unit>>()

    // modifyQuantityState
    val modifyQuantityState = SingleLiveEvent<Resource<Unit>>()

    /**
     * Runs on viewModelScope in mainContext, so the work is cancelled together with the view
     * model.
     */
    fun refreshCart() {
        viewModelScope.launch(mainContext) {
            initClubCartPage()
        }
    }

    /**
     * Suspends until the job finishes, so callers must start it from a coroutine.
     */
    suspend fun removeProductFromCart(productId: Int) = RemoveProductFromCartJob(this, productId).execute()

    /**
     * A new job is built on each call around the given item, with no state shared between calls.
     */
    suspend fun modifyQuantity(cartItem: Suborder.CartItem) = ModifyCartQuantityJob(this, cartItem).execute()
}
