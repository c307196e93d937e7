package club.dorreria

import it.telberio.mail.services.domain.model.LiberoClubVetrinaV3
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import club.obsania.ConfigVetrinaUseCase
import viewmodel.BaseViewModel
import viewmodel.Resource
import viewmodel.SingleLiveEvent

/**
 * Base view model for the club showcases: holds the loaded showcase and the state of its loading.
 */
abstract class ClubShowcaseBaseViewModel(
    val repository: ConfigVetrinaUseCase,
    val configData: ConfigVetrinaData
) : BaseViewModel() {

    var vetrina : LiberoClubVetrinaV3? = null
    val vetrinaState = SingleLiveEvent<Resource<LiberoClubVetrinaV3>>()

    /**
     * Runs in viewModelScope on mainContext, so the load is cancelled when the view model is
     * cleared. Returns the launched Job.
     */
    fun loadVetrina() = viewModelScope.launch(mainContext) { ShowcaseLoader(this@ClubShowcaseBaseViewModel).load() }
}
