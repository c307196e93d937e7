/*
 * Routes a click to one of seventeen numbered actions, or to a default one, chosen by a case
 * number given at construction. Only a receiver is stored, so each branch casts it and reads
 * anything else it needs from it. Cases 0 to 10 forward to a static handler along with the view.
 * Cases 11 and up run their work inline: storing cookies before a navigation call, clearing a
 * promo code through the view model, going home after a payment, opening product filters,
 * reporting a removed showcase category, setting a payment type, or opening a profile page from
 * the app bar and closing its popup.
 */
package it.iol.mail.ui.account;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.m_2;

import androidx.navigation.NavController;

import it.iol.mail.ui.advancedsearch.IOLTabMailFragment;
import it.iol.mail.ui.defaultfragment.Drawer;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.managefilter.ManageFilterFragment;
import it.iol.mail.ui.notificationsettings.NotificationSettingsFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.CartDetails;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.domain.model.PaytipperCompileFields;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.cart.AddItemToCartFragment;
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment;
import it.telberio.mail.services.fragment.club.LiberoClubProductsListFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment;
import it.telberio.mail.services.ui.AppBarClub;
import it.telberio.mail.services.viewmodel.club.ClubFiltersData;

import app.splitinstall.AppUtils;

import app.club2.ProductListToFilterAction;

import app.club.showcase.ClubShowcaseTabFragment;
import app.club.showcase.ShowcaseCategoriesRemoveListener;

import app.cart.AddItemToCartViewModel;
import app.cart.RemovePromoCodeContinuation;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Read by onClick: 0 to 16 each pick a numbered branch, and any other value, negative or
     * larger, runs the default app bar branch.
     */
    public final int kind;
    public final Object target;

    /**
     * The receiver comes first and the case number second, the reverse of the three-field
     * listeners; the receiver's runtime type must match the cast made by the chosen case.
     */
    public DispatchClickListener(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Both start null; case 15 and the default branch replace them with the receiver's
        // listener or popup when that field is set.
        PopupWindow window = null;
        ShowcaseCategoriesRemoveListener showcaseCategoriesRemoveListener = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccountFragment.navigateToHandleAccount((AccountFragment) target, view);
                return;
            case 1:
                IOLTabMailFragment.onDateBeforeClearClick((IOLTabMailFragment) target, view);
                return;
            case 2:
                Drawer.onLogoutClick((Drawer) target, view);
                return;
            case 3:
                ListProviderFragment.onNavLoginOption2Click((ListProviderFragment) target, view);
                return;
            case 4:
                ManageFilterFragment.onNavigateUpClick((ManageFilterFragment) target, view);
                return;
            case 5:
                NotificationSettingsFragment.showNotificationsDisabledDialog((NotificationSettingsFragment) target, view);
                return;
            case 6:
                PinActivity.pressDigit1((PinActivity) target, view);
                return;

            case 7:
                PinFragment.pressDigit1((PinFragment) target, view);
                return;
            case 8:
                PrivacyDisclosureDialogFragment.onCancelClick((PrivacyDisclosureDialogFragment) target, view);
                return;
            case 9:
                SecurityFragment.onDownloadAttachmentsClick((SecurityFragment) target, view);
                return;
            case 10:
                SmartInboxAddOrEditCategoryFragment.onCancelButtonClicked((SmartInboxAddOrEditCategoryFragment) target, view);
                return;
            case 11:
                TempEntryPointFragment tempEntryPointFragment = (TempEntryPointFragment) target;
                int defaultFlag = TempEntryPointFragment.DEFAULT_FLAG;
                // Cookies are stored before the navigation call, and the bundle carries one fixed
                // string under the key permalink.
                tempEntryPointFragment.storeFakeAppCookies();
                NavController navController = AppUtils.getNavController(tempEntryPointFragment);
                int actionId = R.id.action_tempEntryPointFragment_insertNewDomainFragment;
                Bundle bundle = new Bundle();
                bundle.putString("permalink", "mbusinessgo5");
                navController.p(actionId, bundle, null);
                return;
            case 12:
                AddItemToCartFragment addItemToCartFragment = (AddItemToCartFragment) target;
                int defaultIndex = AddItemToCartFragment.DEFAULT_INDEX;
                AddItemToCartViewModel viewModel = addItemToCartFragment.getViewModel();
                // The promo code to remove is read from the cart's discount details; when those
                // details are null, the code passed on is null as well.
                CartDetails cartDetails = addItemToCartFragment.cartDetails;
                if (cartDetails == null) {
                    cartDetails = null;
                }
                CartDetails.CodeDiscountDetails codeDiscountDetails = cartDetails.getCodeDiscountDetails();
                String promoCode = codeDiscountDetails != null ? codeDiscountDetails.getPromoCode() : null;
                // The code and the view model go into a RemovePromoCodeContinuation, which is
                // handed together with the view model's main context to the call below; onClick
                // returns right away and handles no result itself.
                is.g.b(m_2.C(viewModel), viewModel.mainContext, null, new RemovePromoCodeContinuation(promoCode, viewModel, null), 2);
                return;
            case 13:
                NavController navController2 = AppUtils.getNavController((PaymentSuccessFragment) target);
                int homeActionId = R.id.action_paymentSuccessFragment_to_home;
                Bundle bundle2 = new Bundle();
                // The home action is given downForMaintenance set to false explicitly rather than
                // relying on a missing key.
                bundle2.putBoolean("downForMaintenance", false);
                navController2.p(homeActionId, bundle2, null);
                return;
            case 14:
                LiberoClubProductsListFragment liberoClubProductsListFragment = (LiberoClubProductsListFragment) target;
                int productsDefaultIndex = LiberoClubProductsListFragment.DEFAULT_INDEX;

                // The current filter data from the view model and the category id from the
                // fragment's arguments are packed into one ProductListToFilterAction, so the
                // filter destination receives both values in a single action.
                ClubFiltersData selectedData = liberoClubProductsListFragment.getViewModel().clubFiltersData;
                AppUtils.getNavController(liberoClubProductsListFragment).r(new ProductListToFilterAction(selectedData, liberoClubProductsListFragment.getArgs().categoryId));
                return;
            case 15:
                ClubShowcaseTabFragment clubShowcaseTabFragment = (ClubShowcaseTabFragment) target;
                int tabPosition = ClubShowcaseTabFragment.TAB_POSITION;
                ShowcaseCategoriesRemoveListener actions = clubShowcaseTabFragment.actions;
                ShowcaseCategoriesRemoveListener showcaseCategoriesRemoveListener2 = showcaseCategoriesRemoveListener;
                if (actions != null) {
                    showcaseCategoriesRemoveListener2 = actions;
                }
                // Reports a removal with a category built from zeros, nulls, an empty string and
                // the BIGLIETTERIA club type, so the listener learns only that club type.
                showcaseCategoriesRemoveListener2.onShowcaseCategoriesRemoved(new ShowcaseCardCategories(0, 0, 0, "", 0.0f, 0.0f, null, ClubTypeTCKey.BIGLIETTERIA, null, 375, null));
                return;

            case 16:
                RalbeTroMavRavCompileFragment ralbeTroMavRavCompileFragment = (RalbeTroMavRavCompileFragment) target;
                int initialState = RalbeTroMavRavCompileFragment.INITIAL_STATE;
                // Passes the R type to the view model's mavRavType, the same holder that case 17
                // of FragmentClickListener compares against M when it builds MAV or RAV payment
                // data.
                ralbeTroMavRavCompileFragment.getViewModel().mavRavType.i(PaytipperCompileFields.FieldsMavRav.MavRavType.R);
                return;
            default:
                // Default branch, reached for any case number outside 0 to 16: passes the profile
                // summary fields action with an empty bundle to the app bar's controller, and only
                // then dismisses the app bar's popup.
                AppBarClub appBarClub = (AppBarClub) target;
                NavController clubNavController = appBarClub.navController;
                if (clubNavController == null) {
                    clubNavController = null;
                }
                clubNavController.p(R.id.action_global_liberoClubProfileSummaryFieldsFragment, new Bundle(), null);
                PopupWindow popupWindow = appBarClub.popupWindow;
                if (popupWindow != null) {
                    window = popupWindow;
                }
                window.dismiss();
                return;
        }
    }
}
