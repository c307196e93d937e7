/*
 * Shows a dialog screen that lists club products of one catalogue type, with a header count, a
 * filter icon that opens the filter screen, and a paged list. The view binding lives from
 * createContentView until onDestroyView, and every other method reaches the views through it with
 * !!, so they may only run while the view exists. onViewCreated sorts the view model's products by
 * the chosen order and fills the adapter with the first page from createPageItems. Only on first
 * creation does it copy the navigation filters into the view model, start the load and send two
 * analytics events.
 */
package it.telberio.mail.services.fragment.club

import app.cart.summary.ProductsListAdapter
import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.BaseDialogFragment2
import app.club2.LiberoClubProductsListFragmentArgs
import app.club2.ProductListToFilterAction
import app.club2.ProductsListSelectionLambda
import app.club2.ProductsListStateHandler
import app.club2.ProductsLoadLambda
import app.databinding2.MultiIncludeBaseBinding
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList
import app.tracking.CustomFlurryEvent
import app.tracking.FlurryEventName
import app.tracking.StandardFlurryEvent
import club.dorreria.LiberoClubProductsListViewModel
import java.util.Locale

class LiberoClubProductsListFragment : BaseDialogFragment2() {

    /**
     * Set in createContentView and cleared in onDestroyView, so any !! access outside that window
     * throws.
     */
    var binding: MultiIncludeBaseBinding? = null

    override val viewModel: LiberoClubProductsListViewModel by viewModels { viewModelFactory }

    val args: LiberoClubProductsListFragmentArgs by navArgs()

    /**
     * Created in onViewCreated with the first page of items; the null value before that is never
     * read here.
     */
    var adapter: ProductsListAdapter? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = MultiIncludeBaseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reads viewModel.filters each time, so it has to be called again after those filters are
     * replaced, as onViewCreated does.
     */
    fun updateFilterIcon() {
        val imageView = binding!!.secondaryButton.headerBinding.iconImage
        val clubFilter = viewModel.filters
        // The selected icon is shown as soon as any filter differs from its unset value (-1)
        val iconRes = if (
            (clubFilter.rank ?: -1) == -1
            && (clubFilter.category ?: -1) == -1
            && (clubFilter.subcategory ?: -1) == -1
            && clubFilter.maxPrice.toInt() == -1
            && clubFilter.minPrice.toInt() == -1
        ) {
            R.drawable.ic_libero_club_list_filter_icon
        } else {
            R.drawable.ic_libero_club_list_filter_selected_icon
        }
        imageView.setImageResource(iconRes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = binding!!.parentBinding.appBar
        toolbar.background = ContextCompat.getDrawable(toolbar.context, R.color.color_22)

        // A key printing as CORSI falls to the else branch and is shown as Corsi, lower-cased and
        // then title-cased on its first character.
        val screenName = when (args.clubFilterData.clubTypeTCKey) {
            ClubTypeTCKey.BIGLIETTERIA -> getString(R.string.screen_name_liberoClubTicketsListFragment)
            ClubTypeTCKey.STANDARD -> getString(R.string.screen_name_liberoClubProductListFragment)
            ClubTypeTCKey.GIFT_CARD -> getString(R.string.screen_name_liberoClubGiftCardsListFragment)
            else -> args.clubFilterData.clubTypeTCKey.toString().lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) }
        }

        toolbar.setupToolbar(
            this,
            screenName,
            R.drawable.ic_app_bar_back_icon,
            false
        )

        toolbar.updateSearchItem(
            fragment = this,
            enable = false
        )
        toolbar.setupCartMenu(this, false)
        toolbar.showUserMenu(false)

        // The count is taken from the products the view model holds at this moment, so it does not
        // include anything loaded by the call started further down.
        binding!!.secondaryButton.headerBinding.labelView.text = context?.getString(
            R.string.club_products_list_header_items_count,
            viewModel.products.toImmutableList().size.toString()
        )

        binding!!.secondaryButton.headerBinding.iconImage.setOnClickListener {
            findNavController().navigate(ProductListToFilterAction(viewModel.filters, args.selectedOrder))
        }

        val sortingList = mutableListOf<String>()
        // The order texts are collected in config order, and args.selectedOrder indexes this list,
        // so it must lie between 0 and the number of texts minus one.
        viewModel.config.vetrinaProduct?.orderBy?.forEach { sortingList.add(it.text) }

        viewModel.sortProducts(sortingList[args.selectedOrder])

        val totalProducts = viewModel.products.toImmutableList().size

        // The adapter starts with only the first page (index 0 up to pageSize); later pages are
        // built by createPageItems with a larger start index.
        adapter = ProductsListAdapter(
            selectedPosition = totalProducts,
            list = createPageItems(0),
            key = args.clubFilterData.clubTypeTCKey,
            onItemClick = ProductsListSelectionLambda(this),
            onFooterClick = ProductsLoadLambda(this)
        )
        binding!!.secondaryButton.recyclerView.adapter = adapter
        updateFilterIcon()

        // Observed with viewLifecycleOwner, so the handler stops receiving states once the view is
        // destroyed.
        viewModel.productsState.observe(viewLifecycleOwner, ProductsListStateHandler(this))

        if (savedInstanceState == null) {
            // Only a fresh screen takes its filters from the navigation args; after a restore the
            // view model keeps the filters it already had.
            viewModel.filters = args.clubFilterData
            // Needed again because the earlier call read the filters held before this assignment.
            updateFilterIcon()

            // Launched on viewModelScope rather than the view's scope, so the load is cancelled
            // only when the view model is cleared, not when the view goes away.
            viewModel.viewModelScope.launch(viewModel.mainContext) {
                viewModel.getByBrandProductsLogic(args.clubFilterData.clubTypeTCKey, args.searchTerm, args.selectedOrder)
            }

            viewModel.tracker.trackEvent(
                StandardFlurryEvent(
                    eventName = FlurryEventName.ITEM_LIST_VIEWED,
                    customParameters = mapOf(
                        "itemType" to AnalyticsEvents.ProductType.LIBERO_CLUB.toString(),
                        "itemSubType" to when (args.clubFilterData.clubTypeTCKey) {
                            ClubTypeTCKey.BIGLIETTERIA -> "Svago"
                            ClubTypeTCKey.CORSI -> "Corsi"
                            ClubTypeTCKey.GIFT_CARD -> "GiftCard"
                            ClubTypeTCKey.STANDARD -> "Prodotto"
                        }
                    )
                )
            )
            Tracker.trackEvent(
                CustomFlurryEvent(
                    eventName = when (args.clubFilterData.clubTypeTCKey) {
                        ClubTypeTCKey.BIGLIETTERIA -> AnalyticsEvents.ClubScreen.CLUB_LISTA_SVAGO.toString()
                        ClubTypeTCKey.CORSI -> AnalyticsEvents.ClubScreen.CLUB_LISTA_CORSI.toString()
                        ClubTypeTCKey.GIFT_CARD -> AnalyticsEvents.ClubScreen.CLUB_LISTA_GIFTCARD.toString()
                        ClubTypeTCKey.STANDARD -> AnalyticsEvents.ClubScreen.CLUB_LISTA_PRODOTTI.toString()
                    },
                    customParameters = LinkedHashMap<String, String>().apply {
                        args.clubFilterData.category?.let {
                            if (it != -1) {
                                this["filter_category"] = it.toString()
                            }
                        }
                        args.clubFilterData.subcategory?.let {
                            if (it != -1) {
                                this["filter_subcategory"] = it.toString()
                            }
                        }
                        args.clubFilterData.minPrice.let {
                            if (it != -1f) {
                                this["filter_min_price"] = it.toString()
                            }
                        }
                        args.clubFilterData.maxPrice.let {
                            if (it != -1f) {
                                this["filter_max_price"] = it.toString()
                            }
                        }
                        args.clubFilterData.searchWord?.let {
                            // isNotBlank already implies isNotEmpty, so a word of only spaces is
                            // left out.
                            if (it.isNotBlank() && it.isNotEmpty()) {
                                this["filter_word"] = it
                            }
                        }
                    }
                )
            )
        } else {
            // On restore the products are not reloaded
            with(binding!!) {
                secondaryButton.rootLayout.visibility = View.VISIBLE
                // INVISIBLE hides the price text but keeps its space in the layout, unlike GONE.
                priceText.rootLayout.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Scans the whole products list and keeps indices in [startIndex, startIndex + pageSize); with
     * pageSize 10 and startIndex 20 that gives items 20 to 29, fewer if the list is shorter, and
     * an empty list if startIndex is at or past its size.
     */
    fun createPageItems(startIndex: Int): ArrayList<ProductsListAdapter.ListItem> {
        return viewModel.products.filterIndexed { i, _ ->
            i >= startIndex && i < startIndex + viewModel.pageSize
        }.map {
            when (it.tipoCatalogo) {
                // Tickets and courses share the ticket layout; every other catalogue type becomes
                // a product item.
                ClubTypeTCKey.BIGLIETTERIA,
                ClubTypeTCKey.CORSI -> {
                    // A missing price or discount becomes -1f, the same unset value the filters
                    // use.
                    ProductsListAdapter.TicketItem(
                        imageUrl = it.image,
                        title = it.brand,
                        subtitle = it.title,
                        strikePrice = it.completePrice?.toFloat() ?: -1f,
                        price = it.offeredPrice?.toFloat() ?: -1f,
                        savings = it.discount?.toFloat() ?: -1f,
                        stock = it.idProduct
                    )
                }
                else -> {
                    ProductsListAdapter.ProductItem(
                        imageUrl = it.image,
                        title = it.brand,
                        subtitle = it.title,
                        strikePrice = it.completePrice?.toFloat() ?: -1f,
                        price = it.offeredPrice?.toFloat() ?: -1f,
                        savings = it.discount?.toFloat() ?: -1f,
                        badgeType = it.articleQuantity,
                        code = it.idProduct,
                        label = it.dateTo
                    )
                }
            }
        }.toCollection(ArrayList())
    }
}
