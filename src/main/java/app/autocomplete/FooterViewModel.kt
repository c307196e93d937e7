/*
 * Carries the footer use case and the LiveData that fetchFooter feeds.
 */
package app.autocomplete

import androidx.lifecycle.MutableLiveData
import club.obsania.ConfigFooterUseCase
import it.telberio.mail.services.domain.model.LiberoCLubFooter
import viewmodel.BaseViewModel

class FooterViewModel(
    val useCase : ConfigFooterUseCase
) : BaseViewModel() {

    val footerLiveData = MutableLiveData<List<LiberoCLubFooter>>()

}
