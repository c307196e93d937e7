package app.solberio.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.RuleSetValidator
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.SolbeRioDomainList
import it.telberio.mail.services.domain.model.StoreDomainBusiness
import it.telberio.mail.services.domain.usecase.solberio.CheckDomainBusinessNewDomain
import it.telberio.mpa.tracker.Tracker
import logging.Logger2
import ml.SolbeRioDomainListRunner
import ml.StoreSolbeRioDomainRunner
import viewmodel.BaseViewModel2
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
) : BaseViewModel2() {

    var domainName = ""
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
}
