package app.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel2

class PayLoadingViewModel(
    val tracker: Tracker,
) : BaseViewModel2() {

    /**
     * Starts false, so no loading shows until something sets it.
     */
    val loading = MutableLiveData(false)
}
