/*
 * Exposes an injected tracker and a loading flag that starts as false until something sets it.
 */
package app.pay.viewmodel

import androidx.lifecycle.MutableLiveData
import it.telberio.mpa.tracker.Tracker
import viewmodel.BaseViewModel

class PayLoadingViewModel(
    val tracker: Tracker,
) : BaseViewModel() {

    val loading = MutableLiveData(false)
}
