/*
 * Shows the details of one club order in a dialog. On first creation it starts a load coroutine
 * for the order id taken from the navigation arguments, then observes the view model's order state
 * and fills a three-section layout. A non-null order fills section one with its status, date,
 * shipping address, cart items and totals, and a null order switches to section two. The binding
 * is set in createContentView and cleared in onDestroyView, and the non-null assertions below rely
 * on it being set in between.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.club2.LiberoClubMyOrderDetailsFragmentArgs
import base.BaseDialogFragment
import app.cart.summary.CartItemAdapter
import club.dorreria.LiberoClubMyOrderDetailsViewModel
import club.dorreria.OrderDetailsLoadCoroutine
import app.databinding2.ThreeSectionBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.DateConverter
import it.telberio.mail.services.domain.model.Suborder
import kotlinx.coroutines.launch
import format.AddressFormatter

class LiberoClubMyOrderDetailsFragment: BaseDialogFragment() {

    /**
     * Nullable so it can be dropped when the view is destroyed; every read uses !!, so reading it
     * outside the view's lifetime throws.
     */
    var binding: ThreeSectionBinding? = null
    val args: LiberoClubMyOrderDetailsFragmentArgs by navArgs()

    override val viewModel by viewModels<LiberoClubMyOrderDetailsViewModel> {
        viewModelFactory
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not keep it
        // alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.appBarSection.appBar.apply {
            background = ContextCompat.getDrawable(context, R.color.color_22)
            setupToolbarWithIcon(
                this@LiberoClubMyOrderDetailsFragment,
                R.string.screen_name_liberoClubMyOrderDetailsFragment
            )
        }

        with(viewModel) {
            run {
                // The view model survives configuration changes, so after recreation the existing
                // orderState is observed instead of loading the order again.
                if (savedInstanceState == null)
                    viewModelScope.launch(context = mainContext) { OrderDetailsLoadCoroutine(viewModel = this@with, orderId = args.idOrder).invoke() }
            }
            // Bound to viewLifecycleOwner so delivery stops with the view, before onDestroyView
            // nulls the binding.
            orderState.observe(viewLifecycleOwner) {
                with(binding!!) {
                    if (it != null) {
                        appBarSection.appBar.title =
                            requireContext().getString(R.string.screen_name_liberoClubMyOrderDetailsFragment_id, it.idOrder)
                        updateVisibility(visible = true)
                        // The address is built as lines: the name, then the street line, then zip
                        // and city, then province; e.g. name "Anna" and lastname "Rossi" give
                        // "Anna Rossi\n" first.
                        var address = "${it.shippingAddress.name} ${it.shippingAddress.lastname}".plus("\n")
                        var addrline2 = requireContext().getString(R.string.club_address_field1_comma_field2, it.shippingAddress.address, it.shippingAddress.streetNumber)
                        // The care-of text is added only when it is not blank; either branch ends
                        // the street line with a line break, so zip and city always start a new
                        // line.
                        if (!it.shippingAddress.careOf.isNullOrBlank()) {
                            addrline2 += if (it.shippingAddress.careOf.isNullOrEmpty()) "" else " " + requireContext().getString(R.string.club_address_care_of, it.shippingAddress.careOf) + "\n"
                        } else {
                            addrline2 += "\n"
                        }

                        address += addrline2
                            .plus(it.shippingAddress.zip)
                            .plus(" ")
                            .plus(it.shippingAddress.city)
                            .plus("\n")
                            .plus(requireContext().getString(R.string.club_address_province_italy, it.shippingAddress.province))
                        // Items of all suborders are flattened in order, so suborders with two
                        // items and one item give three rows.
                        val cartItems: MutableList<Suborder.CartItem> = mutableListOf()
                        for (suborder in it.suborders) {
                            for (item in suborder.cartItems) {
                                cartItems.add(item)
                            }
                        }
                        contentSectionOne.apply {
                            // The string is looked up by a name built from the status value; if no
                            // resource has that name, getIdentifier returns 0 and getString
                            // throws.
                            serviceTitleTV.text = resources.getString(
                                resources.getIdentifier(
                                    /* name = */ "libero_club_my_order_detail_status_".plus(
                                        it.orderStatus.value
                                    ),
                                    /* defType = */ "string",
                                    /* defPackage = */ requireContext().packageName
                                )
                            )
                            // A null order date sets the caption text to null.
                            serviceCaptionTV.text = it.dtOrder?.let { date -> DateConverter.formatSimpleDate(date) }
                            // The formatted shipping address is shown in this view.
                            orderTotalTV.text = address
                            with(orderItemsList) {
                                val layoutManager = LinearLayoutManager(requireContext())
                                this.layoutManager = layoutManager
                                addItemDecoration(
                                    DividerItemDecoration(
                                        requireContext(),
                                        layoutManager.orientation
                                    )
                                )
                                // The adapter receives a copy of the flattened list.
                                adapter = CartItemAdapter(ArrayList(cartItems))
                            }
                            // Shipping fees go here and the final total goes to orderTotalTV2,
                            // both as prices inside the euro_format string.
                            serviceTotalTV.text = requireContext().getString(
                                R.string.euro_format,
                                AddressFormatter.formatPrice(it.totalShippingFees)
                            )
                            orderTotalTV2.text =
                                requireContext().getString(
                                    R.string.euro_format,
                                    AddressFormatter.formatPrice(it.totalFinal)
                                )
                        }
                    } else {
                        // A null order hides the details container and shows section two.
                        updateVisibility(visible = false)
                    }
                }
            }
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ThreeSectionBinding.inflate(inflater, container, false)
        // Set so LiveData used by the layout's data binding expressions updates the views.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    /**
     * Sections one and two are shown one at a time, and section three is always hidden.
     */
    private fun ThreeSectionBinding.updateVisibility(visible: Boolean) {
        contentSectionOne.orderTotalContainer.visibility = if (visible) View.VISIBLE else View.GONE
        contentSectionTwo.rootContainer.visibility = if (!visible) View.VISIBLE else View.GONE
        contentSectionThree.rootLayout.visibility = View.GONE
    }
}
