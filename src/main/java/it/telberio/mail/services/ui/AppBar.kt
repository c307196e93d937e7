package it.telberio.mail.services.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.databinding2.LabelBinding
import app.databinding2.TitleBindingImpl
import com.google.android.material.appbar.MaterialToolbar
import it.telberio.mail.services.R

/**
 * The services' toolbar: like AppBarClub, its title lives in an inflated custom view
 * (app_bar_custom_view) rather than the built-in title. The search and user popups that the menu
 * listeners open are kept in popupWindow.
 */
class AppBar(
    context: Context,
    attributeSet: AttributeSet
) : MaterialToolbar(
    context,
    attributeSet,
    R.attr.toolbarStyle
) {
    /**
     * Set by setup; the menu handlers read it at click time.
     */
    lateinit var navController: NavController

    /**
     * The popup most recently opened from this bar's menu.
     */
    lateinit var popupWindow: PopupWindow

    val binding: LabelBinding

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Hands the bar's menu clicks (read at click time through navController) to the
         * fragment's NavController.
         */
        fun AppBar.attachTo(listener: Fragment) {
            navController = NavHostFragment.findNavController(listener)
        }

        /**
         * Shows the screen's title on the bar and sends up clicks to the fragment's NavController.
         * When nothing can be popped, up does nothing more.
         */
        @JvmStatic
        fun setup(toolbar: MaterialToolbar, fragment: Fragment, @StringRes title: Int) {
            val navController = NavHostFragment.findNavController(fragment)
            if (toolbar is AppBar) {
                toolbar.navController = navController
            }
            val appBarConfiguration = AppBarConfiguration(
                navController.graph,
                fallbackOnNavigateUpListener = { false }
            )
            toolbar.title = toolbar.context.getString(title)
            toolbar.setNavigationOnClickListener {
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
        }
    }

    init {
        // Inflated with no parent and not attached, so it gets ActionBar params (gravity
        // DEFAULT_VALUE) before it is added as a toolbar child. The binding is the one the
        // services mapper registers for app_bar_custom_view.
        binding = TitleBindingImpl(
            LayoutInflater.from(context).inflate(R.layout.app_bar_custom_view, null, false),
            null
        )
        binding.root.run {
            layoutParams = ActionBar.LayoutParams(DEFAULT_VALUE)
            addView(this)
        }
    }

    /**
     * Shows the title and the navigation icon; up goes back through the fragment's NavController
     * and does nothing more when nothing can be popped.
     */
    fun setup(@DrawableRes icon: Int, fragment: Fragment, title: String) {
        navController = NavHostFragment.findNavController(fragment)
        val appBarConfiguration = AppBarConfiguration(
            navController.graph,
            fallbackOnNavigateUpListener = { false }
        )
        setTitle(title)
        setNavigationIcon(icon)
        setNavigationOnClickListener {
            NavigationUI.navigateUp(navController, appBarConfiguration)
        }
    }

    fun setup(
        fragment: Fragment,
        @StringRes title: Int,
        @DrawableRes icon: Int = R.drawable.ic_app_bar_back_icon
    ) = setup(icon, fragment, context.getString(title))

    /**
     * The title overrides read and write the custom title view, so setTitle never reaches the
     * built-in toolbar title.
     */
    override fun getTitle(): CharSequence? = binding.titleText.text

    override fun setTitle(resId: Int) {
        binding.titleText.setText(resId)
    }

    override fun setTitle(title: CharSequence?) {
        binding.titleText.text = title
    }
}
