/*
 * Holds the showcase screen's state and starts its two background jobs. Each public method
 * launches a new coroutine in viewModelScope on mainContext and builds a job object with this view
 * model. The job reads repository, addProductUseCase and tracker from here and writes its results
 * back into the three LiveData fields. viewModelScope cancels running jobs when the view model is
 * cleared.
 */
package app.solberio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.CartDetails
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.domain.usecase.cart.AddProductUseCase
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import ml.SolbeRioShowcaseRunner
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class SolbeRioShowcaseViewModel(
    val repository: SolbeRioShowcaseRunner,
    val addProductUseCase: AddProductUseCase,
    val tracker: Tracker
) : BaseViewModel() {

    /**
     * Carries only the load state of the showcase; the data itself lives in
     * showcaseConfigLiveData.
     */
    val showcaseEvent = SingleLiveEvent<Resource<Unit>>()

    /**
     * Set on each successful load; as a plain MutableLiveData it keeps its last value for
     * observers that attach later.
     */
    val showcaseConfigLiveData = MutableLiveData<ShowcaseConfig>()

    /**
     * Holds the state of the latest add-to-cart request: Loading, then Success with the cart or an
     * error.
     */
    val addProductEvent = SingleLiveEvent<Resource<CartDetails>>()

    /** Loads the showcase's configuration (ShowcaseConfigCoroutine). */
    fun loadShowcaseConfig() {
        // Calls are not deduplicated, so two calls run two loads, and whichever finishes last sets
        // the final values.
        viewModelScope.launch(mainContext) { ShowcaseConfigCoroutine(this@SolbeRioShowcaseViewModel).execute() }
    }

    /** Puts the product of [productId] into the cart (AddProductCoroutine), with no variant. */
    fun addProduct(productId: String) {
        viewModelScope.launch(mainContext) { AddProductCoroutine(productId, this@SolbeRioShowcaseViewModel, null).execute() }
    }
}
