/*
 * Dispatches a click to one of sixteen screen-specific handlers, chosen by an action index fixed
 * at construction. The stored owner is typed as View.OnCreateContextMenuListener, an interface
 * that fragments, activities and dialogs all implement, so one class can serve all of them.
 * onClick casts the owner to the type its branch expects. It then either calls that screen's
 * static click handler or performs a short action inline. A mismatch between index and owner type
 * shows up as a ClassCastException only at click time.
 */
package it.iol.mail.ui.advancedsearch.showcase;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.NavController;

import app.club.showcase.ClubProdottiFragment;
import app.club.showcase.ShowcaseCategoriesChangeListener;
import app.splitinstall.AppUtils;
import app.ui.BaseDialogFragment2;

import cart.invoice.InsertPromoCodeAction;

import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.defaultfragment.DefaultFragment;
import it.iol.mail.ui.editcontactdetail.EditContactDetailFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.notificationfilters.NotificationFiltersFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.popupmove.PopupMoveFragment;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.smartinbox.SmartInboxAddOrEditCategoryFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.CartDetails;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.cart.AddItemToCartFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroFrecciaCompileFragment;

// Shared click listener; the action index picks which handler runs for the given owner.
public final class ShowcaseClickListener implements View.OnClickListener {
    /**
     * Values 0 to 14 select named branches, and any other value treats the owner as a Dialog and
     * dismisses it.
     */
    public final int action;
    public final View.OnCreateContextMenuListener listener;

    /**
     * The owner is held by a strong reference, so the fragment, activity or dialog stays reachable
     * for as long as a view keeps this listener.
     */
    public ShowcaseClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.listener = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.listener;
        switch (action) {
            case 0:
                IOLSearchAdvancedFragment.openAttachmentsTab(view, (IOLSearchAdvancedFragment) onCreateContextMenuListener);
                break;
            case 1:
                ApplicationFragment.onFilterClick((ApplicationFragment) onCreateContextMenuListener, view);
                break;
            case 2:
                DefaultFragment.onOverquotaClick((DefaultFragment) onCreateContextMenuListener, view);
                break;
            case 3:
                EditContactDetailFragment.onSaveClicked((EditContactDetailFragment) onCreateContextMenuListener, view);
                break;
            case 4:
                HandleAccountFragment.onBackClick((HandleAccountFragment) onCreateContextMenuListener, view);
                break;
            case 5:
                NotificationFiltersFragment.onBackClick((NotificationFiltersFragment) onCreateContextMenuListener, view);
                break;
            case 6:
                PinActivity.onPrimaryActionClick((PinActivity) onCreateContextMenuListener, view);
                break;
            case 7:
                PopupMoveFragment.onAddFolderClick((PopupMoveFragment) onCreateContextMenuListener, view);
                break;
            case 8:
                SecurityFragment.onPinProtectionClick((SecurityFragment) onCreateContextMenuListener, view);
                break;
            case 9:
                SmartInboxAddOrEditCategoryFragment.onBackButtonClicked((SmartInboxAddOrEditCategoryFragment) onCreateContextMenuListener, view);
                break;
            case 10:
                LoginFragment.onForgotPasswordClicked((LoginFragment) onCreateContextMenuListener, view);
                break;
            case 11:
                TempEntryPointFragment tempEntryPointFragment = (TempEntryPointFragment) onCreateContextMenuListener;
                int defaultFlag = TempEntryPointFragment.DEFAULT_FLAG;
                // mockLiberoClubLogin receives a follow-up NavigateToShopClubAction bound to this
                // same fragment rather than navigating directly here.
                tempEntryPointFragment.mockLiberoClubLogin(new TempEntryPointFragment.NavigateToShopClubAction(tempEntryPointFragment));
                break;
            case 12:
                AddItemToCartFragment addItemToCartFragment = (AddItemToCartFragment) onCreateContextMenuListener;
                int defaultIndex = AddItemToCartFragment.DEFAULT_INDEX;
                // Takes the fragment's NavController and hands it an InsertPromoCodeAction built
                // from the fragment's cartDetails as they stand at click time.
                NavController navController = AppUtils.getNavController(addItemToCartFragment);
                CartDetails cartDetails = addItemToCartFragment.cartDetails;
                navController.r(new InsertPromoCodeAction(cartDetails));
                break;
            case 13:
                ClubProdottiFragment clubProdottiFragment = (ClubProdottiFragment) onCreateContextMenuListener;
                int initialPosition = ClubProdottiFragment.INITIAL_POSITION;
                ShowcaseCategoriesChangeListener showcaseCategoriesChangeListener = clubProdottiFragment.controller;
                // Sends the controller a ShowcaseCardCategories built entirely from fixed values:
                // zeros, an empty string, the STANDARD type and 375. None of these values come
                // from state held by the fragment.
                showcaseCategoriesChangeListener.onShowcaseCategoriesChanged(new ShowcaseCardCategories(0, 0, 0, "", 0.0f, 0.0f, null, ClubTypeTCKey.STANDARD, null, 375, null));
                break;
            case 14:
                RalbeTroFrecciaCompileFragment ralbeTroFrecciaCompileFragment = (RalbeTroFrecciaCompileFragment) onCreateContextMenuListener;
                int initialValue = RalbeTroFrecciaCompileFragment.INITIAL_VALUE;
                // Shows an image dialog with only the title string resource set; the other two
                // arguments are passed as null.
                BaseDialogFragment2.Companion.showImageDialog(ralbeTroFrecciaCompileFragment, null, R.string.libero_pay_freccia_dialog_title_phone, null);
                break;
            // Any index outside 0 to 14 lands here, which requires the owner to be a Dialog.
            default:
                ((Dialog) onCreateContextMenuListener).dismiss();
                break;
        }
    }
}
