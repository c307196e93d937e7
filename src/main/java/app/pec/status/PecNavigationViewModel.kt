/*
 * Declares the screens the PEC status flow can move to and a one-shot event holder that delivers
 * the chosen destination wrapped in a Resource.
 */
package app.pec.status

import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mpa.tracker.Tracker
import pec.CheckPecStatusUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PecNavigationViewModel(
    val repository: CheckPecStatusUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker,
) : BaseViewModel() {

    /**
     * Every destination carries the CheckPecResult that led to it, so the receiving screen gets
     * the status data along with the event.
     */
    sealed class PecNavigationEvent {
        data class GoToInsertPersonalData(val checkPecResult: CheckPecResult) : PecNavigationEvent()
        data class GoToCreateAccount(val checkPecResult: CheckPecResult) : PecNavigationEvent()
        data class GoToCart(val checkPecResult: CheckPecResult) : PecNavigationEvent()
    }

    val navigationEvents = SingleLiveEvent<Resource<PecNavigationEvent>>()

}
