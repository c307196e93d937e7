package it.telberio.mail.services.fragment.club

import app.cart.summary.PreviewListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import base.BaseDialogFragment
import app.databinding2.ButtonFooterBinding
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueProduct
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import kotlinx.coroutines.launch
import app.club2.ProductLoadStateHandler
import app.club2.AddToCartStateHandler
import app.club2.ActionToAssociatedProductDetail
import androidx.navigation.fragment.findNavController
import it.telberio.mail.services.domain.model.CatalogueAssociation
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import app.club2.ProductDetailFragmentArgs
import app.club2.ProductDetailObserver
import app.club2.ProductDetailStateHandler
import app.club2.ProductDetailUpdater
import app.club2.ProductListRenderer
import ui.ImageLoader
import club.dorreria.ProductDetailInitializer
import club.dorreria.ProductDetailViewModel

class LiberoClubProductDetailFragment : BaseDialogFragment(),
    PreviewListAdapter.PreviewSelectionListener {
    /**
     * Set in createContentView and cleared in onDestroyView, so every binding!! here holds only
     * while the view exists and throws once it is gone.
     */
    var binding: ButtonFooterBinding? = null

    val productViewModel: ProductDetailFragmentArgs by navArgs()

    private val clubViewModel: ProductDetailViewModel by viewModels { viewModelFactory }

    override val viewModel: ProductDetailViewModel get() = clubViewModel

    /**
     * Loads into the main icon, so it must only be called while the view exists.
     */
    override fun onUrlSelected(url: String?) {
        ImageLoader.loadImageWithDefaultPlaceholder(binding!!.iconLayout.imageView, url.orEmpty())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun disconnectListener() {
                viewLifecycleOwner.lifecycle.removeObserver(this)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stopJob() {
            }
        })

        val toolbar = binding!!.header.appBar
        toolbar.background = ContextCompat.getDrawable(toolbar.context, R.color.color_22)
        toolbar.setupToolbar(this, getString(R.string.screen_name_liberoClubProductDetailFragment), R.drawable.ic_app_bar_back_icon, false)
        toolbar.updateSearchItem(this, false)
        toolbar.setupCartMenu(this, false)
        toolbar.showUserMenu(false)

        binding!!.apply {
            // These three club types share one layout that hides the price, name, brand, search
            // and count views and shows the suggestion list and empty text instead.
            val showInfoLayout =
                productViewModel.clubFilterData.clubTypeTCKey == ClubTypeTCKey.GIFT_CARD ||
                        productViewModel.clubFilterData.clubTypeTCKey == ClubTypeTCKey.BIGLIETTERIA ||
                        productViewModel.clubFilterData.clubTypeTCKey == ClubTypeTCKey.CORSI

            divider.visibility = if (showInfoLayout) GONE else VISIBLE

            emptyLayout.apply {
                // INVISIBLE rather than GONE, so these texts keep their space and the layout does
                // not shift.
                footerText.visibility = if (showInfoLayout) INVISIBLE else VISIBLE
                titleText.visibility = if (showInfoLayout) INVISIBLE else VISIBLE
                searchLayout.visibility = if (showInfoLayout) GONE else VISIBLE
                subtitleText.visibility =
                    if (productViewModel.clubFilterData.clubTypeTCKey == ClubTypeTCKey.GIFT_CARD) VISIBLE else GONE
                suggestionList.visibility = if (showInfoLayout) VISIBLE else GONE
                countText.visibility = if (showInfoLayout) GONE else VISIBLE
                // The same result as the other checks, written inverted: visible only for the
                // info-layout types.
                emptyText.visibility = if (showInfoLayout.not()) GONE else VISIBLE
            }

            progressLayout.apply {
                discountOldPrice.visibility = if (showInfoLayout) GONE else VISIBLE
                discountName.visibility = if (showInfoLayout) GONE else VISIBLE
                discountBrand.visibility = if (showInfoLayout) GONE else VISIBLE
            }
        }

        // Observers are registered before the load below starts, so its first results are not
        // missed.
        clubViewModel.loadingEvents.observe(viewLifecycleOwner, ProductDetailStateHandler(this))
        clubViewModel.errorEvents.observe(viewLifecycleOwner, ProductLoadStateHandler(this))
        clubViewModel.navigationEvents.observe(viewLifecycleOwner, ProductDetailObserver(this))
        clubViewModel.associations.observe(viewLifecycleOwner, ProductListRenderer(this))

        clubViewModel.productLiveData.observe(viewLifecycleOwner, ProductDetailUpdater(this))
        clubViewModel.trackingEvents.observe(
            viewLifecycleOwner,
            AddToCartStateHandler(this)
        )

        // On recreation with an already loaded product only the content is revealed
        if (savedInstanceState != null && clubViewModel.product != null) {
            removeShimmer()
        } else {
            val productId = productViewModel.clubFilterData.productId
            val clubType = productViewModel.clubFilterData.clubTypeTCKey
            // Runs in the view model's scope, so the load carries on through a view recreation and
            // is not started a second time when a product is already present.
            clubViewModel.viewModelScope.launch(clubViewModel.mainContext) {
                ProductDetailInitializer(clubViewModel, productId, clubType).initialize()
            }
        }
    }

    /**
     * Fades out the placeholder contents and reveals the real sections. It needs a live binding.
     */
    fun removeShimmer() {
        binding!!.apply {
            footerLayout.rootLayout.visibility = GONE
            emptyLayout.footerLayout.visibility = VISIBLE
            progressLayout.apply {
                discountPriceSection.rootLayout.visibility = GONE
                discountPriceLayout.visibility = VISIBLE
            }
            contentLayout.rootLayout.visibility = GONE
            iconLayout.rootLayout.visibility = VISIBLE
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ButtonFooterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /** Opens the detail of an associated product (the product list's click dispatcher's case for this screen). */
    fun onItemClicked(product: CatalogueAssociation) {
        findNavController().navigate(ActionToAssociatedProductDetail(ClubFiltersData(productId = product.idProduct, clubTypeTCKey = ClubTypeTCKey.BIGLIETTERIA)))
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        /**
         * Gets the ID of the article matching the selected option value.
         *
         * The selected value is the entry at [targetIndex] of the list of the first option
         * group of [catalog]. The first article having an option whose value equals it,
         * ignoring case, is the match.
         *
         * @param catalog The product containing the option groups.
         * @param articles The list of the articles associated with the product.
         * @param targetIndex The index of the value in the list of the first option group.
         * @return The `idArticle` of the matching article, or `null` if the product has no
         * options or no article matches.
         */
        fun findArticleIdForOption(
            catalog: CatalogueProduct?,
            articles: List<CatalogueProduct.Article>?,
            targetIndex: Int
        ): Int? {
            // No option groups means no selection can be made, so the result is null.
            val options = catalog?.options
            if (options != null) {
                // 1. Retrieve the selected option string from the catalog.
                val selectedValue = options
                    .getOrNull(DEFAULT_INDEX)
                    ?.list
                    ?.getOrNull(targetIndex)

                // 2. Iterate through all articles to find a match.
                articles?.forEach { article ->
                    // 3. For the current article, check if any of its options match the selected value.
                    val hasMatch = article.options.any { option ->
                        // Compare the option's value with the target value, ignoring case.
                        option.value.equals(selectedValue, ignoreCase = true)
                    }

                    // 4. If a match is found, return this article's ID immediately.
                    if (hasMatch) {
                        // The first matching article in list order wins, so an option value of "m"
                        // or "M" returns the earliest such article.
                        return article.idArticle
                    }
                }
            }

            // 5. If no match is found, return null.
            return null
        }
    }
}
