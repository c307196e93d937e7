package app.pec.viewmodel

import it.telberio.mail.services.domain.model.StorePecDataNextStep
import pec.StorePecDataUseCase
import viewmodel.BaseViewModel2
import viewmodel.Resource
import viewmodel.SingleLiveEvent

class StorePecDataViewModel(val repository: StorePecDataUseCase) : BaseViewModel2() {

    /**
     * Each next-step result is delivered once, not replayed to later observers.
     */
    val nextStepState = SingleLiveEvent<Resource<StorePecDataNextStep>>()

}
