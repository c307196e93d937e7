/*
 * Holds the state for entering a custom domain. CheckCustomDomainJob posts Loading to storeResult
 * and any check failure to domainCheckErrorEvent, while storeCustomDomain posts the outcome of the
 * store step to storeResult. Values are set with postValue, so these steps can run off the main
 * thread.
 */
package app.solberio.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mpa.tracker.Tracker
import ml.CheckDomainBusinessRunner
import ml.StoreDomainBusinessRunner
import viewmodel.BaseViewModel
import timber.log.Timber
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class SolbeRioInsertCustomDomainViewModel(
    val domainRepository: CheckDomainBusinessRunner,
    val storeRepository: StoreDomainBusinessRunner,
    private val tracker: Tracker
) : BaseViewModel() {

    /**
     * Carries Loading, then Success or Error of the store step; it gets no Error when the check
     * itself fails.
     */
    val storeResult = SingleLiveEvent<Resource<StoreDomainBusiness>>()
    val domainCheckErrorEvent = MutableLiveData<Throwable>()
    val domainEvent = MutableLiveData<String>()
    /**
     * Built on domainEvent, so the validator and the view model refer to the same LiveData
     * instance.
     */
    val domainValidator = RuleSetValidator(domainEvent)

    /**
     * CheckCustomDomainJob calls this after a successful check. It posts Success with the stored
     * data or Error with the throwable to storeResult.
     */
    internal suspend fun storeCustomDomain(domain: String) {
        val result = storeRepository(domain)
        if (result is ApiResult.Success) {
            result.data.toString()
            storeResult.postValue(Resource.Success(result.data))
        }
        if (result is ApiResult.Error) {
            result.throwable.let { throwable ->
                Timber.i("Unable to storeCustomDomain - $throwable")
                storeResult.postValue(Resource.Error(throwable))
            }
        }
    }
}
