/*
 * Shows a screen with an app bar and a footer button. The app bar title depends on the product
 * type of the first cart item in the navigation arguments. createContentView stores the binding,
 * onViewCreated uses it to set up the toolbar and footer, and onDestroyView clears it, so setup
 * only works between those two calls. PEC items, or a missing or empty cart, get the PEC title;
 * MAIL_BUSINESS gets its own title; any other type is only logged and leaves the bar and button
 * unconfigured.
 */
package it.telberio.mail.services.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.databinding2.AppBarFooterBaseBinding
import app.ui.BaseServicesFragment
import app.ui.GenericThankYouPageKoFragmentArgs

import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.MainShowcase

import timber.log.Timber

class GenericThankYouPageKoFragment : BaseServicesFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only between createContentView and onDestroyView; every !! below relies on the view
     * existing.
     */
    private var binding: AppBarFooterBaseBinding? = null
    private val navArgs by navArgs<GenericThankYouPageKoFragmentArgs>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from holding on to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null cartDetails is treated like an empty cart, which then takes the PEC fallback
        // below.
        val items = navArgs.cartDetails?.items ?: emptyList()

        // Only the first item decides the title; e.g. items [MAIL_BUSINESS, PEC] get the business
        // title.
        items.getOrNull(0)?.let {
            when (it.productType) {
                MainShowcase.Type.PEC -> {
                    setupPecToolbar()
                }

                MainShowcase.Type.MAIL_BUSINESS -> {
                    val appBar = binding!!.includedAppBar.appBar
                    appBar.setup(
                        R.drawable.ic_dismiss,
                        this,
                        getString(R.string.screen_name_solbeRioGenericThankYouPageKoFragment)
                    )
                    appBar.setNavigationOnClickListener {
                        findNavController().navigateUp()
                    }

                    // Both the dismiss icon and the footer button just pop back to the previous
                    // destination.
                    binding!!.footerButton.setOnClickListener {
                        findNavController().navigateUp()
                    }
                }

                else -> Timber.i("Unknown product type ${it.productType}")
            }
        } ?: run {
            // Reached only when there is no first item.
            setupPecToolbar()
        }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = AppBarFooterBaseBinding.inflate(inflater, parent, false)
        return binding!!.root
    }

    /**
     * Sets the PEC title and wires the dismiss icon and footer to navigate up; requires binding to
     * be set.
     */
    fun setupPecToolbar() {
        val appBar = binding!!.includedAppBar.appBar
        appBar.setup(
            R.drawable.ic_dismiss,
            this,
            getString(R.string.screen_name_pecGenericThankYouPageKoFragment)
        )
        appBar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding!!.footerButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
