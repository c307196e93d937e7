/*
 * Shows the shop club screen for an account that is not registered, as three tab pages ("Tutti",
 * "Svago", "Corsi") in a view pager tied to a tab layout. The toolbar's login menu and every
 * showcase listener callback from the pages lead to the same place: menuAction, which navigates to
 * the registration summary fields screen. onViewCreated assigns menuAction before setupToolbar and
 * setupViewPager wire anything to it. The binding is valid only from createContentView until
 * onDestroyView.
 */
package it.telberio.mail.services.fragment.club.shopentrypoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import base.BaseDialogFragment
import app.club2.ClubPagerAdapter
import app.databinding2.AbstractTabsBinding as FragmentShopClubAccountNotRegisteredBinding
import app.club.showcase.ClubCorsiFragment
import app.club.showcase.ClubShowcaseTabFragment
import app.club.showcase.ShopClubTabFragment
import app.club.showcase.ShowcaseCategoriesChangeListener
import app.club.showcase.ShowcaseCategoriesListener
import app.club.showcase.ShowcaseCategoriesRemoveListener
import app.club.showcase.ShowcaseSlidersListener
import androidx.navigation.fragment.findNavController
import club.dorreria.ClubEmptyViewModel
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.CatalogueEvidenceBrand
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.domain.model.ShowcaseSliders
import androidx.core.content.ContextCompat

class ShopClubAccountNotRegisteredFragment :
    BaseDialogFragment(), ShowcaseSlidersListener, ShowcaseCategoriesRemoveListener,
    ShowcaseCategoriesListener, ShowcaseCategoriesChangeListener {

    override val viewModel by viewModels<ClubEmptyViewModel> { viewModelFactory }
    /**
     * Non-null only between createContentView and onDestroyView, so each binding!! below must run
     * while the view exists.
     */
    private var binding: FragmentShopClubAccountNotRegisteredBinding? = null
    /**
     * Invoking this before onViewCreated assigns it throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var menuAction: () -> Unit

    companion object {
        /**
         * Index of the "Tutti" page, the first one added to the adapter.
         */
        const val FIRST_TAB = 0
    }

    override fun isOverlayFragment() = true

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentShopClubAccountNotRegisteredBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old view hierarchy, since the fragment can outlive its
        // view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pages and the toolbar menu all end up here, so every action on this screen leads to
        // the registration flow.
        menuAction = {
            findNavController().navigate(
                R.id.action_shopClubAccountNotRegistered_to_liberoClubRegistrationSummaryFieldsFragment,
                null
            )
        }

        setupToolbar()
        setupViewPager()
    }

    /*
     * TOOLBAR
     */

    private fun setupToolbar() {
        // The drawable is resolved with the app bar's own context, so the app bar's theme applies
        // to it.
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

        // The lambda reads menuAction when the menu is clicked, not when it is set up, so it uses
        // whatever value menuAction holds then.
        binding!!.includedBinding.appBar.setNotRegisteredMenu(navigateToLogin = {
            menuAction.invoke()
        })

    }

    /*
     * VIEW PAGER
     */
    private fun setupViewPager() {
        val tabLayout = binding!!.tabLayout
        val viewPager = binding!!.viewPager

        val adapter = ClubPagerAdapter(this)

        // These fresh pages are defaults; the loop below replaces them with any instances the
        // child fragment manager already holds.
        var fragment1: Fragment = ShopClubTabFragment().apply {
            isRefreshEnabled = false
            this.navigator = this@ShopClubAccountNotRegisteredFragment
        }

        var fragment2: Fragment = ClubShowcaseTabFragment().apply {
            actions = this@ShopClubAccountNotRegisteredFragment
        }
        var fragment3: Fragment = ClubCorsiFragment().apply {
            controller = this@ShopClubAccountNotRegisteredFragment
        }

        // Pages restored from saved state already sit in childFragmentManager. Reusing them avoids
        // duplicate pages, and setting navigator, actions and controller again is needed because a
        // restored page does not keep the link to this fragment. If two pages share a type, the
        // last one in the list wins.
        childFragmentManager.fragments.forEach {
            when (it) {
                is ShopClubTabFragment -> {
                    fragment1 = it.apply {
                        isRefreshEnabled = false
                        this.navigator = this@ShopClubAccountNotRegisteredFragment
                    }
                }
                is ClubShowcaseTabFragment -> {
                    fragment2 = it.apply {
                        actions = this@ShopClubAccountNotRegisteredFragment
                    }
                }
                is ClubCorsiFragment -> {
                    fragment3 = it.apply {
                        controller = this@ShopClubAccountNotRegisteredFragment
                    }
                }
            }
        }

        // The call order fixes each page's position (0, 1, 2), and the mediator reads titles by
        // that position.
        adapter.addFragment(fragment1, "Tutti")
        adapter.addFragment(fragment2, "Svago")
        adapter.addFragment(fragment3, "Corsi")

        viewPager.adapter = adapter
        viewPager.currentItem = FIRST_TAB

        // Swiping is off, so pages change only when a tab is tapped.
        viewPager.setUserInputEnabled(false)

        // Each tab takes its text from adapter.titles at the same index; for example, position 2
        // gets "Corsi".
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            { tab, position -> tab.text = adapter.titles[position] }
        )
        tabLayoutMediator.attach()
    }

    /**
     * Each callback ignores its argument and sends the user to registration, so no showcase
     * content opens from this screen.
     */
    override fun onBrandSelected(idBrand: CatalogueEvidenceBrand) {
        menuAction.invoke()
    }

    override fun onShowcaseCategoriesChanged(newCards: ShowcaseCardCategories) {
        menuAction.invoke()
    }

    override fun onShowcaseCategoriesRemoved(oldCards: ShowcaseCardCategories) {
        menuAction.invoke()
    }

    override fun onSlidersLoaded(oldCards: ShowcaseSliders) {
        menuAction.invoke()
    }

    override fun onShowcaseCategories(oldCards: ShowcaseCardCategories) {
        menuAction.invoke()
    }

}
