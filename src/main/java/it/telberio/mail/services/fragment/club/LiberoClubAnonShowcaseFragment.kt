/*
 * Shows a club showcase screen built on a shared base layout and fills it from view model LiveData
 * streams. onViewCreated sets up a navigation lambda, registers observers and wires the two
 * buttons. Only on first creation does it start the page load and record the screen view. Each
 * observer fills its own part of the screen: brand carousel, header texts and buttons, brand rows,
 * and a second slider. It hides the matching shimmer or spacer placeholder as soon as that data
 * arrives.
 */
package it.telberio.mail.services.fragment.club

import app.shop.util.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.m_2
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.c0_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.club2.AnonShowcaseFragmentArgs
import app.club2.AnonShowcaseLayoutListener
import app.club2.ClubShowcaseAbstractFragment
import app.club2.InfinitePagerScrollListener
import app.club2.StatusObserver
import club.dorreria.ClubAnonShowcaseViewModel
import club.dorreria.InitPageLambda
import app.databinding2.ContentBaseBinding
import it.iol.mail.ui.advancedsearch.ViewClickDispatcher
import it.iol.mail.ui.appearance.AppearanceClickListener
import it.telberio.mail.services.BrandSliderAdapter
import it.telberio.mail.services.ClubBrandCarouselAdapter
import it.telberio.mail.services.R
import it.telberio.mail.services.ui.AppBar
import kotlinx.coroutines.launch
import app.splitinstall.AppUtils
import ui.CardAnimationUtils
import ui.PaymentTracker
import viewmodel.BaseViewModel

class LiberoClubAnonShowcaseFragment :
    ClubShowcaseAbstractFragment<ClubAnonShowcaseViewModel, ContentBaseBinding>() {

    /**
     * Read lazily from the fragment arguments; its brand value is passed to the page load in
     * initPage.
     */
    private val navArgs by navArgs<AnonShowcaseFragmentArgs>()

    /**
     * Created with the factory from the base class and scoped to this fragment, so loaded data
     * outlives a view recreation; that is why initPage can be skipped on restore.
     */
    override val viewModel: ClubAnonShowcaseViewModel by viewModels { viewModelFactory }

    /**
     * Assigned in onViewCreated; invoking it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigateToRegistrationSummary: () -> Unit

    /**
     * Inflated with attachToRoot false because the fragment host attaches the returned root; the
     * stored binding is what observe and clickAction later read.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding =
            ContentBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigates along the action to the registration summary fields screen with no arguments
        // bundle; the NavController is looked up each time the lambda runs.
        navigateToRegistrationSummary =
            {
                c0_2.e(
                    AppUtils.getNavController(this),
                    R.id.action_liberoClubAnonimoShowcaseFragment_to_liberoClubRegistrationSummaryFieldsFragment,
                    null
                )
            }

        // Both calls use binding, so they must run after createContentView, which the base
        // fragment has done before this point.
        observe()
        clickAction()
        // Load and track the showcase only on first creation, not on restore
        if (savedInstanceState == null) {
            initPage()
            trackEvent()
        }
    }

    private fun trackEvent() {
        PaymentTracker.trackEvent(
            tracker = viewModel.tracker,
            screenId = AnalyticsEvents.ClubScreen.CLUB_VETRINA_ANONIMA.toString(),
            brand = AnalyticsEvents.Section.CLUB.toString(),
            serviceBrand = AnalyticsEvents.Section.LIBERO.toString()
        )
    }

    private fun observe() {
        AppBar.setScreenName(
            binding.bindingComponent.appBar,
            this@LiberoClubAnonShowcaseFragment,
            R.string.screen_name_liberoclubAnonShowcaseFragment
        )

        // Two StatusObserver instances on different sources, told apart only by their label
        // strings.
        viewModel.statusLiveData.observe(
            viewLifecycleOwner,
            StatusObserver(
                "get Vetrina club showcase",
                false,
                this
            )
        )

        viewModel.successEvent.observe(
            viewLifecycleOwner,
            StatusObserver(
                "get Vetrina Anon club showcase",
                false,
                this
            )
        )

        // Each emission hides the shimmer and builds the first carousel with its tab indicator,
        // infinite scrolling and a layout listener tied to this fragment and binding.
        viewModel.brandsLiveData.observe(viewLifecycleOwner) { brands ->
            with(binding) {
                // isInvisible keeps the placeholder's space in the layout, unlike isVisible =
                // false, which removes it.
                shimmerLayout.isInvisible = true

                viewPager.setup(
                    ClubBrandCarouselAdapter(brands, null),
                    isEnableSpacing = true,
                    tabLayout = secondTabLayout
                )

                viewPager.addScrollListener(InfinitePagerScrollListener(viewPager))

                viewPager.internalRecyclerView.addOnLayoutChangeListener(
                    AnonShowcaseLayoutListener(
                        fragment = this@LiberoClubAnonShowcaseFragment,
                        binding = binding
                    )
                )
            }
        }

        viewModel.anonConfigLiveData.observe(viewLifecycleOwner) { res ->
            with(binding) {
                // catalogue may be null; the safe calls then set null text, which shows as empty.
                with(res.catalogue) {
                    subtitleText.text = this?.title
                    titleText.text = this?.subtitle
                }
                with(primaryButton) {
                    isVisible = true
                    text = res.signUpButton
                }
                with(secondaryButton) {
                    isVisible = true
                    text = res.signUpButton
                }

                // Hides the second shimmer once the header data is in place.
                CardAnimationUtils.hide(secondShimmerLayout)

                footerText.text = res.intro.subtitle
            }
        }

        // Row data is rendered into linearContainer; the retry handler holds this fragment so a
        // failed row can trigger a reload.
        viewModel.showcaseRowsLiveData.observe(viewLifecycleOwner) {
            with(binding) {
                dividerStart.isInvisible = true
                populateBrandRows(
                    brands = it,
                    container = linearContainer,
                    retryHandler = RetryClickHandler(this@LiberoClubAnonShowcaseFragment)
                )
            }
        }

        // Catalogue evidence items feed the second pager, which gets its own tab indicator and
        // scroll listener.
        viewModel.catalogueEvidenceLiveData.observe(viewLifecycleOwner) {
            with(binding) {
                spacerTop.isInvisible = true
                secondViewPager.setup(
                    adapter = BrandSliderAdapter(items = it),
                    isEnableSpacing = true,
                    tabLayout = tabLayout
                )
                secondViewPager.addScrollListener(
                    PagerScrollListener(
                        viewPager = secondViewPager
                    )
                )
            }
        }
    }

    /**
     * Both buttons get a listener built from this fragment and the same code 13, each through a
     * different listener class.
     */
    private fun clickAction() {
        with(binding) {
            primaryButton.setOnClickListener(
                ViewClickDispatcher(
                    this@LiberoClubAnonShowcaseFragment,
                    13
                )
            )
            secondaryButton.setOnClickListener(
                AppearanceClickListener(
                    this@LiberoClubAnonShowcaseFragment,
                    13
                )
            )
        }
    }

    /**
     * Runs the load block with the view model's dispatcher, passing the brand from navArgs and
     * null.
     */
    private fun initPage() {
        m_2.C(viewModel).launch(
            viewModel.dispatcher,
            block = InitPageLambda(viewModel, navArgs.brand, null)
        )
    }
}
