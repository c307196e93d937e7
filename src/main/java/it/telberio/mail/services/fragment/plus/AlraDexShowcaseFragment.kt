/*
 * Shows a product showcase screen and lets the user open a product's link in the app's web view.
 * When the view is created, it sets up the app bar with the screen title and observes two LiveData
 * values from the view model: the load state and the showcase config. A load error is logged and
 * shown in an error dialog. A config that is not null is bound with the MAIL_PLUS style. The
 * config is requested only when there is no saved state. A product click opens the shared web view
 * destination, but only if the product's button has a link.
 */
package it.telberio.mail.services.fragment.plus

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ShowcaseConfig
import it.telberio.mail.services.ui.AppBar
import kotlinx.coroutines.launch
import logging.Logger
import alradex.showcase2.AlraDexShowcaseViewModel
import alradex.showcase2.getShowcaseConfig
import app.ui.AbstractProductShowcaseFragment
import viewmodel.Resource

/**
 * Showcase for the Mail Plus product.
 */
class AlraDexShowcaseFragment : AbstractProductShowcaseFragment() {

    companion object {
        const val FRAGMENT_ID = 0
    }

    /**
     * The view model is built by the inherited viewModelFactory and scoped to this fragment, so it
     * survives configuration changes.
     */
    override val viewModel: AlraDexShowcaseViewModel by viewModels { viewModelFactory }

    override fun onProductClick(product: ShowcaseConfig.Product) {
        // A product whose button has no link is ignored, and the click does nothing.
        product.button.link?.let { link ->
            val title = getString(R.string.screen_name_alraDexShowcaseFragment)
            findNavController().navigate(
                R.id.action_global_iolWebViewFragment,
                Bundle().apply {
                    // These argument keys must match the ones the web view destination reads: a
                    // close icon, cookies and DOM storage on, and no jump to home on exit.
                    putString("title", title)
                    putString("webViewLink", link)
                    putInt("icon", R.drawable.ic_dismiss)
                    putBoolean("use_cookies", true)
                    putBoolean("go_to_home", false)
                    putBoolean("enable_dom_storage", true)
                },
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding!! throws if the base class has not set the binding by this point, so this line
        // must stay after super.onViewCreated.
        AppBar.setup(binding!!.appBar.appBar, this, R.string.screen_name_alraDexShowcaseFragment)

        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, while
            // the view model keeps its state.
            loadState.observe(viewLifecycleOwner) {
                when (it) {
                    // Loading and Success need no handling here, because the content arrives
                    // through showcaseConfig.
                    Resource.Loading -> {
                    }

                    is Resource.Success -> {
                    }

                    is Resource.Error -> {
                        Logger.i("Unable to get alraDex showcase, ${it.throwable.message}")
                        // The throwable's message may be null, and it is passed to the dialog as
                        // it is.
                        showErrorDialog(this@AlraDexShowcaseFragment, message = it.throwable.message)
                    }
                }
            }

            showcaseConfig.observe(viewLifecycleOwner) { config ->
                config?.let { bindConfig(it, ShowcaseStyle.MAIL_PLUS) }
            }

            // Load the showcase only on first creation, not after a state restore
            if (savedInstanceState == null) {
                // The load runs in viewModelScope, so it is not cancelled when only the view is
                // torn down.
                viewModelScope.launch(mainContext) { getShowcaseConfig() }
            }
        }
    }
}
