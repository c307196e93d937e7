/*
 * Builds the anonymous showcase page by launching four coroutines in the view model's scope on
 * mainContext. The first three are joined in turn, so the anon config is loaded before its
 * catalogue maxImages is read for the brand cards step. The first slider step is launched without
 * waiting.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ClubBrand
import kotlinx.coroutines.launch

class InitPageLambda(
    private val viewModel: ClubAnonShowcaseViewModel,
    private val brand: ClubBrand
) {
    suspend fun invoke() {
        val viewModelScope = viewModel.viewModelScope
        val task = viewModelScope.launch(viewModel.mainContext, block = AnonConfigCoroutine(viewModel))
        task.join()
        val task2 = viewModelScope.launch(viewModel.mainContext, block = ClubVetrinaContinuation(viewModel))
        task2.join()
        val anonConfig = viewModel.anonConfigLiveData.value
        val max = anonConfig?.catalogue?.maxImages
        val task3 = viewModelScope.launch(viewModel.mainContext, block = BrandCardsCoroutine(viewModel, max))
        task3.join()
        viewModelScope.launch(viewModel.mainContext, block = FirstSliderPopulator(viewModel, brand))
    }
}
