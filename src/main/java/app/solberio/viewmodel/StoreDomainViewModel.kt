package app.solberio.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.databinding2.SuggestionBinding
import app.model.RuleSetValidator
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import logging.Logger2
import ml.SolbeRioDomainListRunner
import ml.StoreSolbeRioDomainRunner
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.setError
import viewmodel.SingleLiveEvent

/**
 * Holds the state of the store-domain flow; storeNewDomain reports its outcome on
 * storeDomainResult.
 */
class StoreDomainViewModel(
    val repository: SolbeRioDomainListRunner,
    val checkNewDomainUseCase: CheckDomainBusinessNewDomain,
    val storeDomainSource: StoreSolbeRioDomainRunner,
    val tracker: Tracker
) : BaseViewModel() {

    /** The name typed in the form, whose input the layout binds to messageLiveData. */
    val domainName: String get() = messageLiveData.value.orEmpty()
    /** The suffix shown with the name when it was stored. */
    var domainSuffix = ""
    val storeDomainResult = SingleLiveEvent<Resource<StoreDomainBusiness>>()

    val errorLiveData = MutableLiveData<Throwable>()
    val messageLiveData = MutableLiveData<String>()
    /**
     * The validator wraps the same messageLiveData instance, so it sees whatever value the view
     * writes there.
     */
    val messageState = RuleSetValidator(messageLiveData)

    val domainListResult = SingleLiveEvent<Resource<SolbeRioDomainList>>()

    /**
     * The runner is called with Unit and domainName is not passed to it. Success posts
     * Resource.Success and an error goes through setError. No Loading is posted first.
     */
    suspend fun storeNewDomain() {
        Logger2.v("storeNewDomain")
        when (val result = storeDomainSource.invoke(Unit)) {
            is ApiResult.Success -> {
                result.data.also {
                    Logger2.v("storeNewDomain success $it")
                    storeDomainResult.value = Resource.Success(it)
                }
            }

            is ApiResult.Error -> {
                Logger2.e("Unable to storeNewDomain - ${result.throwable}")
                storeDomainResult.setError(result.throwable)
            }
        }
    }

    /** Loads the domain types (the suffixes) that a new domain can take (GetSolbeRioListTypeJob). */
    fun loadSolbeRioListType() {
        viewModelScope.launch(mainContext) { GetSolbeRioListTypeJob(this@StoreDomainViewModel)() }
    }

    /**
     * Checks [name] with the form's suffix once the form's rules pass; a name that is not free
     * goes to errorLiveData.
     */
    fun checkDomain(binding: SuggestionBinding, name: String) {
        if (!messageState.isValid()) return
        val args = CheckDomainBusinessNewDomain.Args(name, binding.inputLayout.suffixText.toString())
        viewModelScope.launch(mainContext) {
            val result = checkNewDomainUseCase.executeDomainBusiness(args)
            if (result is ApiResult.Error) errorLiveData.value = result.throwable
        }
    }

    /**
     * Checks [name] with the form's suffix once the form's rules pass, and stores it when it is
     * free (CheckNewDomainJob); the outcome is posted on storeDomainResult.
     */
    fun storeDomain(binding: SuggestionBinding, name: String) {
        if (!messageState.isValid()) return
        val args = CheckDomainBusinessNewDomain.Args(name, binding.inputLayout.suffixText.toString())
        viewModelScope.launch(mainContext) { CheckNewDomainJob(this@StoreDomainViewModel, args)() }
    }
}
