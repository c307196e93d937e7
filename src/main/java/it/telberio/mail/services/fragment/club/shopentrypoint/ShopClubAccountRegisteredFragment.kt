/*
 * Shows the shop club showcase for a registered account, as four tab pages ("Tutti", "Prodotti",
 * "Svago", "Corsi") in a view pager that cannot be swiped, under a toolbar with search, user and
 * cart menus. onViewCreated sets up the toolbar, asks the view model to load the vetrina, builds
 * the pager and then observes vetrinaState through a status handler that is given this fragment.
 * Pages call back through the showcase listener interfaces. The callbacks either go through
 * openSliderTarget or navigate directly, and each builds a ClubFiltersData for the product list or
 * product detail destination.
 */
package it.telberio.mail.services.fragment.club.shopentrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.widget.TextViewCompat
import base.BaseDialogFragment
import app.club2.ClubPagerAdapter
import app.databinding2.TabsBinding as FragmentShopClubAccountRegisteredBinding
import app.club.showcase.ClubProdottiFragment
import app.club.showcase.ClubCorsiFragment
import app.club.showcase.ClubShowcaseTabFragment
import app.club.showcase.ShopClubTabFragment
import app.club.showcase.ShowcaseCategoriesChangeListener
import app.club.showcase.ShowcaseCategoriesListener
import app.club.showcase.ShowcaseCategoriesRemoveListener
import app.club.showcase.ShowcaseSlidersListener
import androidx.navigation.fragment.findNavController
import club.rensatix.ShopClubAccountRegisteredStatusHandler
import club.rensatix.ShopClubAccountRegisteredTabListener
import club.rensatix.ActionShopClubAccountRegisteredToLiberoClubProductDetailFragment as ShopClubAccountRegisteredToProductDetailAction
import club.rensatix.ActionShopClubAccountRegisteredToLiberoClubProductsListFragment as ShopClubAccountRegisteredToProductsListAction
import club.dorreria.ClubVetrinaViewModelFactory
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.model.ShowcaseGiftCard
import it.telberio.mail.services.domain.model.ShowcaseSliders
import it.telberio.mail.services.ui.AppBarClub
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import androidx.core.content.ContextCompat

class ShopClubAccountRegisteredFragment :
    BaseDialogFragment(), ShowcaseSlidersListener, ShowcaseCategoriesRemoveListener,
    ShowcaseCategoriesListener, ShowcaseCategoriesChangeListener {

    override val viewModel by viewModels<ClubVetrinaViewModelFactory> { viewModelFactory }
    private var binding: FragmentShopClubAccountRegisteredBinding? = null

    companion object {
        const val FIRST_TAB = 0

        @JvmStatic
        fun applyTabTextStyle(tab: TabLayout.Tab) {
            val tabs = ArrayList<View>()
            tab.view.findViewsWithText(tabs, tab.text, View.FIND_VIEWS_WITH_TEXT)
            for (view in tabs) {
                if (view is TextView) {
                    TextViewCompat.setTextAppearance(view, R.style.ShopClubTabLayoutTextStyleRegular)
                }
            }
        }
    }

    override fun isOverlayFragment() = true

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentShopClubAccountRegisteredBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the binding!! calls elsewhere are valid only before this
        // point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()

        // Loading starts before the pager and the observer are set up. The handler is registered
        // with viewLifecycleOwner, so it stops receiving states once this view is destroyed.
        viewModel.loadVetrina()
        setupViewPager()

        setupDataObservers()

    }

    /*
     * TOOLBAR
     */

    private fun setupToolbar() {
        binding!!.includedBinding.appBar.setBackground(
            ContextCompat.getDrawable(
                binding!!.includedBinding.appBar.context,
                R.drawable.showcase_appbar_background
            )
        )
        binding!!.includedBinding.appBar.setupToolbarWithIcon(
            this,
            R.string.shop_club_menu_header_title
        )
        // Unlike the unregistered screen, which gets only a login menu, this toolbar turns on
        // search, the user menu and the cart menu.
        binding!!.includedBinding.appBar.updateSearchItem(this, true)
        binding!!.includedBinding.appBar.showUserMenu(true)
        binding!!.includedBinding.appBar.setupCartMenu(this, true)
    }

    private fun setupDataObservers() {
        // The status handler receives this fragment, so it can call back into it, for example into
        // openSliderTarget, which is public.
        viewModel.vetrinaState.observe(viewLifecycleOwner, ShopClubAccountRegisteredStatusHandler(this))
    }

    /*
     * VIEW PAGER
     */
    private fun setupViewPager() {
        val tabLayout = binding!!.tabLayout
        val viewPager = binding!!.viewPager

        val adapter = ClubPagerAdapter(this)

        // Refresh is turned on for the "Tutti" page here, while the unregistered screen turns it
        // off.
        var fragment1: Fragment = ShopClubTabFragment().apply {
            isRefreshEnabled = true
            this.navigator = this@ShopClubAccountRegisteredFragment
        }
        var fragment2: Fragment = ClubProdottiFragment().apply {
            controller = this@ShopClubAccountRegisteredFragment
        }
        var fragment3: Fragment = ClubShowcaseTabFragment().apply {
            actions = this@ShopClubAccountRegisteredFragment
        }
        var fragment4: Fragment = ClubCorsiFragment().apply {
            controller = this@ShopClubAccountRegisteredFragment
        }

        // Pages restored from saved state are taken from childFragmentManager and linked to this
        // fragment again, because their navigator, actions and controller links are not kept. If
        // two pages share a type, the last one found is used.
        childFragmentManager.fragments.forEach {
            when (it) {
                is ShopClubTabFragment -> {
                    fragment1 = it.apply {
                        isRefreshEnabled = true
                        this.navigator = this@ShopClubAccountRegisteredFragment
                    }
                }
                is ClubProdottiFragment -> {
                    fragment2 = it.apply {
                        controller = this@ShopClubAccountRegisteredFragment
                    }
                }
                is ClubShowcaseTabFragment -> {
                    fragment3 = it.apply {
                        actions = this@ShopClubAccountRegisteredFragment
                    }
                }
                is ClubCorsiFragment -> {
                    fragment4 = it.apply {
                        controller = this@ShopClubAccountRegisteredFragment
                    }
                }
            }
        }

        // The call order sets positions 0 to 3, and the mediator and FIRST_TAB both depend on
        // these positions.
        adapter.addFragment(fragment1, "Tutti")
        adapter.addFragment(fragment2, "Prodotti")
        adapter.addFragment(fragment3, "Svago")
        adapter.addFragment(fragment4, "Corsi")

        viewPager.adapter = adapter
        viewPager.currentItem = FIRST_TAB
        viewPager.setUserInputEnabled(false)

        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            { tab, position ->
                tab.text = adapter.titles[position]
                // Every tab except position 0 gets the regular text style; for example, position 1
                // ("Prodotti") is styled and "Tutti" keeps its default look.
                if (position != 0) applyTabTextStyle(tab)
            }
        )
        tabLayoutMediator.attach()

        // Added after attach, so this listener sees selections on tabs that the mediator has
        // already filled in.
        tabLayout.addOnTabSelectedListener(ShopClubAccountRegisteredTabListener(this))
    }

    /**
     * Picks a destination by subtype. A gift card with idProduct -1 opens the product list
     * filtered to GIFT_CARD with rank -1; any other gift card id opens that product's detail page.
     * Card categories open the product list, filtered by brand as rank, catalogue type, category,
     * subcategory, price range and tags. Any other ShowcaseSliders subtype matches no branch, so
     * nothing is opened.
     */
    fun openSliderTarget(sliders: ShowcaseSliders) {
        when (sliders) {
            is ShowcaseGiftCard -> {
                if (sliders.idProduct == -1) {
                    sliders.run {
                        findNavController().navigate(
                            ShopClubAccountRegisteredToProductsListAction(
                                ClubFiltersData(
                                    rank = -1,
                                    clubTypeTCKey = ClubTypeTCKey.GIFT_CARD
                                ),
                                0,
                                null
                            )
                        )
                    }
                } else {
                    sliders.run {
                        findNavController().navigate(
                            ShopClubAccountRegisteredToProductDetailAction(
                                ClubFiltersData(
                                    productId = idProduct,
                                    clubTypeTCKey = ClubTypeTCKey.GIFT_CARD
                                )
                            )
                        )
                    }
                }
            }
            is ShowcaseCardCategories -> {
                sliders.run {
                    findNavController().navigate(
                        ShopClubAccountRegisteredToProductsListAction(
                            ClubFiltersData(
                                rank = idBrand,
                                clubTypeTCKey = tipoCatalogo,
                                category = idCategory,
                                subcategory = idSubcategory,
                                maxPrice = maxPrice,
                                minPrice = minPrice,
                                tags = tags
                            ),
                            0,
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * The parameter is the whole brand entry; its idProduct and tipoCatalogo choose which product
     * detail page opens.
     */
    override fun onBrandSelected(idBrand: CatalogueEvidenceBrand) {
        idBrand.run {
            findNavController().navigate(
                ShopClubAccountRegisteredToProductDetailAction(
                    ClubFiltersData(
                        productId = idProduct,
                        clubTypeTCKey = tipoCatalogo
                    )
                )
            )
        }
    }

    /**
     * All four showcase callbacks forward their cards to openSliderTarget, so the card's subtype
     * alone decides where the user goes.
     */
    override fun onShowcaseCategoriesChanged(newCards: ShowcaseCardCategories) {
        openSliderTarget(newCards)
    }

    override fun onShowcaseCategoriesRemoved(oldCards: ShowcaseCardCategories) {
        openSliderTarget(oldCards)
    }

    override fun onSlidersLoaded(oldCards: ShowcaseSliders) {
        openSliderTarget(oldCards)
    }

    override fun onShowcaseCategories(oldCards: ShowcaseCardCategories) {
        openSliderTarget(oldCards)
    }

}
