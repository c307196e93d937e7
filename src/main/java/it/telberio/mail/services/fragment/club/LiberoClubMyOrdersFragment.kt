/*
 * Shows the user's club orders inside a dialog. createContentView inflates the binding.
 * onViewCreated sets up the toolbar, requests the order list and logs an analytics event on first
 * creation only, then observes the view model's orders. An empty list shows a header whose button
 * navigates back. Otherwise the orders are copied, sorted by the first configured orderBy entry,
 * reversed unless that entry's order is "desc", and handed to an OrderListAdapter. The binding is
 * held only between createContentView and onDestroyView, and the non-null assertions in the
 * observer depend on that window.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cart.summary.OrderListAdapter
import app.shop.util.AnalyticsEvents
import app.ui.BaseDialogFragment2
import app.club2.IdTransactionComparator
import app.club2.OrderDateComparator
import app.club2.OrderIdComparator
import app.club2.OrderTotalComparator
import app.club2.StatoDescComparator
import app.club2.ThenByIdOrderComparator
import app.club2.TotCompletoComparator
import app.club2.TotDiscountComparator
import app.club2.TotFinalComparator
import app.club2.TotOffertoComparator
import app.databinding2.ListBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.GetOrderListItem
import it.telberio.mail.services.ui.AppBarClub
import java.util.Collections
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat
import ui.PaymentTracker
import ui2.hide
import club.dorreria.MyOrdersViewModel
import club.dorreria.getOrdersList

class LiberoClubMyOrdersFragment : BaseDialogFragment2() {
    /**
     * Assigned in createContentView and cleared in onDestroyView; each binding!! below assumes the
     * view currently exists.
     */
    private var binding: ListBinding? = null
    override val viewModel: MyOrdersViewModel by viewModels { viewModelFactory }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: AppBarClub = binding!!.listHandler.appBar
        toolbar.background = ContextCompat.getDrawable(toolbar.context, R.color.color_22)
        toolbar.setupToolbarWithIcon(
            this,
            R.string.screen_name_liberoClubMyOrdersFragment,
            R.drawable.ic_dismiss
        )

        // After a configuration change savedInstanceState is non-null, so the list request and
        // tracking event are not repeated, while the observer below still redraws from the view
        // model's current orders.
        if (savedInstanceState == null) {
            val ordersViewModel = viewModel
            ordersViewModel.viewModelScope.launch {
                ordersViewModel.getOrdersList()
            }
            PaymentTracker.trackEvent(
                tracker = viewModel.tracker,
                screen = AnalyticsEvents.ClubScreen.CLUB_LISTA_ORDINI.toString(),
                payloadAction = AnalyticsEvents.Section.CLUB.toString(),
                payloadCategory = AnalyticsEvents.Section.LIBERO.toString(),
            )
        }
        // Fires for every emission while the view lifecycle is active, and rebuilds the adapter
        // each time.
        viewModel.orders.observe(viewLifecycleOwner) { orders ->
            if (orders.isEmpty()) {
                binding!!.listFooter.root.hide()
                binding!!.listHeader.root.visibility = View.VISIBLE
                binding!!.recyclerView.hide()
                binding!!.listHeader.button.setOnClickListener { findNavController().navigateUp() }
            } else {
                // If vetrinaOrders or orderBy is null, orderBy becomes null, so no comparator
                // branch matches and the order check below still reverses the unsorted copy.
                val orderBy =
                    viewModel.configData
                        .vetrinaOrders?.orderBy?.get(DEFAULT_POSITION)
                binding!!.listFooter.root.hide()
                binding!!.listHeader.root.hide()
                binding!!.recyclerView.visibility = View.VISIBLE
                val context = requireContext()
                val linearLayoutManager = LinearLayoutManager(context)
                binding!!.recyclerView.layoutManager = linearLayoutManager
                binding!!.recyclerView
                    .addItemDecoration(
                        DividerItemDecoration(
                            requireContext(),
                            linearLayoutManager.orientation,
                        ),
                    )

                binding!!.also {
                    // Sorting works on this copy, so the list held by the LiveData is not
                    // reordered in place.
                    val orderedList = ArrayList(orders)
                    // Sort by the field named in the first configured ordering
                    when (orderBy?.campo) {
                        orderIdField -> orderedList.sortWith(OrderIdComparator())

                        // Only the date field wraps its comparator in ThenByIdOrderComparator; the
                        // other fields use a single comparator.
                        dataField -> orderedList.sortWith(
                            ThenByIdOrderComparator(OrderDateComparator()),
                        )

                        totSaleField -> orderedList.sortWith(OrderTotalComparator())

                        totCompleteField -> orderedList.sortWith(TotCompletoComparator())

                        totOfferedField -> orderedList.sortWith(TotOffertoComparator())

                        totDiscountField -> orderedList.sortWith(TotDiscountComparator())

                        totFinalField -> orderedList.sortWith(TotFinalComparator())

                        statusDescField -> orderedList.sortWith(StatoDescComparator())

                        idTransactionField -> orderedList.sortWith(IdTransactionComparator())
                    }
                    // Any order value other than "desc", including null, reverses the sorted list.
                    // For example, campo "idOrder" with order "asc" sorts with OrderIdComparator
                    // and then flips the result.
                    if (orderBy?.order != descField) {
                        Collections.reverse(orderedList)
                    }

                    // The click handler receives this fragment, and the adapter receives the
                    // sorted and possibly reversed copy.
                    it.recyclerView.adapter = OrderListAdapter(orderedList, OrderClickHandler(this@LiberoClubMyOrdersFragment))
                }
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding =
            ListBinding.inflate(
                inflater,
                container,
                false,
            )
        // Lets data-binding expressions in the layout observe LiveData, scoped to this fragment.
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    /**
     * Keys compared with the configured campo and order strings, so they must match the
     * configuration text exactly.
     */
    private val orderIdField = "idOrder"
    private val dataField = "data"
    private val totSaleField = "totVendita"
    private val totCompleteField = "totCompleto"
    private val totOfferedField = "totOfferto"
    private val totDiscountField = "totDiscount"
    private val totFinalField = "totFinal"
    private val statusDescField = "statoDesc"
    private val idTransactionField = "idTransaction"
    private val descField = "desc"

    companion object {
        /**
         * Index of the orderBy entry that controls sorting; later entries are never read.
         */
        const val DEFAULT_POSITION = 0
    }
}
