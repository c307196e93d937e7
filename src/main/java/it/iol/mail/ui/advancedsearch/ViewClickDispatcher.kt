/*
 * Runs one of many screen actions from a single View.OnClickListener type, picking the action by
 * an integer fixed at construction and casting the stored target to the type that action needs.
 * Each instance pairs one target with one action id, and onClick reads both on every click. Ids 0
 * to 10 hand the click to a static handler on the target's class together with the clicked view,
 * while the later ids do their navigation, dialog, keyboard or popup work inline. Casts are
 * unchecked until click time, so an id paired with the wrong target type fails with
 * ClassCastException only when the view is tapped.
 */
package it.iol.mail.ui.advancedsearch

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import cart.invoice.ActionCartSummaryToPaymentMethodList
import dialogs.showInfoDialog
import navhost.NavHostUtils
import app.pay.viewmodel.PayCompileBaseViewModel
import app.club.showcase.ShopClubTabFragment
import utils.ContextUtils

import it.iol.mail.ui.base.IOLRestFragment
import it.iol.mail.ui.emlviewer.EmlViewerFragment
import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment
import it.iol.mail.ui.listprovider.ListProviderFragment
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment
import it.iol.mail.ui.pin.activity.PinActivity
import it.iol.mail.ui.pin.fragment.PinFragment
import it.iol.mail.ui.splash.launch.LaunchFragment
import it.iol.mail.ui.swipe.SwipeDialogFragment
import it.telberio.mail.services.R
import it.telberio.mail.services.domain.model.ClubTypeTCKey
import it.telberio.mail.services.domain.model.GetAddresses
import it.telberio.mail.services.domain.model.OperationType
import it.telberio.mail.services.domain.model.PaytipperCompileArgs
import it.telberio.mail.services.domain.model.PaytipperCompileFields
import it.telberio.mail.services.domain.model.ShowcaseCardCategories
import it.telberio.mail.services.fragment.TempEntryPointFragment
import it.telberio.mail.services.fragment.cart.CartSummaryFragment
import it.telberio.mail.services.fragment.club.LiberoClubAnonShowcaseFragment
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment
import it.telberio.mail.services.fragment.pay.RalbeTroBolloAutoCompileFragment
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment
import it.telberio.mail.services.fragment.pec.userdata.PecInsertUserDataFragment
import it.telberio.mail.services.ui.AppBar
import it.telberio.mail.services.ui.AppBarClub

import java.io.Serializable
import java.util.Locale

/** Shared click listener that runs the action selected by [actionId] on [target]. */
class ViewClickDispatcher(
    @JvmField val target: Any,
    @JvmField val actionId: Int,
) : View.OnClickListener {
    /**
     * Exactly one branch runs per click, and the view argument is forwarded only by the delegating
     * branches 0 to 10; the inline branches ignore it.
     */
    override fun onClick(view: View) {
        when (actionId) {
            0 -> IOLSearchAdvancedTabsFragment.navigateBack(view, target as IOLSearchAdvancedTabsFragment)
            1 -> IOLRestFragment.dismissOxErrorDialog(target as androidx.appcompat.app.h_2, view)
            2 -> EmlViewerFragment.onViewClicked(target as EmlViewerFragment, view)
            3 -> AccountPhotoDialogFragment.onViewClicked(target as AccountPhotoDialogFragment, view)
            4 -> RoundingAvatarFragment.onNavigateUpClick(target as RoundingAvatarFragment, view)
            5 -> ListProviderFragment.onNavLoginOption0Click(target as ListProviderFragment, view)
            6 -> NotificationSettingsFragment.onOpenAppSettingsClicked(target as NotificationSettingsFragment, view)
            7 -> PinActivity.onViewClicked(target as PinActivity, view)
            8 -> PinFragment.pressDigit5(target as PinFragment, view)
            9 -> LaunchFragment.onNavListClicked(target as LaunchFragment, view)
            10 -> SwipeDialogFragment.onBackClick(target as SwipeDialogFragment, view)
            11 -> {
                val fragment = target as TempEntryPointFragment
                // The action object is built around the same fragment that receives it, so the
                // fragment both starts and handles the quota step.
                fragment.openQuotaAlraDex(TempEntryPointFragment.QuotaAlraDexAction(fragment))
            }
            12 -> {
                val fragment = target as CartSummaryFragment
                val navController = NavHostUtils.findNavController(fragment)
                val navigationFlag = fragment.args.navigationFlag
                // The cart details are read from the view model at click time, not when the
                // listener was created, so the payment method list gets whatever the view model
                // holds at the moment of the tap.
                val details = fragment.viewModel.cartDetails.value
                navController.navigate(ActionCartSummaryToPaymentMethodList(navigationFlag, details))
            }
            13 -> {
                val fragment = target as LiberoClubAnonShowcaseFragment
                fragment.onBuyContinueClicked.invoke()
            }
            14 -> {
                val fragment = target as LiberoClubShippingAddressesFragment
                val navController = NavHostUtils.findNavController(fragment)
                val isFromProfile = fragment.args.isFromProfile
                val bundle = Bundle()
                // The flag is copied from this fragment's own arguments, so the edit screen sees
                // the same origin the address list was opened with.
                bundle.putBoolean("isFromProfile", isFromProfile)
                // New address: no existing address is passed
                if (Parcelable::class.java.isAssignableFrom(GetAddresses::class.java)) {
                    bundle.putParcelable("address", null)
                } else if (Serializable::class.java.isAssignableFrom(GetAddresses::class.java)) {
                    bundle.putSerializable("address", null)
                }
                // Passing null NavOptions leaves the options declared on the navigation action in
                // effect.
                navController.navigate(
                    R.id.action_liberoClubShippingAddressesFragment_to_liberoClubEditAddressFragment,
                    bundle,
                    null,
                )
            }
            15 -> {
                val fragment = target as ShopClubTabFragment
                // The listener is read from the fragment at click time, so a replaced listener is
                // the one that receives the category.
                val listener = fragment.slidersListener
                // Placeholder card for the CORSI category
                listener.onCategoryClick(
                    ShowcaseCardCategories(0, 0, 0, "fake", 0.0f, 0.0f, null, ClubTypeTCKey.CORSI, null),
                )
            }
            16 -> (target as RalbeTroBolloAutoCompileFragment).onContinueClick()
            17 -> {
                val fragment = target as RalbeTroMavRavCompileFragment
                fragment.showInfoDialog(titleRes = R.string.libero_pay_mav_rav_dialog_title_phone)
            }
            // This only hides the soft keyboard; the fragment's state is not changed.
            18 -> ContextUtils.hideKeyboard(target as PecInsertUserDataFragment)
            19 -> {
                val bar = target as AppBar
                val navController = bar.navController
                val bundle = Bundle()
                // Here the flag is always true, unlike branch 14, which copies it from the
                // fragment arguments.
                bundle.putBoolean("isFromProfile", true)
                navController.navigate(R.id.action_global_liberoClubShippingAddressesFragment, bundle, null)
                // The popup is dismissed after the navigate call, so the menu closes once
                // navigation has been requested.
                bar.popupWindow.dismiss()
            }
            else -> {
                // This is the catch-all, so any id outside 0 to 19 lands here and needs an
                // AppBarClub target, otherwise the cast throws.
                val club = target as AppBarClub
                val uri = Uri.parse("https://members.example/come-funziona")
                // The link is opened with the club bar's context, and the popup is closed
                // afterwards, in the same order as branch 19.
                ContextUtils.openUrl(club.context, uri)
                club.popupWindow.dismiss()
            }
        }
    }
}
