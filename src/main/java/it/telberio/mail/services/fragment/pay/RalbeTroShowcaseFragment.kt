/*
 * A dialog fragment that shows pay products in a grid filtered by tabs, and on a product tap loads
 * the user's pay profile to choose the next screen. onViewCreated sets up the toolbar, grid and
 * tab listener, registers observers for refreshState, profileState and tabs, and then starts the
 * showcase refresh through initTabs. A tap stores paymentType and productType and launches
 * getProfile. The profileState observer reads those two fields when the result arrives, so they
 * link the tap to the navigation. binding is usable only between createContentView and
 * onDestroyView.
 */
package it.telberio.mail.services.fragment.pay

import app.libero.adapters.RalbeTroProductAdapter
import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import base.BaseDialogFragment
import com.google.android.material.tabs.TabLayout
import app.databinding2.TabbedRecyclerBinding
import app.ralbetro.nav.RalbeTroShowcaseToBolloAutoCompileAction
import app.ralbetro.nav.RalbeTroShowcaseToBulletinCompileAction
import app.ralbetro.nav.RalbeTroShowcaseToFrecciaCompileAction
import app.ralbetro.nav.RalbeTroShowcaseToMavRavCompileAction
import app.ralbetro.nav.RalbeTroShowcaseToPagoPACompileAction
import app.ralbetro.nav.RalbeTroShowcaseToProfileAction
import it.telberio.mail.services.ActionGlobalIolWebViewFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.AgreementValue
import it.telberio.mail.services.domain.model.RalbeTroProductType
import it.telberio.mail.services.domain.model.PayProfile
import it.telberio.mail.services.domain.model.VetrinaRalbeTro
import it.telberio.mail.services.ui.AutoFitGridLayoutManager
import java.util.Locale
import kotlinx.coroutines.launch
import listener.ShowcaseMenuItemClickListener
import logging.Logger
import app.pay.viewmodel.getProfile
import app.pay.viewmodel.PayShowcaseViewModel
import app.pay.viewmodel.ProductCatalog
import app.pay.viewmodel.refreshShowcase
import ui.PaymentTracker
import viewmodel.Resource

class RalbeTroShowcaseFragment :
    BaseDialogFragment(), RalbeTroProductAdapter.ProductActionListener {

    /**
     * Built by the base class's viewModelFactory and scoped to this fragment, so showcase, tabs
     * and profile state survive view recreation.
     */
    override val viewModel: PayShowcaseViewModel by viewModels { viewModelFactory }

    /**
     * Set in createContentView and cleared in onDestroyView; the many binding!! reads rely on
     * observers being tied to viewLifecycleOwner, which stops delivery once the view is destroyed.
     */
    private var binding: TabbedRecyclerBinding? = null

    /**
     * Written on each product tap and read later by the profileState observer; they keep the last
     * choice until another tap replaces them.
     */
    private var productType: RalbeTroProductType? = null
    private var paymentType: String? = null

    /**
     * Adapter callback: the selected code is passed as the web view URL.
     */
    override fun onCodeSelected(code: String) {
        openHelpWebView(code)
    }

    private fun openHelpWebView(url: String) {
        findNavController().navigate(
            ActionGlobalIolWebViewFragment(
                getString(R.string.screen_name_ralbeTroHelpWebViewFragment),
                url,
                false,
                R.drawable.ic_dismiss,
                false,
                false
            )
        )
    }

    /**
     * The payment id is matched against the enum after uppercasing with Locale.ROOT, so "pagopa"
     * becomes PAGOPA on any device locale. An unknown id makes valueOf throw; the catch logs it
     * and no profile request is sent. paymentType is assigned before the parse, so it already
     * holds the new value then, while productType keeps the earlier one.
     */
    override fun onProductSelected(product: VetrinaRalbeTro.Product) {
        try {
            paymentType = product.payment.type
            productType =
                RalbeTroProductType.valueOf(
                    product.payment.id.uppercase(Locale.ROOT)
                )
            // Runs on the view model's main context; the outcome arrives through profileState, not
            // as a return value.
            viewModel.viewModelScope.launch(viewModel.mainContext) { viewModel.getProfile() }
        } catch (e: Exception) {
            Logger.e("Product not recognized", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the inflated views are not held past the view's lifetime.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the grid an adapter while it is configured; it is replaced a few lines below by
        // the full catalog.
        val adapterNotSelected =
            RalbeTroProductAdapter(emptyList(), this)

        binding!!.run {
            appBarBinding.appBar.run {
                setup(
                    this@RalbeTroShowcaseFragment,
                    R.string.screen_name_ralbeTroShowcaseFragment
                )

                inflateMenu(R.menu.libero_pay_showcase_menu)

                setOnMenuItemClickListener(
                    ShowcaseMenuItemClickListener(this@RalbeTroShowcaseFragment)
                )
            }

            // The card minimum width in pixels comes from a dimension resource and is handed to
            // AutoFitGridLayoutManager.
            val cardMinWidth = requireContext().resources
                .getDimensionPixelSize(R.dimen.showcase_libero_pay_card_min_width)
            val layoutManager = AutoFitGridLayoutManager(requireContext(), cardMinWidth)
            tabRecycler.layoutManager = layoutManager
            tabRecycler.adapter = adapterNotSelected
        }

        // The whole ProductCatalog is shown until a tab selection swaps in a filtered list.
        val adapter = RalbeTroProductAdapter(ProductCatalog.products, this)
        binding!!.tabRecycler.adapter = adapter

        // Each selection builds a fresh adapter from productsByTab rather than updating the
        // current one.
        binding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab is added by the tabs observer below with its VetrinaRalbeTro.Tab as
                // tag, so this cast holds for tabs created there. A tab with any other tag throws
                // here.
                val selected = tab?.tag as VetrinaRalbeTro.Tab
                // a tab without products shows an empty list
                val products = viewModel.productsByTab[selected.id] ?: emptyList()

                val selectedfilteredAdapter =
                    RalbeTroProductAdapter(products, this@RalbeTroShowcaseFragment)
                binding!!.tabRecycler.adapter = selectedfilteredAdapter
            }

            // Unselect and reselect need no work, since the next selection replaces the adapter.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // Loading shows rootLayout and hides the tabs; Success does the reverse.
        viewModel.refreshState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    binding!!.rootLayout.visibility = View.INVISIBLE
                    binding!!.tabLayout.visibility = View.VISIBLE

                    // The elvis operator runs trackEvent only when savedInstanceState is null, so
                    // the screen event is logged on a fresh open and not after recreation.
                    savedInstanceState ?: PaymentTracker.trackEvent(
                        viewModel.tracker,
                        AnalyticsEvents.PayScreen.PAY_VETRINA.toString(),
                        null,
                        AnalyticsEvents.Section.PAY.toString(),
                        AnalyticsEvents.Section.LIBERO.toString()
                    )
                }
                is Resource.Loading -> {
                    binding!!.rootLayout.visibility = View.VISIBLE
                    binding!!.tabLayout.visibility = View.INVISIBLE
                }
                is Resource.Error -> {
                    // Errors are logged and shown in a dialog; the visibility stays as Loading
                    // left it.
                    Logger.i("Unable to get pay showcase, ${it.throwable}")
                    showErrorDialog(throwable = it.throwable)
                }
            }
        }

        viewModel.profileState.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success<*> -> {
                    // A null payload ends the callback with no navigation and no progress change.
                    val profile = it.payload as PayProfile? ?: return@observe
                    // With A107 equal to S the user goes straight to the compile screen for the
                    // product type. Any other value opens the profile screen with the profile and
                    // paymentType.
                    if (profile.agreement.A107 == AgreementValue.S) {
                        productType?.let { productType ->
                            when (productType) {
                                RalbeTroProductType.PAGOPA -> findNavController().navigate(
                                    RalbeTroShowcaseToPagoPACompileAction(productType)
                                )
                                RalbeTroProductType.BOLLETTINI -> findNavController().navigate(
                                    RalbeTroShowcaseToBulletinCompileAction(productType)
                                )
                                RalbeTroProductType.MAVRAV -> findNavController().navigate(
                                    RalbeTroShowcaseToMavRavCompileAction(productType)
                                )
                                RalbeTroProductType.BOLLO -> findNavController().navigate(
                                    RalbeTroShowcaseToBolloAutoCompileAction(productType)
                                )
                                RalbeTroProductType.FRECCIA -> findNavController().navigate(
                                    RalbeTroShowcaseToFrecciaCompileAction(productType)
                                )
                                // These four types only log and do not navigate.
                                RalbeTroProductType.RACCOMANDATA,
                                RalbeTroProductType.DISDETTE,
                                RalbeTroProductType.DATACERTA,
                                RalbeTroProductType.FAX -> Logger.i("Payment")
                            }
                        }
                        // Closes the progress dialog opened on Loading.
                        dismissProgress()
                    } else {
                        // If no product was parsed yet, productType is null and nothing happens.
                        productType?.let { productType ->
                            findNavController().navigate(
                                RalbeTroShowcaseToProfileAction(
                                    productType,
                                    profile,
                                    paymentType
                                )
                            )
                        }
                    }
                }
                is Resource.Loading -> {
                    // Shown while getProfile runs.
                    showProgress()
                }
                is Resource.Error -> {
                    Logger.i("Unable to get pay profile, ${it.throwable}")
                    showErrorDialog(throwable = it.throwable)
                }
            }
        }

        // Tabs are built only when the list has items and the layout has none, so repeated
        // emissions do not add duplicates. Each tab keeps its model tab as its tag, which
        // onTabSelected casts back. TabLayout selects the first tab added, which fires the
        // listener and replaces the full catalog with that tab's products.
        viewModel.tabs.observe(viewLifecycleOwner) {
            binding!!.tabLayout.run {
                if (it.isNotEmpty() && tabCount == 0) {
                    it.forEach { tab ->
                        newTab().run {
                            text = tab.title
                            tag = tab
                            addTab(this)
                        }
                    }
                }
            }
        }

        // Runs last, after every observer is registered, so states emitted by the refresh are
        // observed.
        initTabs()
    }

    private fun initTabs() {
        val allSectionLabel = getString(R.string.libero_pay_showcase_all_section)
        // The label is stored on the view model before refreshShowcase is launched, so it is set
        // before the refresh runs.
        viewModel.allTabLabel = allSectionLabel
        viewModel.viewModelScope.launch(viewModel.mainContext) { viewModel.refreshShowcase() }
    }

    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        // The binding must exist before onViewCreated, whose binding!! calls rely on it.
        binding = TabbedRecyclerBinding.inflate(inflater, parent, false)
        return binding?.root
    }
}
