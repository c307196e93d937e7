/*
 * Holds the observable state of the pay showcase screen. The refreshShowcase extension fills tabs,
 * productsByTab and refreshState from showcaseUseCase. profileState carries one-shot profile
 * results.
 */
package app.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.VetrinaRalbeTro.Product
import it.telberio.mail.services.domain.model.VetrinaRalbeTro.Tab
import it.telberio.mpa.tracker.Tracker
import app.usecase.pay.GetProfileUseCase
import app.usecase.pay.GetVetrinaRalbeTroUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class PayShowcaseViewModel(val showcaseUseCase: GetVetrinaRalbeTroUseCase,
                           val profileUseCase: GetProfileUseCase,
                           val tracker: Tracker
): BaseViewModel() {

    val tabs = MutableLiveData<List<Tab>>()
    val refreshState = SingleLiveEvent<Resource<Unit>>()
    val profileState = SingleLiveEvent<Resource<PayProfile>>()
    /**
     * Label of the synthetic all-products tab. refreshShowcase reads it when building the tab
     * list, so set it before refreshing.
     */
    var allTabLabel = PayShowcaseViewModel.DEFAULT_ALL_LABEL
    /**
     * Replaced wholesale on each successful refresh and keyed by tab id, with -1 meaning all
     * products.
     */
    var productsByTab = HashMap<Int, List<Product>>()

    companion object {
        private const val DEFAULT_ALL_LABEL = "-"
    }
}
