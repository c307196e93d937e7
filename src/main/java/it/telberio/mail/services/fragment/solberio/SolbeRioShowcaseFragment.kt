/*
 * Shows the product showcase on top of AbstractProductShowcaseFragment and reacts to three view
 * model streams. Errors from loading the showcase open an error dialog, and config data is bound
 * in MAIL_BUSINESS style. A product click calls addProduct, and its Loading, Success or Error
 * state shows progress, navigates to the cart step, or logs and shows an error.
 */
package it.telberio.mail.services.fragment.solberio

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.ui.AppBar
import viewmodel.Resource
import app.solberio.viewmodel.SolbeRioShowcaseViewModel
import app.ui.AbstractProductShowcaseFragment
import logging.Logger2
import it.telberio.mail.services.R

class SolbeRioShowcaseFragment : AbstractProductShowcaseFragment() {

    companion object {
        const val ZERO_VALUE = 0
    }

    override val viewModel: SolbeRioShowcaseViewModel by viewModels { viewModelFactory }

    /**
     * Only the product id is sent. The result comes back later through addProductEvent, not from
     * this call.
     */
    override fun onProductClick(product: ShowcaseConfig.Product) {
        viewModel.addProduct(product.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppBar.setup(
            binding!!.appBar.appBar,
            this,
            R.string.screen_name_solbeRioShowcaseFragment
        )

        // Only Error acts here, because the showcase content arrives separately through
        // showcaseConfigLiveData.
        viewModel.showcaseEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource.Success -> Unit
                is Resource.Error -> {
                    Logger2.i("Unable to get solbeRio showcase, ${it.throwable}")
                    showErrorDialog(throwable = it.throwable)
                }
                Resource.Loading -> Unit
            }
        })

        viewModel.showcaseConfigLiveData.observe(viewLifecycleOwner, Observer {
            bindConfig(it, AbstractProductShowcaseFragment.ShowcaseStyle.MAIL_BUSINESS)
        })

        // Success first dismisses the progress that Loading showed and then navigates to the
        // add-item-to-cart destination without arguments.
        viewModel.addProductEvent.observe(viewLifecycleOwner, Observer {
            when (it) {
                Resource.Loading -> {
                    showProgress()
                }
                is Resource.Success -> {
                    dismissProgress()
                    findNavController().navigate(
                        R.id.action_solbeRioShowcaseFragment_to_addItemToCartFragment,
                        null
                    )
                }
                is Resource.Error -> {
                    Logger2.i("Unable to addProduct to cart, ${it.throwable}")
                    showErrorDialog(throwable = it.throwable)
                }
            }
        })

        // The config is requested only on first creation. After a recreation, the view model
        // obtained through viewModels is retained, and its LiveData delivers the last value to the
        // new observers.
        if (savedInstanceState == null) {
            viewModel.loadShowcaseConfig()
        }
    }
}
