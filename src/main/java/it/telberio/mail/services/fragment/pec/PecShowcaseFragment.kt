/*
 * Shows a showcase of PEC products, and a tap on a product adds it to the cart and then opens the
 * add-to-cart screen. onViewCreated observes three LiveData streams on the view model: loading
 * results, the showcase config to render and add-product results. Work is started by launching the
 * refresh and add coroutines in the view model's scope, and their results come back only through
 * those streams. Because of this, the observers must be registered before the refresh is launched.
 */
package it.telberio.mail.services.fragment.pec

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.AbstractProductShowcaseFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.ui.AppBar
import kotlinx.coroutines.launch
import app.pec.status.addProductCoroutine
import app.pec.status.PecShowcaseViewModel
import app.pec.status.refreshShowcaseCoroutine
import timber.log.Timber
import viewmodel.Resource

class PecShowcaseFragment: AbstractProductShowcaseFragment() {

    override val viewModel: PecShowcaseViewModel by viewModels { viewModelFactory }

    override fun onProductClick(product: ShowcaseConfig.Product) {
        val id = product.id
        // The add runs in the view model's scope on its mainContext, so it is not cancelled when
        // the view is recreated; the fragment learns the outcome only through addProductEvents
        // below.
        viewModel.viewModelScope.launch(viewModel.mainContext) { addProductCoroutine(id, viewModel, null) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setup(binding!!.appBar.appBar, this, R.string.screen_name_pecShowcaseFragment)

        viewModel.loadingEvents.observe(viewLifecycleOwner) { loadingEvent ->
            when (loadingEvent) {
                is Resource.Success -> {
                    Timber.v("Showcase config: ${loadingEvent.payload}")
                }
                is Resource.Error -> {
                    Timber.i("Unable to get pec showcase, ${loadingEvent.throwable}")
                    showErrorDialog(throwable = loadingEvent.throwable)
                }
                Resource.Loading -> Timber.v("Loading")
            }
        }

        // Each new config emitted by the view model rebinds the whole showcase in the default
        // style.
        viewModel.showcaseLiveData.observe(viewLifecycleOwner) { showcaseConfig ->
            bindConfig(showcaseConfig, AbstractProductShowcaseFragment.ShowcaseStyle.DEFAULT)
        }

        viewModel.addProductEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Resource.Success -> {
                    // Hides the progress shown on Loading before leaving for the add-to-cart
                    // screen with an empty argument bundle.
                    dismissProgress()
                    findNavController().navigate(R.id.action_pecShowcaseFragment_to_addItemToCartFragment, Bundle(), null)
                }
                is Resource.Error -> {
                    Timber.i("Unable to addProduct to cart, ${event.throwable}")
                    showErrorDialog(throwable = event.throwable)
                }
                Resource.Loading -> {
                    Timber.v("Loading")
                    showProgress()
                }
            }
        }

        // The refresh runs only on first creation; after recreation the view model keeps its
        // LiveData, and that LiveData redelivers its last value to the newly registered observers.
        if (savedInstanceState == null) {
            viewModel.viewModelScope.launch(viewModel.mainContext) { refreshShowcaseCoroutine(viewModel) }
        }

    }
}
