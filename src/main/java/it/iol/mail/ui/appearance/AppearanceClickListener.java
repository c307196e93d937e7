/*
 * Dispatches a click to one of twenty-one handlers, chosen by an action index fixed at
 * construction. The target is held as a plain Object, so fragments, activities and custom views
 * can share the class. onClick casts the target to the type its branch expects. Indices 0 to 10
 * forward to static click handlers on the screens, while the later branches build navigation
 * actions, open web pages or dismiss popups inline. Branches that navigate read arguments or view
 * model state from the target at click time, not when the listener is created.
 */
package it.iol.mail.ui.appearance;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.functions.Function0;

import app.ralbetro.nav.RalbeTroPagoPACompileArgs;
import app.ralbetro.nav.RalbeTroPagoPAToCaptureBarcodeAction;

import app.club.showcase.ShopClubTabFragment;

import app.splitinstall.AppUtils;

import cart.invoice.CartSummaryToInvoiceAction;

import androidx.navigation.NavController;

import kotlin.Unit;

import outbrain.OutbrainInterstitialFragment;

import web.ContextUtils;

import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.handleaccount.RoundingAvatarFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.smartinbox.SmartInboxConfigureCategoriesFragment;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
import it.iol.mail.ui.updateuserprop.UpdateUserPropFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.CartDetails;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.domain.model.GetAddresses;
import it.telberio.mail.services.domain.model.OperationType;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.cart.CartSummaryFragment;
import it.telberio.mail.services.fragment.club.LiberoClubAnonShowcaseFragment;
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroPagoPACompileFragment;
import it.telberio.mail.services.fragment.plus.AlraDexQuotaShowcaseFragment;
import it.telberio.mail.services.ui.AppBar;
import it.telberio.mail.services.ui.AppBarClub;

import java.io.Serializable;

// Shared click listener; the action index picks which handler runs for the given target.
public final class AppearanceClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch, and the target must match that branch's cast or the click throws
     * ClassCastException. Negative indices and any above 19 go to the interstitial branch at the
     * end.
     */
    public final int action;
    public final Object target;

    public AppearanceClickListener(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                AppearanceFragment.navigateToDarkModeFragment((AppearanceFragment) obj, view);
                break;
            case 1:
                AccountPhotoDialogFragment.onPhotoActionClick((AccountPhotoDialogFragment) obj, view);
                break;
            case 2:
                RoundingAvatarFragment.onChangeAvatarClick((RoundingAvatarFragment) obj, view);
                break;
            case 3:
                ListProviderFragment.onNavLoginOption6Click((ListProviderFragment) obj, view);
                break;
            case 4:
                MailNewFragment.onAddAttachmentClick((MailNewFragment) obj, view);
                break;
            case 5:
                NotificationSettingsFragment.onNotificationFiltersClicked((NotificationSettingsFragment) obj, view);
                break;
            case 6:
                PinActivity.onSecondaryActionClick((PinActivity) obj, view);
                break;
            case 7:
                PinFragment.pressDigit6((PinFragment) obj, view);
                break;
            case 8:
                SmartInboxConfigureCategoriesFragment.handleBackClick((SmartInboxConfigureCategoriesFragment) obj, view);
                break;
            case 9:
                SwipeDialogFragment.onMoveClick((SwipeDialogFragment) obj, view);
                break;
            case 10:
                UpdateUserPropFragment.navigateBack((UpdateUserPropFragment) obj, view);
                break;
            case 11:
                TempEntryPointFragment tempEntryPointFragment = (TempEntryPointFragment) obj;
                int defaultFlag = TempEntryPointFragment.DEFAULT_FLAG;
                // mockLiberoClubLogin receives a follow-up OpenQuotaAlraDexWithAlertAction bound
                // to this same fragment, instead of the navigation being done here.
                tempEntryPointFragment.mockLiberoClubLogin(new TempEntryPointFragment.OpenQuotaAlraDexWithAlertAction(tempEntryPointFragment));
                break;
            case 12:
                CartSummaryFragment cartSummaryFragment = (CartSummaryFragment) obj;
                int summaryIndex = CartSummaryFragment.DEFAULT_INDEX;
                // Builds a CartSummaryToInvoiceAction from the flag in the navigation arguments
                // and from the cart details read from the view model at click time. That action is
                // then handed to the fragment's NavController.
                NavController navController = AppUtils.getNavController(cartSummaryFragment);
                boolean flag = cartSummaryFragment.getArgs().flag;
                CartDetails cartDetails = cartSummaryFragment.getViewModel().cartDetails.d();
                navController.r(new CartSummaryToInvoiceAction(flag, cartDetails));
                break;
            case 13:
                LiberoClubAnonShowcaseFragment liberoClubAnonShowcaseFragment = (LiberoClubAnonShowcaseFragment) obj;
                int anonIndex = LiberoClubAnonShowcaseFragment.DEFAULT_INDEX;
                // Runs the fragment's navigateToRegistrationSummary callback. The field must be
                // set before any click arrives, otherwise invoke throws NullPointerException.
                Function0<Unit> function0 = liberoClubAnonShowcaseFragment.navigateToRegistrationSummary;
                function0.invoke();
                break;
            case 14:
                LiberoClubShippingAddressesFragment liberoClubShippingAddressesFragment = (LiberoClubShippingAddressesFragment) obj;
                int addressesIndex = LiberoClubShippingAddressesFragment.DEFAULT_INDEX;
                NavController navController2 = AppUtils.getNavController(liberoClubShippingAddressesFragment);
                boolean isFromProfile = liberoClubShippingAddressesFragment.getArgs().isFromProfile;
                int actionId = R.id.action_liberoClubShippingAddressesFragment_to_liberoClubEditAddressFragment;
                // The arguments are built by hand. isFromProfile is copied from this screen's own
                // arguments, and the address key is written as null. The bundle is then passed
                // with the action id, and with null as the third argument, to the NavController.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromProfile", isFromProfile);
                // The Bundle method for the address key depends on GetAddresses. If it implements
                // Parcelable, putParcelable is used; otherwise, if it implements Serializable,
                // putSerializable is used; if it is neither, the key is not added at all.
                // Parcelable is checked first, so a type implementing both goes through
                // putParcelable.
                if (Parcelable.class.isAssignableFrom(GetAddresses.class)) {
                    bundle.putParcelable("address", null);
                } else if (Serializable.class.isAssignableFrom(GetAddresses.class)) {
                    bundle.putSerializable("address", null);
                }
                navController2.p(actionId, bundle, null);
                break;
            case 15:
                ShopClubTabFragment shopClubTabFragment = (ShopClubTabFragment) obj;
                int zero = ShopClubTabFragment.ZERO;
                // Feeds the navigator a ShowcaseCardCategories made only from fixed values, with
                // "fake" as its string field. The call therefore does not depend on any data held
                // by the fragment.
                shopClubTabFragment.getNavigator().onSlidersLoaded(new ShowcaseCardCategories(0, 0, 0, "fake", 0.0f, 0.0f, null, ClubTypeTCKey.STANDARD, null, 375, null));
                break;
            case 16:
                RalbeTroPagoPACompileFragment ralbeTroPagoPACompileFragment = (RalbeTroPagoPACompileFragment) obj;
                int placeholder = RalbeTroPagoPACompileFragment.placeholderValue;
                // The product type is read from the fragment's args at click time, but the
                // operation type is always PAGO_PA, whatever the product.
                RalbeTroPagoPAToCaptureBarcodeAction ralbeTroPagoPAToCaptureBarcodeAction = new RalbeTroPagoPAToCaptureBarcodeAction(((RalbeTroPagoPACompileArgs) ralbeTroPagoPACompileFragment.args.getValue()).productType, OperationType.PAGO_PA);
                NavController navController3 = AppUtils.getNavController(ralbeTroPagoPACompileFragment);
                navController3.r(ralbeTroPagoPAToCaptureBarcodeAction);
                break;
            case 17:
                AlraDexQuotaShowcaseFragment alraDexQuotaShowcaseFragment = (AlraDexQuotaShowcaseFragment) obj;
                int quotaIndex = AlraDexQuotaShowcaseFragment.DEFAULT_INDEX;
                alraDexQuotaShowcaseFragment.getClass();
                // popBackStack returns false when this NavController has nothing left to pop. In
                // that case the hosting activity is finished, so the click still leaves the
                // screen.
                if (!AppUtils.getNavController(alraDexQuotaShowcaseFragment).popBackStack()) {
                    alraDexQuotaShowcaseFragment.requireActivity().finish();
                }
                break;
            case 18:
                AppBar appBar = (AppBar) obj;
                int appBarValue = AppBar.DEFAULT_VALUE;
                // Opens the fixed contact URI using the app bar's context, then dismisses the app
                // bar's popup window so it does not stay on screen.
                Uri uri = Uri.parse("https://club.mailportal.example/contatti");
                ContextUtils.openUri(appBar.getContext(), uri);
                PopupWindow popupWindow = appBar.popupWindow;
                popupWindow.dismiss();
                break;
            case 19:
                AppBarClub appBarClub = (AppBarClub) obj;
                int appBarClubValue = AppBarClub.DEFAULT_VALUE;
                // Same sequence for the club app bar: open its fixed URI first, then dismiss its
                // popup window.
                Uri uri2 = Uri.parse("https://info.mailportal.example/contratti/member-club/");
                ContextUtils.openUri(appBarClub.getContext(), uri2);
                PopupWindow popupWindow2 = appBarClub.popupWindow;
                popupWindow2.dismiss();
                break;
            // Reached for every index outside 0 to 19. A click dismisses the interstitial only
            // once timerFinished is true, and earlier clicks have no effect.
            default:
                OutbrainInterstitialFragment outbrainInterstitialFragment = (OutbrainInterstitialFragment) obj;
                if (outbrainInterstitialFragment.timerFinished) {
                    outbrainInterstitialFragment.dismiss();
                    break;
                }
                break;
        }
    }
}
