/*
 * Holds state shared by the advanced-search tabs. A submitted query is fanned out to three events,
 * one each for mail, contacts and files. It also relays a list of messages to move and a revert
 * signal, and reports whether the starred account is an IOL account. Updates go through postValue,
 * so they can be called from background threads and observers receive them later on the main
 * thread.
 */
package it.iol.mail.ui.advancedsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding.AbstractFragmentsBinding
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.ui.base.IOLBaseViewModel
import kotlinx.coroutines.launch
import app.attachment.SingleLiveEvent

class IOLSearchAdvancedTabsViewModel(private val userRepository: UserRepository) : IOLBaseViewModel() {
    var lastTabOpened: TabType? = null
    var bindingForTabs: AbstractFragmentsBinding? = null

    val _actionMainMove = MutableLiveData<List<LocalMessage>>()
    val actionMainMove: LiveData<List<LocalMessage>> = _actionMainMove

    private val _revertMoveMail = MutableLiveData<Unit>()
    val revertMoveMail: MutableLiveData<Unit> = _revertMoveMail

    /**
     * Runs on backgroundCoroutineContext. With no starred account nothing is posted, so
     * isIOLAccount keeps whatever value it held before.
     */
    fun getAccountInfo() = viewModelScope.launch(backgroundCoroutineContext) {
        val account = userRepository.getStaredAccount()
        if (account != null) {
            if (account.isIOLAccount()) isIOLAccount.postValue(true)
            else isIOLAccount.postValue(false)
        }
    }

    val _queryMailSubmitted = SingleLiveEvent<String?>()
    val queryMailSubmitted: SingleLiveEvent<String?> = _queryMailSubmitted

    val _queryContactSubmitted = SingleLiveEvent<String?>()
    val queryContactSubmitted: SingleLiveEvent<String?> = _queryContactSubmitted

    val _queryFileSubmitted = SingleLiveEvent<String?>()
    val queryFileSubmitted: SingleLiveEvent<String?> = _queryFileSubmitted

    val _resetRV = MutableLiveData<Boolean>()
    val resetRV: LiveData<Boolean> = _resetRV

    private val _isIOLAccount = MutableLiveData<Boolean>()
    val isIOLAccount = _isIOLAccount

    private val _searchFilters = MutableLiveData<ChosenSearchFilters>()
    val searchFilters: LiveData<ChosenSearchFilters> = _searchFilters

    /**
     * Posting from the background coroutine means observers of actionMainMove get the list on the
     * main thread.
     */
    fun newList(messages: List<LocalMessage>) = viewModelScope.launch(backgroundCoroutineContext) {
        _actionMainMove.postValue(messages)
    }

    /**
     * The same query, including null, is posted to each of the three tab events, so every tab
     * searches with the same text.
     */
    fun setQueryForTabs(query: String?){
        queryMailSubmitted.postValue(query)
        queryContactSubmitted.postValue(query)
        queryFileSubmitted.postValue(query)
    }

    /**
     * Only the emission matters here; observers react to the signal, since the Unit value carries
     * no data.
     */
    fun revertAction(){
        _revertMoveMail.postValue(Unit)
    }


}
