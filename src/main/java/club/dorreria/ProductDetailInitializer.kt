/*
 * Stores productId (0 when null) as productQuantity and sets the club type on the view model. It
 * then runs the product detail step and then the associations load on the view model's scope.
 */
package club.dorreria

import it.telberio.mail.services.domain.model.ClubTypeTCKey
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async

internal class ProductDetailInitializer(
    private val viewModel: ProductDetailViewModel,
    private val productId: Int?,
    private val clubKey: ClubTypeTCKey,
) {
    suspend fun initialize() {
        viewModel.productQuantity = productId ?: 0
        viewModel.clubType = clubKey
        viewModel.viewModelScope.async(viewModel.mainContext) { ProductDetailContinuation(viewModel)() }.await()
        // This starts only after the first await returns.
        viewModel.viewModelScope.async(viewModel.mainContext) { ProductsByAssociationLoader(viewModel).run() }.await()
    }
}
