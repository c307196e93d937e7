/*
 * Sets the brands state to Loading, then runs one of two brand-loading routines on the view
 * model's scope with its mainContext and waits for it to finish.
 */
package club.dorreria

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import viewmodel.Resource

internal class BrandsLoader(
    private val viewModel: ShopClubTabTuttiViewModel,
    private val forceRefresh: Boolean,
) {
    suspend fun load() {
        viewModel.brandsState.value = Resource.Loading
        // forceRefresh only picks which routine runs; in both cases load suspends until it
        // completes.
        if (forceRefresh)
            viewModel.viewModelScope.async(viewModel.mainContext, block = { BrandCardsContinuation(viewModel).invoke() }).await()
        else
            viewModel.viewModelScope.async(viewModel.mainContext, block = { ShopBrandCardsLoader(viewModel).run() }).await()
    }
}
