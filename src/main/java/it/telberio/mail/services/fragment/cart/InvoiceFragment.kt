/*
 * Shows a tabbed pager under an app bar and records one analytics event when the screen is first
 * created. Tabs and their titles come from SecondaryPagerAdapter. The binding is inflated in
 * createContentView, used in onViewCreated and cleared in onDestroyView.
 */
package it.telberio.mail.services.fragment.cart

import pager.SecondaryPagerAdapter
import ui.PaymentTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.ui.BaseServicesFragment
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.TabbedPagerBinding2 as FragmentInvoiceBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import java.util.Locale
import cart.invoice.InvoiceFragmentArgs
import app.shop.util.AnalyticsEvents

class InvoiceFragment : BaseServicesFragment() {

    private var binding: FragmentInvoiceBinding? = null

    companion object {
        private const val ZERO_VALUE = 0
    }

    private val cartViewModel: InvoiceFragmentArgs by navArgs()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            // The adapter is set inside apply before the mediator is built. attach then links tabs
            // to pages and titles each tab from getPageTitle for its position.
            TabLayoutMediator(it.tabLayout, it.viewPager.apply { adapter = SecondaryPagerAdapter(requireActivity()) }) { tab, position ->
                tab.text = SecondaryPagerAdapter.getPageTitle(requireContext(), position)
            }.attach()
            AppBar.setup(it.appBar, this, R.string.screen_name_invoiceFragment)
            if (savedInstanceState == null) {
                // The lookup below is null-safe at each step. If any part is null, toString on the
                // null result sends the text "null" as the product type.
                PaymentTracker.trackEvent(
                    tracker,
                    AnalyticsEvents.CartScreen.CARRELLO_FATTURA.toString(),
                    null,
                    cartViewModel.cartDetailItems?.items?.get(ZERO_VALUE)?.productType.toString(),
                    Locale.ROOT.let { locale -> accountInfoHolder.accountInfo?.accountType?.name?.lowercase(locale) }
                )
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentInvoiceBinding
            .inflate(inflater, container, false)
        return binding?.root!!
    }
}
