package app.autocomplete

import androidx.lifecycle.MutableLiveData
import club.obsania.ConfigFooterUseCase
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import viewmodel.BaseViewModel2

class FooterViewModel(
    val useCase : ConfigFooterUseCase
) : BaseViewModel2() {

    /**
     * Filled by fetchFooter; holds an empty list after a failed fetch.
     */
    val footerLiveData = MutableLiveData<List<LiberoCLubFooter>>()

}
