/*
 * Loads the product categories for the products tab, prefixes relative image paths, and publishes
 * the list and a load state through LiveData. loadCategories is a suspend function, so its caller
 * chooses the coroutine and thread, and postValue keeps the updates valid from any thread.
 */
package club.dorreria

import androidx.lifecycle.MutableLiveData
import club.obsania.GetShowcaseTabProductsUseCase
import it.telberio.mail.services.domain.model.ApiResult
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import viewmodel.BaseViewModel
import viewmodel.Resource

/**
 * The shop's products tab (ClubProdottiFragment): loads the product categories shown as cards.
 */
class ShopClubTabProdottiViewModel(
    val getShowcaseTabProductsUseCase: GetShowcaseTabProductsUseCase,
    val configVetrina: ConfigVetrinaData
) : BaseViewModel() {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val vetrinaState = MutableLiveData<Resource<Unit>>()
    val categories = MutableLiveData<List<ShowcaseCardCategories>>()

    /**
     * Relative image paths get the club configuration's image prefix.
     */
    suspend fun loadCategories() {
        vetrinaState.postValue(Resource.Loading)
        // An error leaves categories untouched, so it keeps its last list while vetrinaState
        // carries the throwable.
        when (val result = getShowcaseTabProductsUseCase.invoke(Unit)) {
            is ApiResult.Success -> {
                val products = result.data
                products.forEach {
                    // Example: "img/p.png" becomes prefixImage + "img/p.png"; an absolute path
                    // starting with "http" is left as it is.
                    if (!it.image.startsWith("http")) it.image = configVetrina.helpUrl.prefixImage + it.image
                }
                // The product objects were changed in place, so the posted list already holds the
                // prefixed paths.
                categories.postValue(products)
                vetrinaState.postValue(Resource.Success(Unit))
            }
            is ApiResult.Error -> vetrinaState.postValue(Resource.Error(result.throwable))
        }
    }
}
