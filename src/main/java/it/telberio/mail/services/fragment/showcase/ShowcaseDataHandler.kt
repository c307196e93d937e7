/*
 * Works as a callback for the showcase screen. It forwards a product id and its user data map to
 * the view model's addProductToCart, launched in the view model's scope on its dispatcher.
 */
package it.telberio.mail.services.fragment.showcase

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShowcaseDataHandler(private val fragment: ShowcaseFragment) :
    (String, Map<String, String>) -> Unit {
    override fun invoke(productId: String, userData: Map<String, String>) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.addProductToCart(productId, userData)
        }
    }
}
