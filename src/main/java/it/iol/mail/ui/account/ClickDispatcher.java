/*
 * Routes View clicks to one of many screen handlers, chosen by an integer index fixed when the
 * listener is created. This lets one listener class serve seventeen numbered cases plus a
 * fallback. The target is stored untyped and is cast, in the matching branch, to the type that
 * branch expects. Most branches pass the target and the clicked view to a static handler on that
 * screen's class, while the last few act inline on fragment fields, navigation or a popup. Index
 * and target must be paired correctly when the listener is built, because a wrong pair only fails
 * at click time, with a ClassCastException.
 */
package it.iol.mail.ui.account;

import android.view.View;
import android.widget.PopupWindow;

import cart.invoice.InsertPromoCodeAction;

import androidx.navigation.NavController;

import it.iol.mail.ui.advancedsearch.EmailsTabsAdapter;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment;
import it.telberio.mail.services.domain.model.CartDetails;
import it.telberio.mail.services.domain.model.PaytipperCompileFields;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.TempEntryPointFragment.ApplyGiftCardFilterAction;
import it.telberio.mail.services.fragment.cart.AddItemToCartFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment;
import it.telberio.mail.services.ui.AppBarClub;

import app.splitinstall.AppUtils;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 16 each have their own case. Every other value,
     * negatives included, takes the default branch, which expects an AppBarClub target.
     */
    public final int index;
    /**
     * Held as Object because its real type depends on index. For example, index 9 needs a
     * PinFragment and index 13 needs a ThreadMessagesListingFragment.
     */
    public final Object target;

    public ClickDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        // The listener keeps no state besides index and target, so one instance can be attached to
        // several views that share the same target and action.
        int i = this.index;


        switch(i){
            // Cases 0 to 13 delegate to a static handler, passing the cast target and the view.
            // The argument order differs between handlers: case 2 takes the view first.
            case 0: {
                it.iol.mail.ui.account.AccountFragment.navigateUp( (AccountFragment) target,  v);
                break;
            }
            case 1: {
                it.iol.mail.ui.advancedsearch.EmailsTabsAdapter.FooterViewHolder.bindFooterClick( (EmailsTabsAdapter)target,  v);
                break;
            }
            case 2: {
                it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment.openEditContactDetail( v,  (it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment)target);
                break;
            }
            case 3: {
                it.iol.mail.ui.application.ApplicationFragment.onSwipeClick( (ApplicationFragment)target,  v);
                break;
            }
            case 4: {
                it.iol.mail.ui.color.ColorFragment.onConfirmClick( (it.iol.mail.ui.color.ColorFragment)target,  v);
                break;
            }
            case 5: {
                it.iol.mail.ui.editcontactdetail.EditContactDetailFragment.onBackClicked( (it.iol.mail.ui.editcontactdetail.EditContactDetailFragment)target,  v);
                break;
            }
            case 6: {
                it.iol.mail.ui.listprovider.ListProviderFragment.onGoogleSignInClick( (ListProviderFragment)target,  v);
                break;
            }
            case 7: {
                it.iol.mail.ui.mailnew.MailNewFragment.onBackClick( (it.iol.mail.ui.mailnew.MailNewFragment)target,  v);
                break;
            }
            case 8: {
                it.iol.mail.ui.pin.activity.PinActivity.handleButtonClick( (it.iol.mail.ui.pin.activity.PinActivity)target,  v);
                break;
            }
            case 9: {
                it.iol.mail.ui.pin.fragment.PinFragment.pressDigit0( (PinFragment)target,  v);
                break;
            }
            case 10: {
                it.iol.mail.ui.security.SecurityFragment.onDownloadImagesClick( (it.iol.mail.ui.security.SecurityFragment)target,  v);
                break;
            }
            case 11: {
                it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment.onSaveButtonClicked( (it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment)target,  v);
                break;
            }
            case 12: {
                it.iol.mail.ui.splash.login.LoginFragment.onSignupClicked( (it.iol.mail.ui.splash.login.LoginFragment)target,  v);
                break;
            }
            case 13: {
                it.iol.mail.ui.threadmessageslisting.ThreadMessagesListingFragment.navigateBack( (ThreadMessagesListingFragment)target,  v);
                break;
            }
            case 14: {
                // Case 14 creates an ApplyGiftCardFilterAction bound to this same fragment and
                // hands it to mockLiberoClubLogin.
                TempEntryPointFragment fragment = (TempEntryPointFragment)target;
                int defaultFlag = TempEntryPointFragment.DEFAULT_FLAG;
                fragment.mockLiberoClubLogin(new ApplyGiftCardFilterAction(fragment));
                break;
            }
            case 15: {
                // Case 15 gets the fragment's NavController through AppUtils and passes it an
                // InsertPromoCodeAction carrying the fragment's cartDetails, which may be null.
                AddItemToCartFragment fragment = (AddItemToCartFragment)target;
                int defaultIndex = AddItemToCartFragment.DEFAULT_INDEX;
                NavController navController = AppUtils.getNavController(fragment);
                CartDetails cartDetails = fragment.cartDetails;
                navController.r(new InsertPromoCodeAction(cartDetails != null ? cartDetails : null));
                break;
            }
            case 16: {
                // Case 16 goes through the fragment's view model and passes the M constant of
                // PaytipperCompileFields.FieldsMavRav.MavRavType to its mavRavType.
                RalbeTroMavRavCompileFragment fragment = (RalbeTroMavRavCompileFragment)target;
                int initialState = RalbeTroMavRavCompileFragment.INITIAL_STATE;
                fragment.getViewModel().mavRavType.i(PaytipperCompileFields.FieldsMavRav.MavRavType.M);
                break;
            }
            default: {
                // The fallback for every index not listed above treats the target as an AppBarClub
                // and dismisses its popupWindow.
                AppBarClub appBar = (AppBarClub)target;
                PopupWindow popupWindow = appBar.popupWindow;
                (popupWindow != null ? popupWindow : null).dismiss();
                break;
            }
        }
    }
}
