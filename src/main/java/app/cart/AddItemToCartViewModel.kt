/*
 * Holds the cart screen's state: use cases, account info and tracker are injected, and results
 * reach observers through one LiveData of cart details and four event streams. The CartAction
 * variants are the destinations that confirmCartCoroutine posts on confirmCartEvents once the cart
 * router has answered.
 */
package app.cart

import androidx.lifecycle.MutableLiveData
import app.cart.usecase.CartRouterAction
import app.cart.usecase.DestroySessionUseCase
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RemovePromoCodeUseCase
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.PecStatus
import it.telberio.mpa.tracker.Tracker
import pec.GetStatusPecUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class AddItemToCartViewModel(
    val cartDetailsUseCase: GetCartUseCase,
    val confirmCartUseCase: CartRouterAction,
    val destroySessionUseCase: DestroySessionUseCase,
    val pecStatusUseCase: GetStatusPecUseCase,
    val removePromoCodeUseCase: RemovePromoCodeUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {


    val cartDetails: MutableLiveData<CartDetails> = MutableLiveData()
    /**
     * Receives Loading, then either Success with a CartAction or Error with the failing call's
     * throwable, all posted by confirmCartCoroutine.
     */
    val confirmCartEvents: SingleLiveEvent<Resource<CartAction>> = SingleLiveEvent()
    val pecStatusEvents: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()
    val navigationEvents: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()
    val errorEvents: SingleLiveEvent<Resource<Unit>> = SingleLiveEvent()

    sealed class CartAction {
        data class GoToPecSetup(val pecStatus: PecStatus): CartAction()
        object GoToSolbeRio: CartAction()
        object SelfAction: CartAction()
        // Chosen instead of GoToPecSetup when the fetched PEC status lists any old PECs; both
        // carry that same status.
        data class GoToRecoveryPec(val pecStatus: PecStatus): CartAction()
        object GoToPayment: CartAction()
    }
}
