/*
 * Loads the ticket categories for the leisure tab on ioContext, prefixes relative image paths, and
 * publishes the list and a load state through two LiveData. init simply calls retry, so the first
 * load and any later retry take the same path.
 */
package club.dorreria

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import club.obsania.GetShowcaseTabTicketsUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import viewmodel.Resource

/**
 * The shop's leisure (tickets) tab (ClubShowcaseTabFragment): loads the ticket categories shown as
 * cards.
 */
class ClubShowcaseViewModel(
    val getShowcaseTabTicketsUseCase: GetShowcaseTabTicketsUseCase,
    val configVetrina: ConfigVetrinaData
) : BaseViewModel() {

    /**
     * Goes Loading, then Success or Error with the request's throwable; the fragment follows it to
     * show progress or the failure.
     */
    val vetrinaState = MutableLiveData<Resource<Unit>>()
    val showcaseCategories = MutableLiveData<List<ShowcaseCardCategories>>()

    fun init() = retry()

    /**
     * Relative image paths get the club configuration's image prefix.
     */
    fun retry() {
        // postValue is valid from any thread, so these updates work whichever thread ioContext
        // runs on.
        viewModelScope.launch(ioContext) {
            vetrinaState.postValue(Resource.Loading)
            when (val result = getShowcaseTabTicketsUseCase.invoke(Unit)) {
                is ApiResult.Success -> {
                    val tickets = result.data
                    tickets.forEach {
                        // Example: "cards/a.png" becomes prefixImage + "cards/a.png", while a path
                        // starting with "http" is kept. The items are changed in place before the
                        // list is posted.
                        if (!it.image.startsWith("http")) it.image = configVetrina.helpUrl.prefixImage + it.image
                    }
                    showcaseCategories.postValue(tickets)
                    vetrinaState.postValue(Resource.Success(Unit))
                }
                is ApiResult.Error -> vetrinaState.postValue(Resource.Error(result.throwable))
            }
        }
    }
}
