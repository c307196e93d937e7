package app.pec.viewmodel

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.StorePecDataNextStep
import it.telberio.mail.services.domain.usecase.pec.StorePecDataArgs
import kotlinx.coroutines.launch
import pec.StorePecDataUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class StorePecDataViewModel(val repository: StorePecDataUseCase) : BaseViewModel() {

    /**
     * Each next-step result is delivered once, not replayed to later observers.
     */
    val nextStepState = SingleLiveEvent<Resource<StorePecDataNextStep>>()

    /**
     * Runs the page's rules (their errors show on its form); with a valid form, stores the PEC that
     * the account's status reserved (name and domain of its address) and publishes the next step.
     */
    fun store(page: PecInsertCommonDataSectionViewModel) {
        page.validateForm()
        val reserved = (page.pecStatus.value as? Resource.Success)?.payload?.pecReserved
        if (page.formValid.value != true || reserved == null) return
        viewModelScope.launch(mainContext) {
            nextStepState.value = Resource.Loading
            val args = StorePecDataArgs(reserved.substringBefore('@'), reserved.substringAfter('@'))
            when (val result = repository.executeStorePecData(args)) {
                is ApiResult.Success -> nextStepState.value = Resource.Success(result.data)
                is ApiResult.Error -> nextStepState.value = Resource.Error(result.throwable)
            }
        }
    }

}
