/*
 * Custom app bar that swaps the toolbar's own title for an inflated title layout and drives the
 * club menu items (search, cart, user) from one view model. The init block pulls the use cases,
 * account holder and tracker from the library component, builds the view model from them, then
 * inflates the title layout and menu into the toolbar. A fragment first calls setupToolbar or
 * setupToolbarWithIcon, which stores the NavController, and then the menu setup methods it needs.
 * The search and user menus each open a full-screen focusable PopupWindow; the search one is built
 * on every click, the user one on every showUserMenu call.
 */
package it.telberio.mail.services.ui

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.autocomplete.ActionMenuItemListener
import app.autocomplete.refreshIcon
import app.autocomplete.AppBarClubViewModel
import app.autocomplete.CartMenuItemListener
import app.autocomplete.CartMenuListener
import app.autocomplete.ClubUserMenuItemListener
import app.autocomplete.ClubSearchDismissListener
import app.autocomplete.ClubSearchEditorActionListener
import app.autocomplete.ClubSearchIconClickListener
import app.autocomplete.SearchCategoryClickHandler
import app.autocomplete.SearchCategoryRenderer
import app.autocomplete.fetchConfigSearch
import app.databinding2.InputRowBinding
import android.view.Gravity
import app.autocomplete.UserMenuListener
import club.obsania.ConfigSearchUseCase
import club.obsania.GetCartClubFunction
import com.google.android.material.appbar.MaterialToolbar
import app.databinding2.CardGridBinding
import app.databinding2.TitleBinding
import it.telberio.mail.services.ActionGlobalLiberoClubProductsListFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.ServicesLibrary
import it.telberio.mail.services.core.model.AccountInfoHolder
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.SearchSettings
import it.telberio.mail.services.viewmodel.club.ClubFiltersData
import it.telberio.mpa.tracker.Tracker
import kotlinx.coroutines.launch

/**
 * Has only the two-argument constructor used for XML inflation, and passes toolbarStyle as the
 * default style attribute.
 */
class AppBarClub(
    context: Context,
    attributeSet: AttributeSet
) : MaterialToolbar(
    context,
    attributeSet,
    R.attr.toolbarStyle
) {
    /**
     * These four lateinit fields are filled in init from the library component before anything
     * else reads them.
     */
    lateinit var getCartClubUseCase: GetCartClubFunction
    lateinit var configSearchUseCase: ConfigSearchUseCase
    lateinit var accountInfoHolder: AccountInfoHolder
    /**
     * Assigned only in setupToolbar, so the user-menu cards that navigate through it need
     * setupToolbar to have run first.
     */
    private lateinit var navController: NavController
    lateinit var tracker: Tracker
    /**
     * Built in init from the component's use cases; both fetchConfigSearch and refreshIcon run in
     * its viewModelScope.
     */
    val viewModel: AppBarClubViewModel
    /**
     * The inflated title layout; the getTitle and setTitle overrides read and write its title
     * view, not the toolbar's built-in title.
     */
    @JvmField
    val binding: TitleBinding
    /**
     * Replaced by a new popup on each showUserMenu call and dismissed by that popup's card and
     * close clicks.
     */
    @JvmField
    var popupWindow: PopupWindow? = null

    companion object {
        /**
         * Passed as the gravity of the title layout's ActionBar.LayoutParams in init.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Shows the search item tinted by enable and installs a click listener that opens the search
     * popup; the listener captures fragment for the popup's observers and navigation.
     */
    fun updateSearchItem(
        fragment: Fragment,
        enable: Boolean,
    ) {
        // Fixed, so searches submitted from the keyboard always carry the STANDARD club type.
        val searchCategoryTag = ClubTypeTCKey.STANDARD
        val item = menu.findItem(R.id.club_search)
        item?.let {
            it.isVisible = true
            // enable true tints the icon color_23, false tints it color_06; the drawable is tinted
            // and then set back on the item.
            if (enable) {
                val iconEnable = it.icon
                iconEnable?.setTint(ContextCompat.getColor(context, R.color.color_23))
                it.icon = iconEnable
            } else {
                val icon = it.icon
                icon?.setTint(ContextCompat.getColor(context, R.color.color_06))
                it.icon = icon
            }
            // The search popup: the club's search categories are fetched and listed under the
            // search field.
            it.setOnMenuItemClickListener { menuItem ->
                if (menuItem.itemId != R.id.club_search) return@setOnMenuItemClickListener false
                // Starts loading the search categories; the observer registered below renders them
                // once configSearchLiveData emits.
                viewModel.viewModelScope.launch { viewModel.fetchConfigSearch() }
                val search = DataBindingUtil.inflate<InputRowBinding>(
                    LayoutInflater.from(context), R.layout.app_bar_search_view, null, false
                )
                // The last argument makes the popup focusable, so the text field can take input;
                // MATCH_PARENT in both directions covers the screen.
                val window = PopupWindow(search.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
                window.elevation = 5f
                window.isOutsideTouchable = true
                val renderer = SearchCategoryRenderer(search.clearSearch, SearchCategoryClickHandler(this, fragment, window, search))
                // A new renderer is registered on every click, tied to the fragment's view
                // lifecycle, and is removed again on dismiss so repeated opens do not stack
                // observers.
                viewModel.configSearchLiveData.observe(
                    fragment.viewLifecycleOwner,
                    renderer
                )
                search.clearSearch2.setOnClickListener { window.dismiss() }
                search.editTextMailLayout.setEndIconOnClickListener(ClubSearchIconClickListener(this, fragment, window, search))
                search.editTextMail.setOnEditorActionListener(
                    ClubSearchEditorActionListener(this, fragment, window, search, searchCategoryTag)
                )
                val dismissListener = ClubSearchDismissListener(this, search)
                // Runs the search dismiss listener first, then detaches this popup's renderer from
                // the LiveData.
                window.setOnDismissListener {
                    dismissListener.onDismiss()
                    viewModel.configSearchLiveData.removeObserver(renderer)
                }
                window.showAtLocation(binding.root, Gravity.CENTER, 0, 0)
                // Returning true consumes the click; any other item id returns false above and
                // lets it propagate.
                true
            }
        }
    }

    /**
     * Resolves the string resource and forwards it to setupToolbar; defaults are the back icon and
     * the light style, meaning blackText is false.
     */
    fun setupToolbarWithIcon(
        fragment: Fragment,
        @StringRes leadingText: Int,
        @DrawableRes icon: Int = R.drawable.ic_app_bar_back_icon,
        blackText: Boolean = false
    ) {
        setupToolbar(
            fragment,
            context.getString(leadingText),
            icon,
            blackText
        )
    }

    /**
     * Builds the product-list filters from an optional category and the club type, navigates there
     * through the fragment's NavController, then closes the search popup.
     */
    fun navigateToSearch(
        fragment: Fragment,
        popupWindow: PopupWindow,
        searchText: String? = null,
        searchCategory: SearchSettings.SearchCategory? = null,
        searchCategoryTag: ClubTypeTCKey = ClubTypeTCKey.STANDARD,
    ) {
        val getCartClubFilterData = ClubFiltersData()

        // With no category, rank, category and subcategory keep ClubFiltersData's defaults;
        // otherwise b, c1 and c2 are copied into them.
        searchCategory?.run {
            getCartClubFilterData.rank = b
            getCartClubFilterData.category = c1
            getCartClubFilterData.subcategory = c2
        }

        // Set whether or not a category was given.
        getCartClubFilterData.clubTypeTCKey = searchCategoryTag

        val action = ActionGlobalLiberoClubProductsListFragment(
            getCartClubFilterData,
            0,
            searchText
        )

        // Navigation happens before dismiss, so the popup's dismiss listener runs after the
        // product list has been requested.
        fragment.findNavController().navigate(action)

        popupWindow.dismiss()
    }

    /**
     * Runs after the field initializers, so popupWindow is already null; the vals viewModel and
     * binding must be assigned here.
     */
    init {
        ServicesLibrary.getInstance().component.let {
            getCartClubUseCase = it.getCartClubUseCase
            configSearchUseCase = it.configSearchUseCase
            accountInfoHolder = it.accountInfoHolder
            tracker = it.tracker
        }

        viewModel = AppBarClubViewModel(
            getCartClubUseCase,
            configSearchUseCase,
            tracker
        )

        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.app_bar_club_custom_view,
                null,
                false
            )

        // Inside run, inflateMenu and addView resolve to the toolbar, so the menu goes into the
        // toolbar and the inflated root becomes its child.
        binding.root.run {
            layoutParams = ActionBar.LayoutParams(DEFAULT_VALUE)
            inflateMenu(R.menu.libero_club_menu)
            addView(this)
        }
    }

    override fun getTitle(): CharSequence? = binding.title.text

    override fun setTitle(resId: Int) {
        binding.title.setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        binding.title.text = title
    }

    /**
     * Logged-out variant: search, cart and user are all shown tinted color_23, and each click
     * calls navigateToLogin through its own listener.
     */
    fun setNotRegisteredMenu(navigateToLogin: () -> Unit) {
        var item = menu.findItem(R.id.club_search)
        item?.let {
            it.isVisible = true
            val icon = it.icon
            icon?.setTint(ContextCompat.getColor(context, R.color.color_23))
            it.icon = icon
            it.setOnMenuItemClickListener(ActionMenuItemListener(navigateToLogin, 0))
        }

        item = menu.findItem(R.id.cart)
        item?.let {
            it.isVisible = true
            val icon = it.icon
            icon?.setTint(ContextCompat.getColor(context, R.color.color_23))
            it.icon = icon
            it.setOnMenuItemClickListener(CartMenuListener(navigateToLogin))
        }

        item = menu.findItem(R.id.user)
        item?.let {
            it.isVisible = true

            val icon = it.icon
            icon?.setTint(ContextCompat.getColor(context, R.color.color_23))
            it.icon = icon
            it.setOnMenuItemClickListener(UserMenuListener(navigateToLogin))
        }
    }

    /**
     * Sets the title and the navigation icon and its click, choosing one of two looks; it also
     * stores the NavController that showUserMenu's cards use later.
     */
    fun setupToolbar(
        fragment: Fragment,
        title: String,
        @DrawableRes icon: Int,
        blackText: Boolean
    ) {
        navController = NavHostFragment.findNavController(fragment)
        // The graph's start destination counts as top level; the fallback returns false, so up
        // from there does nothing further.
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            fallbackOnNavigateUpListener = { false }
        )
        setTitle(title)
        // blackText true gives Text01, color_23 and a 32-pixel left padding, and its up click
        // calls navigateUp directly; false gives bold Text02Bold, color_06, 16 pixels, and up goes
        // through NavigationUI with the configuration above.
        if (blackText) {
            // The text appearance is applied before setTextColor so that any color in the style
            // does not override the explicit one.
            TextViewCompat.setTextAppearance(binding.title, R.style.Text01)
            binding.title.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_23
                )
            )
            binding.title.setPadding(32, 8, 0, 8)
            setNavigationIconTint(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_23
                )
            )
            setNavigationIcon(icon)
            setNavigationOnClickListener { navController.navigateUp() }
        } else {

            TextViewCompat.setTextAppearance(binding.title, R.style.Text02Bold)
            binding.title.setTypeface(null, Typeface.BOLD)

            binding.title.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.color_06
                )
            )
            binding.title.setPadding(16, 8, 0, 8)

            setNavigationIcon(icon)

            setNavigationOnClickListener {
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }
    }

    /**
     * Shows the cart item tinted color_23 when black is true, else color_06, and wires its click
     * to the fragment.
     */
    fun setupCartMenu(fragment: Fragment, black: Boolean) {
        menu.findItem(R.id.cart)?.let {
            it.isVisible = true
            if (black) {
                val icon = it.icon
                icon?.setTint(ContextCompat.getColor(context, R.color.color_23))
                it.icon = icon
            } else {
                val icon = it.icon
                icon?.setTint(ContextCompat.getColor(context, R.color.color_06))
                it.icon = icon
            }
            it.setOnMenuItemClickListener(CartMenuItemListener(fragment))
        }

        // Only a non-null cart with at least one suborder swaps in the shop_club_cart icon; an
        // empty or null result leaves the current icon unchanged.
        viewModel.cartLiveData.observe(fragment.viewLifecycleOwner) { res ->
            if (res != null && res.suborders.isNotEmpty()) {
                menu.findItem(R.id.cart)
                    .setIcon(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shop_club_cart
                        )
                    )
                // The new drawable arrives untinted, so the same color as the initial tint is
                // applied again.
                if (black) {
                    val icon = menu.findItem(R.id.cart).icon
                    icon?.setTint(ContextCompat.getColor(context, R.color.color_23))
                    menu.findItem(R.id.cart).icon = icon
                } else {
                    val icon = menu.findItem(R.id.cart).icon
                    icon?.setTint(ContextCompat.getColor(context, R.color.color_06))
                    menu.findItem(R.id.cart).icon = icon
                }
            }
        }
        // Triggers the cart load whose result reaches the observer above.
        viewModel.viewModelScope.launch { viewModel.refreshIcon() }
    }

    /**
     * Builds the user menu popup and stores it in popupWindow without showing it; the user item's
     * click listener receives this toolbar.
     */
    fun showUserMenu(isDarkText: Boolean) {
        val inflate: CardGridBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_libero_club_menu,
                null,
                false
            )

        popupWindow = PopupWindow(
            inflate.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        popupWindow?.elevation = 5f

        popupWindow?.isOutsideTouchable = true

        inflate.closeButton.setOnClickListener {
            popupWindow?.dismiss()
        }

        // The header shows the account name through the format string and the email beneath it,
        // both read from accountInfo at the time of this call.
        inflate.subtitleText.text =
            context.getString(
                R.string.club_menu_header_intro,
                accountInfoHolder.accountInfo?.name
            )
        inflate.titleText.text = accountInfoHolder.accountInfo?.email

        // Cards six, five and one navigate with an empty Bundle and then dismiss; the other five
        // cards only dismiss.
        inflate.cardSix.setOnClickListener {
            navController.navigate(R.id.action_global_liberoClubProfileSummaryFieldsFragment, Bundle())
            popupWindow?.dismiss()
        }

        inflate.cardFive.setOnClickListener {
            navController.navigate(R.id.action_global_liberoClubMyOrdersFragment, Bundle())
            popupWindow?.dismiss()
        }

        inflate.cardOne.setOnClickListener {
            navController.navigate(R.id.action_global_liberoClubShippingAddressesFragment, Bundle())
            popupWindow?.dismiss()
        }

        inflate.cardThree.setOnClickListener {
            popupWindow?.dismiss()
        }

        inflate.cardFour.setOnClickListener {
            popupWindow?.dismiss()
        }

        inflate.cardEight.setOnClickListener {
            popupWindow?.dismiss()
        }

        inflate.cardSeven.setOnClickListener {
            popupWindow?.dismiss()
        }

        inflate.cardTwo.setOnClickListener {
            popupWindow?.dismiss()
        }

        menu.findItem(R.id.user)?.let {
            it.isVisible = true
            // isDarkText picks color_23, otherwise color_06, matching the other menu items'
            // scheme.
            if (isDarkText) {
                val icon = it.icon
                icon?.setTint(ContextCompat.getColor(context, R.color.color_23))
                it.icon = icon
            } else {
                val icon = it.icon
                icon?.setTint(ContextCompat.getColor(context, R.color.color_06))
                it.icon = icon
            }
            it.setOnMenuItemClickListener(ClubUserMenuItemListener(this))
        }
    }
}
