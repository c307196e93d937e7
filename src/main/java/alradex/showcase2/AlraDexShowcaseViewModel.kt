/*
 * Holds the showcase screen state. getShowcaseConfig in ShowcaseConfigCoroutine sets loadState to
 * Loading, then to Success or Error, and fills showcaseConfig only on success.
 */
package alradex.showcase2

import androidx.lifecycle.MutableLiveData
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.usecase.plus.GetAlraDexShowcaseUseCase
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class AlraDexShowcaseViewModel(
    val useCase: GetAlraDexShowcaseUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker

    ) : BaseViewModel() {
    val loadState = SingleLiveEvent<Resource<Unit>>()
    val showcaseConfig = MutableLiveData<ShowcaseConfig?>()
}
