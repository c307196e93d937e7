/*
 * Builds the club showcase screen: it inflates the main binding, configures the app bar and its
 * club menu popup, then observes the showcase ViewModel's LiveData to fill header cards, a looping
 * brand carousel, a product slider and brand rows. Every observer is tied to viewLifecycleOwner
 * and casts the shared binding field to MainScreenBinding, so createContentView must have run
 * before onViewCreated. The first data load and the screen tracking event start only on a fresh
 * creation, keyed on savedInstanceState. Product-slider brand taps come back through onBrandClick,
 * which navigates to product detail.
 */
package it.telberio.mail.services.fragment.club

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.autocomplete.ActionMenuItemListener
import app.autocomplete.CartIconUpdater
import app.autocomplete.ClubMenuItemListener
import it.iol.mail.ui.base.BaseViewModel
import bindings.LayoutClubHeaderDialogBinding
import app.databinding2.MainScreenBinding
import app.club2.ActionShowcaseToProductDetail
import app.club2.ClubShowcaseAbstractFragment
import app.club2.InfinitePagerScrollListener
import app.club2.LiberoClubShowcaseFragmentArgs
import app.club2.PagerScrollListener
import app.club2.ShowcaseLayoutChangeListener
import app.club2.ShowcaseRefreshListener
import app.club2.StatusObserver
import clubviewmodel.LiberoClubShowcaseViewModel

import com.google.android.material.textfield.TextFieldClickListener
import com.google.android.material.textfield.TextFieldEndIconClickListener

import it.telberio.mail.services.ClubBrandCarouselAdapter
import it.telberio.mail.services.ProductSliderAdapter
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.ui.AppBar
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import it.iol.mail.ui.account.AccountClickListener
import it.iol.mail.ui.account.ViewClickDispatcher
import it.iol.mail.ui.addoreditfolder.FolderClickListener
import it.iol.mail.ui.advancedsearch.AdvancedSearchClickListener
import it.iol.mail.ui.advancedsearch.AdvancedSearchFilterClickListener
import it.iol.mail.ui.appearance.AppearanceClickListener
import it.iol.mail.ui.application.ApplicationClickListener

import kotlinx.coroutines.launch

import listeners.ViewClickListener
import it.iol.mail.ui.advancedsearch.NavigationClickListener
import timber.log.Timber
import tracking.TrackingConstants
import utils.hide
import utils.trackEvent

/**
 * Implements OnBrandClickListener so the fragment itself can be handed to ProductSliderAdapter as
 * the receiver of brand taps.
 */
class LiberoClubShowcaseFragment : ClubShowcaseAbstractFragment(), ProductSliderAdapter.OnBrandClickListener {

    /**
     * Navigation arguments; only brand is read, and only when the screen is first created.
     */
    private val args: LiberoClubShowcaseFragmentArgs by navArgs()

    /**
     * Fragment-scoped ViewModel built by viewModelFactory; it is retained across configuration
     * changes, so its LiveData holds results for a recreated view.
     */
    private val vm: LiberoClubShowcaseViewModel by viewModels { viewModelFactory }

    /**
     * Returns the narrowed type so callers get the showcase-specific members without casting.
     */
    override fun getViewModel(): LiberoClubShowcaseViewModel {
        return vm
    }

    /**
     * Delegates to getViewModel, so both hooks hand out the same instance.
     */
    override fun getBaseViewModel(): BaseViewModel {
        return getViewModel()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Stores the binding in the shared field that every later step casts back to
        // MainScreenBinding.
        val mainScreenBinding = MainScreenBinding.inflate(inflater, container, false).also { binding = it }
        return mainScreenBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called first so the base class finishes its own view setup before this screen adds to
        // it.
        super.onViewCreated(view, savedInstanceState)
        // setup AppBar
        AppBar.setup(
            (binding as MainScreenBinding).appBarBinding.appBar,
            this,
            R.string.screen_name_liberoClubShowcaseFragment,
        )

        // Shows the cart action, keeps its icon in step with the app bar's cart state, then asks
        // for a fresh state.
        with((binding as MainScreenBinding).appBarBinding.appBar) {
            menu.findItem(R.id.cart)?.let { menuItem ->
                menuItem.isVisible = true
                menuItem.setOnMenuItemClickListener(ActionMenuItemListener(this@LiberoClubShowcaseFragment, 2))
            }
            appBarViewModel.run {
                val cartIconUpdater = CartIconUpdater(this@with)
                // Observing through viewLifecycleOwner drops the observer when the view is
                // destroyed, so the updater never touches a dead app bar.
                cartState.observe(viewLifecycleOwner) { cartIconUpdater(it) }
                // Attached after the observer, so whatever refreshCartIcon publishes reaches the
                // icon; it runs in the app bar ViewModel's scope, not the view's.
                viewModelScope.launch { refreshCartIcon() }
            }
        }

        // Runs after the cart item and its observer are configured.
        AppBar.bindToFragment((binding as MainScreenBinding).appBarBinding.appBar, this)

        with(binding as MainScreenBinding) {
            primaryActionView.setOnClickListener(ViewClickListener(this@LiberoClubShowcaseFragment, 14))
            secondaryActionView.setOnClickListener(ViewClickDispatcher(this@LiberoClubShowcaseFragment, 16))
        }

        // Passes showErrorFeedback false here, while the evidence and brand-card statuses below
        // pass true.
        vm.vetrinaRequestStatus.observe(
            viewLifecycleOwner,
            StatusObserver(
                loggerTag = "get Vetrina club showcase",
                showErrorFeedback = false,
                this@LiberoClubShowcaseFragment,
            ),
        )

        // region Evidenze/giftcards/top greatest
        vm.vetrina.observe(viewLifecycleOwner) { dataResultLiberoClubVetrinaData ->
            Timber.d(dataResultLiberoClubVetrinaData.toString())
            // The three showcase sections feed the cards in this order: top to the first card,
            // catalogueEvidence to the second, catalogueGiftcard to the third.
            val tVerticalTexts = dataResultLiberoClubVetrinaData.showcase.top
            val giftCard = dataResultLiberoClubVetrinaData.showcase.catalogueGiftcard
            val listCatalogueEvidence = dataResultLiberoClubVetrinaData.showcase.catalogueEvidence
            (binding as MainScreenBinding).run {
                // region Header
                appBarBinding.appBar.apply {
                    // A new PopupWindow replaces clubMenuPopup on every vetrina emission, so name
                    // and email show the account info held at that moment.
                    clubMenuPopup =
                        PopupWindow(
                            LayoutClubHeaderDialogBinding.inflate(LayoutInflater.from(appBarBinding.appBar.context)).apply {
                                // The header button and each of the eight entries get a listener
                                // bound to the app bar; the numeric arguments are passed through
                                // unchanged.
                                headerButton.setOnClickListener(AccountClickListener(appBarBinding.appBar, 19))
                                introText.text =
                                    appBarBinding.appBar.context.getString(
                                        R.string.club_menu_header_intro,
                                        appBarBinding.appBar.accountInfoHolder.accountInfo?.name,
                                    )
                                // Reads email through a null-safe call, so a missing accountInfo
                                // leaves the text null rather than throwing.
                                emailText.text = appBarBinding.appBar.accountInfoHolder.accountInfo?.email
                                firstEntry.setOnClickListener(TextFieldClickListener(appBarBinding.appBar, 19))
                                secondEntry.setOnClickListener(ApplicationClickListener(appBarBinding.appBar, 16))
                                thirdEntry.setOnClickListener(AdvancedSearchClickListener(appBarBinding.appBar, 19))
                                fourthEntry.setOnClickListener(AppearanceClickListener(appBarBinding.appBar, 18))
                                fifthEntry.setOnClickListener(NavigationClickListener(appBarBinding.appBar, 17))
                                sixthEntry.setOnClickListener(AdvancedSearchFilterClickListener(appBarBinding.appBar, 17))
                                seventhEntry.setOnClickListener(FolderClickListener(appBarBinding.appBar, 19))
                                eighthEntry.setOnClickListener(TextFieldEndIconClickListener(appBarBinding.appBar, 16))
                            }.root,
                            -1,
                            -1,
                            true,
                        ).apply {
                            // Width and height of -1 are ViewGroup.LayoutParams.MATCH_PARENT, and
                            // focusable is true; with outside touches enabled, a tap outside the
                            // popup closes it.
                            elevation = 5F
                            isOutsideTouchable = true
                        }
                    // Shows the user item, tints its existing icon with color_06, and routes taps
                    // to ClubMenuItemListener, which receives the app bar holding the popup.
                    menu.findItem(R.id.user)?.run {
                        run {
                            isVisible = true
                            icon = icon?.also {
                                it.setTint(ContextCompat.getColor(appBarBinding.appBar.context, R.color.color_06))
                            }
                            setOnMenuItemClickListener(ClubMenuItemListener(appBarBinding.appBar))
                        }
                    }
                }
                // endregion
                // region evidence

                with(mainMaterialCardViewFirst) {
                    // Hides the skeleton loaders before the real title and subtitle go in, so both
                    // are never shown together.
                    hide(titleLoader)
                    hide(subtitleLoader)
                    // set texts
                    titleText.text = tVerticalTexts.title
                    subtitleText.text = tVerticalTexts.subtitle
                }

                with(mainMaterialCardViewSecond) {
                    hide(titleLoader)
                    hide(subtitleLoader)
                    titleText.text = listCatalogueEvidence.title
                    subtitleText.text = listCatalogueEvidence.subtitle
                }

                with(mainMaterialCardViewThird) {
                    hide(titleLoader)
                    hide(subtitleLoader)
                    titleText.text = giftCard.title
                    subtitleText.text = giftCard.subtitle
                }

                // endregion
            }
        }

        vm.evidenceRequestStatus.observe(
            viewLifecycleOwner,
            StatusObserver(
                loggerTag = "evidenceRequestStatus showcase",
                showErrorFeedback = true,
                this@LiberoClubShowcaseFragment,
            ),
        )

        vm.brandCardsRequestStatus.observe(
            viewLifecycleOwner,
            StatusObserver(
                loggerTag = "getBrandCardsRequestStatus showcase",
                showErrorFeedback = true,
                this@LiberoClubShowcaseFragment,
            ),
        )

        // Each brand list hides the loader, sets up the carousel in infinite mode with
        // brandFragMenu as its layout, then adds a page callback and a layout-change listener that
        // are given the pager and the binding.
        vm.brandCategories.observe(
            viewLifecycleOwner,
            Observer { brandList ->
                (binding as MainScreenBinding).iconClubLoader.visibility = View.INVISIBLE
                (binding as MainScreenBinding).brandCategViewPager.setupAdapter(
                    ClubBrandCarouselAdapter(
                        brandList,
                        categoryFilterHandler = CategoryFilterHandler(this),
                    ),
                    hasInfinite = true,
                    fragmentLayout = (binding as MainScreenBinding).brandFragMenu,
                )
                (binding as MainScreenBinding).brandCategViewPager.registerPageCallback(
                    InfinitePagerScrollListener((binding as MainScreenBinding).brandCategViewPager),
                )
                (binding as MainScreenBinding).brandCategViewPager.internalRecyclerView.addOnLayoutChangeListener(
                    ShowcaseLayoutChangeListener(
                        fragment = this@LiberoClubShowcaseFragment,
                        binding = binding as MainScreenBinding,
                    ),
                )
            },
        )

        // endregion
        // region Prodotti in evidenza
        vm.evidenceProducts.observe(
            viewLifecycleOwner,
            Observer {
                (binding as MainScreenBinding).linearLoaderSkeletonView.visibility = View.INVISIBLE
                (binding as MainScreenBinding).productCatalogViewPager.setupAdapter(
                    ProductSliderAdapter(it, true, this),
                    pagerOptions,
                )
                (binding as MainScreenBinding).productCatalogViewPager.registerPageCallback(
                    PagerScrollListener((binding as MainScreenBinding).productCatalogViewPager),
                )
                (binding as MainScreenBinding).productCatalogViewPager.internalRecyclerView.addOnLayoutChangeListener(ShowcaseRefreshListener(this))
            },
        )
        // endregion
        // region categories_brands_highlight_products
        vm.brandRows.observe(
            viewLifecycleOwner,
            Observer { listBrandRows ->
                run {
                    (binding as MainScreenBinding).brandCardLoaderSkeletonView.visibility = View.INVISIBLE
                    // Rows go into llBrandHighlightsContainer; inside run without a receiver, this
                    // is still the fragment, so PriceFilterHandler gets the fragment.
                    populateBrandRows(
                        listBrandRows,
                        (binding as MainScreenBinding).llBrandHighlightsContainer,
                        priceFilterHandler = PriceFilterHandler(this),
                    )
                }
            },
        )
        // endregion
        // region cart summary
        vm.cartSummary.observe(
            viewLifecycleOwner,
            Observer { dataResultLiberoclubCartSummary ->
                (binding as MainScreenBinding).shimmerCardExpanded.visibility = View.INVISIBLE
                // Hides the shimmer, then only writes a debug log of the summary, the total card
                // and a newly built LiberoClubAnonShowcaseViewModel; nothing is bound to
                // userTotalCard here.
                LiberoClubAnonShowcaseViewModel(this).run {
                    Timber.d(
                        dataResultLiberoclubCartSummary.toString() +
                            (binding as MainScreenBinding).userTotalCard.toString() +
                            this.toString(),
                    )
                }
            },
        )

        // endregion
        if (savedInstanceState == null) {
            // On recreation this block is skipped and the retained ViewModel redelivers its last
            // values, so the data is not loaded again and the event is not tracked twice.
            val brand = args.brand
            // Launched in the ViewModel's scope on its IO dispatcher, so the load outlives the
            // view and is cancelled only when the ViewModel is cleared.
            vm.viewModelScope.launch(vm.ioDispatcher) { vm.requestInitPages(brand) }
            vm.tracker.trackEvent(
                categoriesToString = TrackingConstants.ClubScreen.CLUB_VETRINA.toString(),
                section = TrackingConstants.Section.CLUB.toString(),
                subSection = TrackingConstants.Section.LIBERO.toString(),
            )
        }
    }

    /**
     * Maps the tapped brand into filters, idProduct as ean and tipoCatalogo as brand, and
     * navigates to product detail with them.
     */
    override fun onBrandClick(brandDesc: CatalogueEvidenceBrand) {
        findNavController()
            .navigate(
                ActionShowcaseToProductDetail(
                    ClubFiltersData(ean = brandDesc.idProduct, brand = brandDesc.tipoCatalogo),
                ),
            )
    }
}
