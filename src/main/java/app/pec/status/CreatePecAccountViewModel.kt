/*
 * Holds the state for creating a PEC account: input holders for name, domain and suffix, and the
 * outcome of storing the chosen PEC data. runCheckCoroutine drives the flow. It checks the PEC
 * status through pecRepository. If the check succeeds, it calls storePecData. storePecData sends
 * its result to storePecDataEvents.
 */
package app.pec.status

import androidx.lifecycle.MutableLiveData
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs
import it.telberio.mpa.tracker.Tracker
import pec.CheckPecStatusUseCase
import pec.StorePecDataUseCase
import logging.Logger
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent
import app.model.RuleSetValidator

class CreatePecAccountViewModel(
    internal val pecRepository: CheckPecStatusUseCase,
    private val pecDataRepository: StorePecDataUseCase,
    val accountInfoHolder: AccountInfoHolder,
    val tracker: Tracker
) : BaseViewModel() {

    val liberoDomain = "pec.libero.it"
    val virgilioDomain = "pec.virgilio.it"

    val storePecDataEvents = SingleLiveEvent<Resource<StorePecDataNextStep>>()
    val errorLiveData = MutableLiveData<Throwable>()
    val pecNameLiveData = MutableLiveData<String>()
    /**
     * Each validator wraps the LiveData declared just above it, so every input field pairs one
     * holder with one validator.
     */
    val pecNameInput = RuleSetValidator(pecNameLiveData)
    val pecDomainLiveData = MutableLiveData<String>()
    val pecDomainInput = RuleSetValidator(pecDomainLiveData)
    val pecSuffixLiveData = MutableLiveData<String>()
    val pecSuffixInput = RuleSetValidator(pecSuffixLiveData)
    // Input validators looked up by field key
    val inputFieldsByName = hashMapOf<String, RuleSetValidator>(
        "iol_invoice_pec_name" to pecNameInput
    )

    /**
     * This does not post Loading itself. runCheckCoroutine posts it before the check, so a direct
     * caller skips that state. A Success or an Error then replaces it.
     */
    internal suspend fun storePecData(args: StorePecDataArgs) {
        val result = pecDataRepository.executeStorePecData(args)
        if (result is ApiResult.Success) {
            Logger.e("Got a storePecData response ${result.data}")
            storePecDataEvents.value = Resource.Success(result.data)
        }
        if (result is ApiResult.Error) {
            Logger.i("Unable to run storePecData: ${result.throwable}")
            storePecDataEvents.value = Resource.Error(result.throwable)
        }
    }

}
