/*
 * Checks a PEC address's status in the view model scope and posts the outcome as a
 * navigationEvents resource. Loading is posted first and the repository call then suspends. After
 * that, either a success carrying a navigation event or an error carrying the throwable is posted.
 */
package app.pec.status

import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.CheckPecResult
import it.telberio.mail.services.domain.usecase.pec.CheckPecStatusForExistingPecArgs
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber
import viewmodel.Resource

fun PecNavigationViewModel.checkPecStatus(userId: String, pecAddress: String) = viewModelScope.launch(mainContext) {
    navigationEvents.postValue(Resource.Loading)
    val result = repository.executeCheckPecStatus(CheckPecStatusForExistingPecArgs(userId, pecAddress))
    if (result is ApiResult.Success) {
        val checkPecResult: CheckPecResult = result.data
        val event =
            when {
                // A validated result wins regardless of toReactive. For example, validated=true
                // with toReactive=true goes to the cart.
                checkPecResult.validated -> {
                    PecNavigationViewModel.PecNavigationEvent.GoToCart(checkPecResult)
                }
                // Unvalidated results branch on toReactive: false asks for personal data, and true
                // leads to account creation.
                !checkPecResult.validated && !checkPecResult.toReactive -> {
                    PecNavigationViewModel.PecNavigationEvent.GoToInsertPersonalData(checkPecResult)
                }
                !checkPecResult.validated && checkPecResult.toReactive -> {
                    PecNavigationViewModel.PecNavigationEvent.GoToCreateAccount(checkPecResult)
                }
                else -> {
                    Timber.i("Strange checkPec result! $checkPecResult - go to GoToInsertPersonalData as fallback action")
                    PecNavigationViewModel.PecNavigationEvent.GoToInsertPersonalData(checkPecResult)
                }
            }
        navigationEvents.postValue(Resource.Success(event))
    }
    // An ApiResult that is neither Success nor Error posts nothing after Loading.
    if (result is ApiResult.Error) {
        Timber.e(result.throwable, "Unable to check pecStatus")
        navigationEvents.postValue(Resource.Error(result.throwable))
    }
}
