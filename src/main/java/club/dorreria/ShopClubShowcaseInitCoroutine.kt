/*
 * Loads the product-tab showcase categories once configuration is ready. It waits for the job
 * returned by initConfig, then launches a coroutine on the view model's main context. That
 * coroutine posts Loading, Success or Error on tabProdottiState and stores the categories in
 * tabProdottiShowcase with relative image paths prefixed. invoke returns once the load is
 * launched, not when it finishes.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import kotlinx.coroutines.launch
import viewmodel.Resource

class ShopClubShowcaseInitCoroutine constructor(
  private val viewModel: ShopClubTabProdottiViewModel,
) {
  
  suspend fun invoke() {
    // join suspends until the job from initConfig completes, so the showcase request never starts
    // before that job ends.
    viewModel.initConfig().join()
    viewModel.viewModelScope.launch(viewModel.mainContext) {
      viewModel.tabProdottiState.postValue(Resource.Loading)
      when (val getShowcaseTabProdottiUseCase = viewModel.getShowcaseTabProdottiUseCase(Unit)) {
        is ApiResult.Success -> {
          viewModel.tabProdottiState.postValue(Resource.Success(Unit))
          @Suppress("UNCHECKED_CAST")
          (getShowcaseTabProdottiUseCase.data as List<ShowcaseCardCategories>).map {
            // relative image paths get the showcase image prefix
            if (!it.image.contains("http")){
              it.image = viewModel.configVetrinaData.helpUrl.prefixImage + it.image
            }
          }
          // The same list object, whose images were just prefixed in place, is stored on the view
          // model.
          @Suppress("UNCHECKED_CAST")
          viewModel.tabProdottiShowcase =
            (getShowcaseTabProdottiUseCase.data) as List<ShowcaseCardCategories>
        }
        is ApiResult.Error -> {
          val throwable = getShowcaseTabProdottiUseCase.throwable
          Logger.b { "Got an error on getShowcaseTabProdottiUseCase" }
          viewModel.tabProdottiState.postValue(Resource.Error(throwable))
        }
      }
    }
  }
}
