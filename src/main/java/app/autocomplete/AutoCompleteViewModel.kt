/*
 * Holds the use case a search draws from and the LiveData its filtered results are posted to.
 */
package app.autocomplete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import listusecase.ListUseCase as AutoCompleteUseCase

abstract class AutoCompleteViewModel<ITEM>(
    val source: AutoCompleteUseCase<ITEM>,
) : ViewModel() {
    val results = MutableLiveData<List<ITEM>>()
}
