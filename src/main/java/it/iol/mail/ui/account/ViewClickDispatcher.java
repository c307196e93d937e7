/*
 * Dispatches View clicks by a fixed index to seventeen numbered actions plus a fallback. It works
 * like the other click dispatcher in this package, but its target is typed as
 * View.OnCreateContextMenuListener. Cases 0 to 13 cast the target and call a static handler on the
 * matching screen class with the clicked view. Cases 14 to 16 act on the fragment directly, mostly
 * by navigating through the NavController that AppUtils returns for it. The creator must pair each
 * index with a target of the type its branch casts to, or the click throws a ClassCastException.
 */
package it.iol.mail.ui.account;

import android.os.Bundle;
import android.view.View;

import app.club2.ClubShowcaseActions;

import androidx.navigation.NavController;

import it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.fragment.IolWebViewFragment;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.club.LiberoClubShowcaseFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroBulletinCompileFragment;
import it.telberio.mail.services.viewmodel.club.ClubFiltersData;

import app.splitinstall.AppUtils;

import app.ui.BaseDialogFragment2;
import app.ui.TempEntryToPaymentSuccessAction;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final int index;
    /**
     * View.OnCreateContextMenuListener is implemented by fragments, activities and dialogs alike,
     * so this one field can hold each of the target types cast below.
     */
    public final View.OnCreateContextMenuListener target;

    public ViewClickDispatcher(View.OnCreateContextMenuListener target, int index) {
        this.index = index;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        int i = this.index;


        // Any index outside 0 to 16, negative ones included, falls to the default branch, which
        // assumes a RalbeTroBulletinCompileFragment.
        switch(i){
            // Cases 0 to 13 pass the cast target and the view to a static handler on the target's
            // own screen class.
            case 0: {
                AccountDialogFragment.openHandleAccount( (AccountDialogFragment)target,  v);
                break;
            }
            case 1: {
                // Here the view comes before the target, unlike in the neighbouring cases.
                it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment.onBackButtonClick( v,  (it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment)target);
                break;
            }
            case 2: {
                it.iol.mail.ui.blockautomatically.BlockAutomaticallyFragment.onAfter30MinuteClick( (BlockAutomaticallyFragment)target,  v);
                break;
            }
            case 3: {
                it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment.confirmSelectionAndGoBack( (it.iol.mail.ui.custombackgroundgallery.CustomBackgroundGalleryFragment)target,  v);
                break;
            }
            case 4: {
                it.iol.mail.ui.downloadimages.DownloadImagesFragment.handleViewClick( (DownloadImagesFragment)target,  v);
                break;
            }
            case 5: {
                it.iol.mail.ui.handleaccount.HandleAccountFragment.onSignatureClick( (HandleAccountFragment)target,  v);
                break;
            }
            case 6: {
                it.iol.mail.ui.infoprivacy.InfoPrivacyFragment.openNielsenPrivacy( (InfoPrivacyFragment)target,  v);
                break;
            }
            case 7: {
                // Case 7 is the only case whose target is a plain android.app.Dialog. That dialog
                // is handed to a static method of MailNewFragment.
                it.iol.mail.ui.mailnew.MailNewFragment.onAttachmentDialogClick( (android.app.Dialog)target,  v);
                break;
            }
            case 8: {
                it.iol.mail.ui.managefilter.ManageFilterFragment.onFromFieldClick( (it.iol.mail.ui.managefilter.ManageFilterFragment)target,  v);
                break;
            }
            case 9: {
                it.iol.mail.ui.manualparams.ManualParamsFragment.onNavigateUpClicked( (it.iol.mail.ui.manualparams.ManualParamsFragment)target,  v);
                break;
            }
            case 10: {
                // Case 10 has an activity as its target, not a fragment.
                it.iol.mail.ui.pin.activity.PinActivity.handleViewClick( (it.iol.mail.ui.pin.activity.PinActivity)target,  v);
                break;
            }
            case 11: {
                it.iol.mail.ui.pin.fragment.PinProtectionFragment.onBlockAutomaticallyClick( (it.iol.mail.ui.pin.fragment.PinProtectionFragment)target,  v);
                break;
            }
            case 12: {
                it.iol.mail.ui.security.SecurityFragment.onNavigateUpClick( (it.iol.mail.ui.security.SecurityFragment)target,  v);
                break;
            }
            case 13: {
                it.iol.mail.ui.settings.SettingsFragment.onMailNewClick( (it.iol.mail.ui.settings.SettingsFragment)target,  v);
                break;
            }
            case 14: {
                // Case 14 passes the NavController the action id
                // action_iolWebViewFragment_to_showcaseFragment, a Bundle whose downForMaintenance
                // flag is false, and null as the third argument.
                IolWebViewFragment fragment = (IolWebViewFragment)target;
                int defaultValue = IolWebViewFragment.DEFAULT_VALUE;
                NavController navController = AppUtils.getNavController(fragment);
                int actionId = R.id.action_iolWebViewFragment_to_showcaseFragment;
                Bundle args = new Bundle();
                args.putBoolean("downForMaintenance", false);
                navController.p(actionId, args, null);
                break;
            }
            case 15: {
                // Case 15 calls storeFakeAppCookies before navigating, so that call finishes
                // before TempEntryToPaymentSuccessAction is sent to the NavController.
                TempEntryPointFragment fragment = (TempEntryPointFragment)target;
                int defaultFlag = TempEntryPointFragment.DEFAULT_FLAG;
                fragment.storeFakeAppCookies();
                AppUtils.getNavController(fragment).navigate(new TempEntryToPaymentSuccessAction());
                break;
            }
            case 16: {
                // Case 16 navigates from the showcase to the products list with the action built
                // by ClubShowcaseActions.actionShowcaseToProductsList.
                LiberoClubShowcaseFragment fragment = (LiberoClubShowcaseFragment)target;
                int defaultIndex = LiberoClubShowcaseFragment.DEFAULT_INDEX;
                // only the index and the gift-card type are given; the mask 505 leaves the rest at their defaults
                AppUtils.getNavController(fragment).navigate(ClubShowcaseActions.actionShowcaseToProductsList(new ClubFiltersData(null, -1, ClubTypeTCKey.GIFT_CARD, 0, 0, 0.0F, 0.0F, null, 505)));
                break;
            }
            default: {
                // The fallback passes the clicked view on to the fragment's iconClick.
                RalbeTroBulletinCompileFragment fragment = (RalbeTroBulletinCompileFragment)target;
                int defaultIndex = RalbeTroBulletinCompileFragment.DEFAULT_INDEX;
                fragment.iconClick(v);
                break;
            }
        }
    }
}
