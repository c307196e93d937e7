/*
 * Shows a club showcase tab as an overlay dialog fragment. createContentView inflates and stores
 * the binding, and onViewCreated asks the view model to load the page and then observes its
 * LiveData streams. Request statuses log their progress and open an error dialog on failure. A
 * successful main showcase hides the shimmer shapes of six category cards and fills their texts.
 * Slider lists fill infinite pagers through adapters that call back into this fragment, and brand
 * lists become rows of two logos. Every item or logo click ends in a call on navigator, which is
 * dereferenced with !!, so it must be set before the user can click.
 */
package app.club.showcase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import ui.ImageLoader
import ui.CardAnimationUtils
import app.club.GiftCardSliderAdapter
import app.club.ShowcaseItemSliderAdapter
import app.databinding2.CarouselBinding as FragmentShopClubTabTuttiBinding
import app.databinding2.ImagePairBinding as ShowcaseClubBrandItemBinding
import base.BaseDialogFragment
import club.dorreria.ShopClubTabTuttiViewModel
import it.telberio.mail.services.InfiniteViewPager2
import it.telberio.mail.services.ProductSliderAdapter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.model.ShowcaseSliders
import logging.Logger
import viewmodel.Resource

class ShopClubTabFragment :
    BaseDialogFragment(),
    ProductSliderAdapter.OnBrandClickListener,
    ShowcaseItemSliderAdapter.OnItemClickListener,
    GiftCardSliderAdapter.OnSliderClickListener {

    /**
     * onViewCreated passes this value to initPage, so a change only affects the load if it is made
     * before the view is created. bindPagerItems also hands it to every ProductSliderAdapter it
     * builds.
     */
    var isRefreshEnabled: Boolean = false
    @JvmField
    var navigator: ShowcaseSlidersListener? = null
    /**
     * The binding is non-null only from createContentView until onDestroyView. The observers below
     * use binding!! and are tied to viewLifecycleOwner, so they stop receiving updates once the
     * view is destroyed.
     */
    private var binding: FragmentShopClubTabTuttiBinding? = null
    /**
     * The same spacing value is passed to every initPagerItems call here, so all pagers on the tab
     * share it.
     */
    private val pageSpacing: Int = 160

    /**
     * Returns the field unchanged, null included. Each caller applies !!, so a click that arrives
     * with no navigator set throws NullPointerException.
     */
    fun getNavigator(): ShowcaseSlidersListener? {
        return navigator ?: kotlin.run {
            return null
        }
    }

    /**
     * The viewModels delegate creates the view model lazily from viewModelFactory and scopes it to
     * this fragment.
     */
    override val viewModel: ShopClubTabTuttiViewModel by viewModels { viewModelFactory }

    /**
     * ProductSliderAdapter instances built in bindPagerItems call this method and receive the
     * brand unchanged.
     */
    override fun onBrandClick(brand: CatalogueEvidenceBrand) {
        getNavigator()!!.onBrandSelected(brand)
    }

    /**
     * ShowcaseItemSliderAdapter rows created in bindBrandRow call this method.
     */
    override fun onItemClick(sliders: ShowcaseSliders) {
        getNavigator()!!.onSlidersLoaded(sliders)
    }

    /**
     * Clearing the field releases the destroyed views. If the view is created again,
     * createContentView fills it anew.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load starts before any observer is attached. LiveData hands its latest value to an
        // observer when it becomes active, so a value set during initPage still arrives.
        viewModel.initPage(isRefreshEnabled)

        // Error shows a dialog and Loading only logs. Success fills the six category cards from
        // one response.
        viewModel.liberoClubVetrinaV3RequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.i("ERROR for getClubShowcaseRequestStatus, ${it.throwable}")
                    showErrorDialog(it.throwable)
                }
                Resource.Loading -> Logger.v("LOADING for getShowcaseRequestStatus")
                is Resource.Success -> {
                    // The !! makes a Success with a null payload throw here, before any card is
                    // changed.
                    Logger.v("SUCCESS for getShowcaseRequestStatus, response=${it.payload!!}")
                    val showcase = it.payload.showcase
                    val catalogueEvidence = showcase.catalogueEvidence
                    val catalogueGiftcard = showcase.catalogueGiftcard
                    val inspiration = showcase.inspiration
                    val ticket = showcase.catalogueTicket
                    val corsi = showcase.catalogueCorsi
                    val brand = showcase.brand

                    // Each card follows the same two steps: hide both shimmer shapes, then set
                    // title and subtitle. The evidence, gift card, inspiration, brand, ticket and
                    // corsi cards each read their own section of the showcase.
                    binding!!.apply {

                        evidenceCategory.apply {
                            CardAnimationUtils.hide(pictureShimmerShapeImage)
                            CardAnimationUtils.hide(titleShimmerShapeImage)

                            title.text = catalogueEvidence.title
                            subtitle.text = catalogueEvidence.subtitle
                        }
                    }
                    binding!!.giftCardCategory.apply {
                        CardAnimationUtils.hide(pictureShimmerShapeImage)
                        CardAnimationUtils.hide(titleShimmerShapeImage)

                        title.text = catalogueGiftcard.title
                        subtitle.text = catalogueGiftcard.subtitle
                    }
                    binding!!.inspirationCategory.apply {
                        CardAnimationUtils.hide(pictureShimmerShapeImage)
                        CardAnimationUtils.hide(titleShimmerShapeImage)

                        title.text = inspiration.title
                        subtitle.text = inspiration.subtitle
                    }
                    binding!!.brandCategory.apply {
                        CardAnimationUtils.hide(pictureShimmerShapeImage)
                        CardAnimationUtils.hide(titleShimmerShapeImage)

                        title.text = brand.title
                        subtitle.text = brand.subtitle
                    }
                    binding!!.ticketCategory.apply {
                        CardAnimationUtils.hide(pictureShimmerShapeImage)
                        CardAnimationUtils.hide(titleShimmerShapeImage)

                        title.text = ticket.title
                        subtitle.text = ticket.subtitle
                    }
                    binding!!.corsiCategory.apply {
                        CardAnimationUtils.hide(pictureShimmerShapeImage)
                        CardAnimationUtils.hide(titleShimmerShapeImage)

                        title.text = corsi.title
                        subtitle.text = corsi.subtitle
                    }


                }
            }
        }

        // This status observer and the gift card, inspiration and ticket ones only log or show an
        // error. The items for those sections arrive through the slider and carousel LiveData
        // further down.
        viewModel.evidenceRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.i("ERROR for evidenceRequestStatus, ${it.throwable}")
                    showErrorDialog(it.throwable)
                }
                Resource.Loading -> Logger.v("LOADING for evidenceRequestStatus")
                is Resource.Success -> {
                    Logger.v("SUCCESS for evidenceRequestStatus, response=${it.payload}")
                }
            }
        }

        viewModel.giftCardRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.i("ERROR for giftCardRequestStatus, ${it.throwable}")
                    showErrorDialog(it.throwable)
                }
                Resource.Loading -> Logger.v("LOADING for giftCardRequestStatus")
                is Resource.Success -> {
                    Logger.v("SUCCESS for giftCardRequestStatus, response=${it.payload}")
                }
            }
        }

        viewModel.inspirationRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.i("ERROR for inspirationRequestStatus, ${it.throwable}")
                    showErrorDialog(it.throwable)
                }
                Resource.Loading -> Logger.v("LOADING for inspirationRequestStatus")
                is Resource.Success -> {
                    Logger.v("SUCCESS for inspirationRequestStatus, response=${it.payload}")
                }
            }
        }

        // Each emission rebuilds the whole grid. removeAllViews runs first so rows from an earlier
        // list are not kept next to the new ones.
        viewModel.brandsEvidence.observe(viewLifecycleOwner) { brands ->
            binding!!.progressBarBrands.isInvisible = true
            val brandContainer = binding!!.brandContainer
            val clickHandler = ShowcaseCardClickHandler(this)
            brandContainer.removeAllViews()
            // Two brand logos per row
            for (index in brands.indices step 2) {
                // With five brands the loop visits indices 0, 2 and 4, giving three rows. In the
                // last row, getOrNull(5) returns null instead of throwing.
                val brand1 = brands[index]
                val brand2 = brands.getOrNull(index + 1)

                // A new inflater is built for each row, cloned onto the activity wrapped in
                // Theme_MailServices, so rows inflate with that theme.
                val inflater = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .cloneInContext(ContextThemeWrapper(activity, R.style.Theme_MailServices))
                // attachToRoot is false because the row is added by addView only after both logos
                // are set up.
                val itemContainer = ShowcaseClubBrandItemBinding.inflate(
                    inflater,
                    brandContainer,
                    false
                )
                itemContainer.firstBrandLogo.apply {
                    // orEmpty turns a missing URL into a string before it reaches the loader. The
                    // second logo uses the square placeholder instead of the default one.
                    ImageLoader.loadImageWithDefaultPlaceholder(this, brand1.fullImageUrl.orEmpty())
                    setOnClickListener { clickHandler(brand1) }
                }
                itemContainer.secondBrandLogo.apply {
                    if (brand2 != null) {
                        visibility = View.VISIBLE
                        ImageLoader.loadImageWithPlaceholder(
                            imageView = this,
                            url = brand2.fullImageUrl.orEmpty(),
                            placeholder = R.drawable.placeholder_square_image
                        )
                        setOnClickListener { clickHandler(brand2) }
                    } else {
                        // INVISIBLE, unlike GONE, keeps the slot's space, so a lone logo in the
                        // last row keeps the same width and position as the logos in full rows.
                        visibility = View.INVISIBLE
                    }
                }
                // Pending data-binding work is applied now, before the row joins the container.
                itemContainer.executePendingBindings()
                brandContainer.addView(itemContainer.root)
            }
        }

        viewModel.ticketRequestStatus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    Logger.i("ERROR for ticketRequestStatus, ${it.throwable}")
                    showErrorDialog(it.throwable)
                }
                Resource.Loading -> Logger.v("LOADING for ticketRequestStatus")
                is Resource.Success -> {
                    Logger.v("SUCCESS for ticketRequestStatus, response=${it.payload}")
                }
            }
        }

        // Brand carousels and ticket carousels both go through bindPagerItems into the same pager.
        viewModel.pagerCarouselBrand.observe(viewLifecycleOwner) { carousels ->
            bindPagerItems(carousels)
        }

        viewModel.pagerCarouselTickets.observe(viewLifecycleOwner) { carousels ->
            bindPagerItems(carousels)
        }

        // Hides the gift card progress bar, then fills the pager with a GiftCardSliderAdapter
        // whose clicks return through onSliderClick. A PagerScrollTracker is then attached to log
        // the settled page.
        viewModel.giftCardSlider.observe(viewLifecycleOwner) { sliders ->
            binding!!.apply {
                progressBarGiftCard.isInvisible = true
                Logger.v("gift card items: $sliders")
                giftCardPager.initPagerItems(
                    adapter = GiftCardSliderAdapter(sliders, clickListener = this@ShopClubTabFragment),
                    pageSpacing = pageSpacing
                )
                giftCardPager.addOnScrollListener(PagerScrollTracker(giftCardPager))
            }
        }

        // The evidence, tickets and corsi sliders all share bindBrandRow. Each passes its own
        // container and pager pair.
        viewModel.evidenceSlider.observe(viewLifecycleOwner) { sliders ->
            binding!!.apply {
                bindBrandRow(sliders, binding!!.evidencePagerContainer, binding!!.evidencePager)
            }
        }

        viewModel.ticketsSlider.observe(viewLifecycleOwner) { sliders ->
            binding!!.apply {
                bindBrandRow(sliders, binding!!.ticketsPagerContainer, binding!!.ticketsPager)
            }
        }

        viewModel.corsiSlider.observe(viewLifecycleOwner) { sliders ->
            binding!!.apply {
                bindBrandRow(sliders, binding!!.inspirationPagerContainer, binding!!.inspirationPager)
            }
        }

        // Header clicks only notify the view model. Navigation follows when headerRequested emits.
        binding!!.apply {
            giftcardClickHandler.setOnClickListener { viewModel.onGiftCardHeaderRequested() }
            evidenceClickHandler.setOnClickListener { viewModel.onEvidenceHeaderRequested() }
            ticketsClickHandler.setOnClickListener { viewModel.onTicketsHeaderRequested() }
            inspirationClickHandler.setOnClickListener { viewModel.onInspirationHeaderRequested() }
        }
        // The requested catalogue opens as the other tabs' section buttons open theirs: a card of its
        // type to the navigator (its product list, or the registration for an account not at the club).
        viewModel.headerRequested.observe(viewLifecycleOwner) { type ->
            getNavigator()!!.onSlidersLoaded(ShowcaseCardCategories(image = "", tipoCatalogo = type))
        }
    }

    /**
     * Hides progressBar and fills the pager with a ProductSliderAdapter that reports brand clicks
     * to onBrandClick. It reads isRefreshEnabled at call time.
     */
    private fun bindPagerItems(brands: List<CatalogueEvidenceBrand>) {
        binding!!.apply {
            CardAnimationUtils.hide(progressBar)
            pager.initPagerItems(
                adapter = ProductSliderAdapter(brands, isRefreshEnabled, listener = this@ShopClubTabFragment),
                pageSpacing = pageSpacing
            )

            pager.addOnScrollListener(InfinitePagerScrollListener(pager))
        }
    }

    /**
     * The caller supplies the container and pager, so one routine serves every showcase row. Item
     * clicks return through onItemClick, and a PagerScrollTracker logs the settled page.
     */
    private fun bindBrandRow(sliders: List<ShowcaseSliders>, brandContainerPager: View, brandPager: InfiniteViewPager2) {
        binding!!.apply {
            brandContainerPager.isInvisible = true
            Logger.v("showcase row items: ${sliders}")
            brandPager.initPagerItems(
                adapter = ShowcaseItemSliderAdapter(sliders, clickListener = this@ShopClubTabFragment),
                pageSpacing = pageSpacing
            )
            brandPager.addOnScrollListener(PagerScrollTracker(brandPager))
        }
    }

    /**
     * GiftCardSliderAdapter calls this method, so gift card clicks reach the navigator the same
     * way as showcase row clicks.
     */
    override fun onSliderClick(sliders: ShowcaseSliders) {
        getNavigator()!!.onSlidersLoaded(sliders!!)
    }

    /**
     * The container is passed only for layout parameters and the view is not attached to it. The
     * stored binding is what every later binding!! relies on.
     */
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FragmentShopClubTabTuttiBinding.inflate(
            inflater,
            container,
            false
        )
        return binding!!.root
    }

    /**
     * Reports this fragment to its base class as an overlay.
     */
    override fun isOverlayFragment() = true
}
