/*
 * Builds a filter dialog for a club product list: order chips, a minimum and maximum price, and
 * three chained spinners for brand, category and subcategory. Every input writes into the mutable
 * ClubFiltersData held in viewModel.filtersLiveData, changing its fields in place without
 * assigning a new value. On first creation that data is seeded from the navigation arguments and a
 * brand fetch is launched. Spinner selections and Resource events then launch the level-1 and
 * level-2 fetches in turn. The apply button navigates to the product list with the collected
 * filters and order index, and the remove-filter menu item navigates with only the club type kept.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import kotlinx.coroutines.launch
import app.cart.summary.ProductSelectionAdapter
import app.cart.summary.ProductSelectionAdapter.ProductItem
import app.shop.util.AnalyticsEvents
import app.ui.BaseDialogFragment2
import chips.ChipClickListener
import app.club2.ActionFilterToProductsList
import app.club2.ClubFilterOrderLambda
import app.club2.FirstKeyComparator
import app.club2.LiberoClubProductListFilterFragmentArgs
import app.club2.SecondKeyComparator
import app.club2.ThirdKeyComparator
import club.dorreria.brandsFetchCoroutine
import club.dorreria.ClubCatalogueViewModel
import club.dorreria.level1sCoroutine
import club.dorreria.level2sCoroutine
import app.databinding2.ClubFiltersBinding
import app.autocomplete.ActionMenuItemListener
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import viewmodel.Resource
import tracking.trackEvent

class LiberoClubProductListFilterFragment : BaseDialogFragment2() {

    /**
     * Set in createContentView and cleared in onDestroyView, so each binding!! below assumes the
     * view currently exists; observers tied to viewLifecycleOwner stop before it is cleared.
     */
    private var binding : ClubFiltersBinding? = null

    companion object {
        /**
         * Order index sent to the product list when all filters are removed.
         */
        const val DEFAULT_ID : Int = 0
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = ClubFiltersBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment holds none of them between onDestroyView and a later
        // view creation.
        binding = null
    }

    /**
     * Supplies selectedOrder, the order index preselected on first creation, and clubFilterData,
     * whose clubTypeTCKey picks the catalogue for every fetch below.
     */
    val navArgs: LiberoClubProductListFilterFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and built by the base class's viewModelFactory, so its state, such
     * as pageIndex and filtersLiveData, survives configuration changes.
     */
    override val viewModel:ClubCatalogueViewModel by viewModels {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On first creation the order index passed in becomes the view model's pageIndex before any chip is built.
        if (savedInstanceState == null) {
            viewModel.pageIndex = navArgs.selectedOrder
        }

        // Chip labels come from the loaded configuration's orderBy entries; if the configuration
        // is null or has no entries, no chips are built.
        val namesOrderList = mutableListOf<String>()
        viewModel.configVetrina.value?.orderBy?.forEach {
            namesOrderList.add(it.text)
        }
        if(namesOrderList.isNotEmpty()){
            val container = binding!!.container
            val preSelectedIndex = viewModel.pageIndex
            val orderLambda = ClubFilterOrderLambda(this)
            val chipFlow = binding!!.chipFlow
            // Filled one slot per loop pass, and the same array instance goes to every
            // ChipClickListener, so each listener sees all chip ids once the loop ends.
            val chipIds = IntArray(namesOrderList.size)
            for (index in 0 until namesOrderList.size) {
                val context = chipFlow.context
                val chip = Chip(context)
                TextViewCompat.setTextAppearance(chip, R.style.Text05)
                chip.setTextColor(ContextCompat.getColor(context, R.color.color_05))
                chip.setChipBackgroundColorResource(R.color.color_03)
                chip.setChipStrokeColorResource(R.color.color_16)
                chip.chipStrokeWidth = 2F
                chip.text = namesOrderList[index]
                // A generated id is needed because the flow helper references chips by id through
                // chipIds.
                chip.id = View.generateViewId()
                // highlight the order chosen before opening the filters
                if (preSelectedIndex != null && index == preSelectedIndex) {
                    chip.isSelected = true
                    chip.setChipBackgroundColorResource(R.color.color_16)
                    // Only the chip at the current order index starts out selected and
                    // highlighted, and the flow records that same position.
                    chipFlow.selectedPosition = index
                }
                // Each listener gets its own position plus the shared flow, container, order
                // callback and id array, so a click can act on the whole group.
                chip.setOnClickListener(ChipClickListener(chipFlow, index, chip, orderLambda, container, chipIds))
                container.addView(chip)
                chipIds[index] = chip.id
            }
            // Set after all chips are added so the flow references every chip id at once.
            chipFlow.referencedIds = chipIds
        }

        binding!!.appBar.appBar.let {
            it.background = ContextCompat.getDrawable(it.context, R.color.color_22)
            it.setupToolbarWithIcon(this, R.string.club_products_list_filters, R.drawable.ic_dismiss)
            val item = it.menu.findItem(R.id.remove_filter)
            if (item != null) {
                item.isVisible = true
                // The three spinners go back to position 0, the placeholder entry, and
                // filtersLiveData is replaced by a fresh ClubFiltersData before navigating. The
                // navigation target then receives only the club type and DEFAULT_ID as the order.
                item.setOnMenuItemClickListener(ActionMenuItemListener({
                    binding!!.brandsSpinner.setSelection(0)
                    binding!!.level1Spinner.setSelection(0)
                    binding!!.level2Spinner.setSelection(0)
                    viewModel.filtersLiveData.value = ClubFiltersData()
                    val navController = findNavController()
                    val clubFiltersData = ClubFiltersData(clubTypeTCKey = navArgs.clubFilterData.clubTypeTCKey)
                    navController.navigate(
                            ActionFilterToProductsList(clubFiltersData, DEFAULT_ID, null)
                    )
                }, 1))
            }
        }

        binding!!.clubProdsListFiltersApplyButton.setOnClickListener {
            // Falls back to the incoming filter data when filtersLiveData has no value, and passes
            // the order index chosen through the chips.
            findNavController().navigate(ActionFilterToProductsList(viewModel.filtersLiveData.value ?: navArgs.clubFilterData, viewModel.pageIndex, null))
        }

        //MAX & MIN
        binding!!.maxPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Empty or non-numeric text becomes -1F, the value that means no bound; for
                // example "12.5" gives 12.5F and "" gives -1F. The field is changed in place, so
                // filtersLiveData observers are not notified.
                val value = editable?.toString()?.toFloatOrNull() ?: -1F
                viewModel.filtersLiveData.value?.let {
                    it.maxPrice = value
                }
            }

        })

        binding!!.minPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Same parsing as the maximum: "abc" or an empty field stores -1F as minPrice.
                val value = editable?.toString()?.toFloatOrNull() ?: -1F
                viewModel.filtersLiveData.value?.let {
                    it.minPrice = value
                }
            }
        })

        // Only real bounds are written back to the fields. On first creation filtersLiveData is
        // assigned only at the end of this method, so the watcher's write here is skipped while
        // the value is null.
        if (navArgs.clubFilterData.maxPrice > -1F) {
            binding!!.maxPrice.setText(navArgs.clubFilterData.maxPrice.toString())
        }
        if (navArgs.clubFilterData.minPrice > -1F) {
            binding!!.minPrice.setText(navArgs.clubFilterData.minPrice.toString())
        }

        //BRANDS
        binding!!.brandsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
               // Position 0 holds the placeholder with id -1; selecting it neither stores a rank
               // nor launches the level-1 fetch, so the category spinner keeps its current
               // contents.
               val selectedItem = binding!!.brandsSpinner.selectedItem as? ProductItem
               if (selectedItem?.productId != -1) {
                   viewModel.filtersLiveData.value?.let { filtersData ->
                       filtersData.rank = (binding!!.brandsSpinner.selectedItem as ProductItem).productId
                   }
                   // Runs on the view model's own scope and dispatcher, so the fetch is not
                   // cancelled when this view is destroyed.
                   viewModel.viewModelScope.launch(
                       viewModel.dispatcher,
                       block = { level1sCoroutine(viewModel, navArgs.clubFilterData.clubTypeTCKey) }
                   )
               }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        //LEVELS 1
        binding!!.level1Spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Without a ProductItem selection the brand falls back to -1 and the category to
                // -1 through the elvis below. Both rank and category are rewritten on every
                // level-1 change.
                var brandId : Int = -1
                var level1Id : Int? = null
                (binding!!.brandsSpinner.selectedItem as? ProductItem)?.let {
                    brandId = it.productId
                }
                (binding!!.level1Spinner.selectedItem as? ProductItem)?.let {
                    level1Id = it.productId
                }
                viewModel.filtersLiveData.value?.let {
                    it.rank = brandId
                    it.category = (level1Id ?: -1)
                }
                // The subcategory overlay shows only when the level-1 placeholder (id -1) is
                // chosen; a real category hides it before the level-2 fetch is launched.
                binding!!.clubProdsListFiltersSubcategoryDisabledOverlay.visibility = if( level1Id == -1 ) View.VISIBLE else View.GONE
                viewModel.viewModelScope.launch(
                    viewModel.dispatcher,
                    block = { level2sCoroutine(viewModel, navArgs.clubFilterData.clubTypeTCKey) }
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        // Rebuilds the brand spinner each time the list changes: the placeholder (id -1) stays at
        // position 0, followed by the brands sorted by FirstKeyComparator. The stored rank, if
        // any, is then reselected through findPosition.
        viewModel.brandsLiveData.observe(viewLifecycleOwner) {

            val productItemLabel = ProductItem(-1, getString(R.string.club_products_list_filters_brand_selection_default))
            val filterItems = arrayListOf(productItemLabel)
            filterItems.addAll(it.map { item ->
                ProductItem(item.idBrand, item.brand)
            }.sortedWith(FirstKeyComparator()))

            val adapter = ProductSelectionAdapter(requireContext(), filterItems)
            adapter.notifyDataSetChanged()
            binding!!.brandsSpinner.adapter = adapter

            if (viewModel.filtersLiveData.value?.rank != null) {
                binding!!.brandsSpinner.setSelection(
                        adapter.findPosition(viewModel.filtersLiveData.value?.rank ?: 0)
                )
            }
        }

        //CATEGORIES
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { it ->
            val productItemLabel = ProductItem(-1, getString(R.string.club_products_list_filters_categories_selection_default))
            val filterItems = arrayListOf(productItemLabel)
            filterItems.addAll(it.map { item ->
                ProductItem(item.id, item.description)
            }.sortedWith(SecondKeyComparator()))

            val adapter = ProductSelectionAdapter(requireContext(), filterItems)
            adapter.notifyDataSetChanged()
            binding!!.level1Spinner.adapter = adapter

            if (viewModel.filtersLiveData.value?.category != null) {
                binding!!.level1Spinner.setSelection(
                    adapter.findPosition(viewModel.filtersLiveData.value?.category ?: 0)
                )
            }
        }

        binding!!.level2Spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Placeholder or non-ProductItem selections store -1 as the subcategory.
                var level2Id : Int? = null
                (binding!!.level2Spinner.selectedItem as? ProductItem)?.let {
                    level2Id = it.productId
                }
                viewModel.filtersLiveData.value?.let {
                    it.subcategory = (level2Id ?: -1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        //LEVELS
        viewModel.categoriesLevelLiveData.observe(viewLifecycleOwner) { it ->
            val productItemLabel = ProductItem(-1, getString(R.string.club_products_list_filters_categories_selection_default))
            val filterItems = arrayListOf(productItemLabel)
            filterItems.addAll(it.map { item ->
                ProductItem(item.id, item.description)
            }.sortedWith(ThirdKeyComparator()))

            val adapter = ProductSelectionAdapter(requireContext(), filterItems)
            adapter.notifyDataSetChanged()
            binding!!.level2Spinner.adapter = adapter

            if (viewModel.filtersLiveData.value?.subcategory != null) {
                binding!!.level2Spinner.setSelection(
                    adapter.findPosition(viewModel.filtersLiveData.value?.subcategory ?: 0)
                )
            }
        }

        // On success the category spinner goes back to its placeholder and the level-1 fetch is
        // launched again. The subcategory group is hidden for GIFT_CARD clubs.
        viewModel.brandsEvent.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    showErrorDialog(this, error = it.throwable)
                }
                is Resource.Success -> {
                    binding!!.level1Spinner.setSelection(0)
                    viewModel.viewModelScope.launch(
                        viewModel.dispatcher,
                        block = { level1sCoroutine(viewModel, navArgs.clubFilterData.clubTypeTCKey) }
                    )

                    binding!!.clubProdsListFiltersSubcategoryGroup.isVisible =
                        navArgs.clubFilterData.clubTypeTCKey != ClubTypeTCKey.GIFT_CARD
                    if (navArgs.clubFilterData.clubTypeTCKey != ClubTypeTCKey.GIFT_CARD) {
                        // The overlay stays visible unless the stored subcategory id is found in
                        // the loaded level-2 list. For example, subcategory 7 with a list
                        // containing id 7 hides it, while -1 or a list not yet loaded leaves it
                        // visible.
                        val levelSelected = viewModel.filtersLiveData.value?.let {
                            it.subcategory
                        }
                        val level = viewModel.categoriesLevelLiveData.value?.let {
                            levelSelected?.let { selected ->
                                it.find {
                                   it.id == selected
                                }
                            }
                        }
                        binding!!.clubProdsListFiltersSubcategoryDisabledOverlay.visibility =
                                if (level == null) View.VISIBLE else View.GONE
                    }
                }

            }
        })

        // For clubs other than GIFT_CARD, a success resets the subcategory spinner to its
        // placeholder and launches the level-2 fetch. The overlay hides whenever a category value
        // is present, even -1.
        viewModel.filtersEvent.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    showErrorDialog(this, error = it.throwable)
                }
                is Resource.Success -> {
                    val levelSelected = viewModel.filtersLiveData.value?.let {
                        it.category
                    }
                    if (navArgs.clubFilterData.clubTypeTCKey != ClubTypeTCKey.GIFT_CARD) {
                        binding!!.clubProdsListFiltersSubcategoryDisabledOverlay.visibility =
                                if (levelSelected != null) View.GONE else View.VISIBLE

                        binding!!.level2Spinner.setSelection(0)
                        viewModel.viewModelScope.launch(
                            viewModel.dispatcher,
                            block = { level2sCoroutine(viewModel, navArgs.clubFilterData.clubTypeTCKey) }
                        )
                    }
                }

            }
        })

        // Only failures are handled for this event; loading and success leave the UI as it is.
        viewModel.categoriesEvent.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    showErrorDialog(this, error = it.throwable)
                }
                is Resource.Success -> {
                }
            }
        })

        // Runs once per fragment rather than on recreation, because the view model already holds
        // the filters, the fetched lists and the tracking state. Every observer is registered
        // above, so each result of the brand fetch reaches this view.
        if (savedInstanceState == null) {
            viewModel.filtersLiveData.value = navArgs.clubFilterData ?: ClubFiltersData()
            viewModel.viewModelScope.launch(
                viewModel.dispatcher,
                block = { brandsFetchCoroutine(viewModel, navArgs.clubFilterData.clubTypeTCKey) }
            )
            // Records the club search screen view once, on first creation only.
            trackEvent(
                tracker = viewModel.tracker,
                screenClass = AnalyticsEvents.ClubScreen.CLUB_RICERCA.toString(),
                uri = null,
                contentGroup = AnalyticsEvents.Section.CLUB.toString(),
                contentGroup2 = AnalyticsEvents.Section.LIBERO.toString(),
                pageTitle = null
            )
        }

    }

}
