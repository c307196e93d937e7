/*
 * Serves as one click handler for many screens: the fragment and type given at construction pick
 * the action that onClick runs. Types 0 to 15 cast the fragment to one screen class and call a
 * static handler on that class with the clicked view. Types 16 to 19 and the default branch do
 * their work inline, reading the fragment's view model, navigation arguments or listener. That
 * work runs a mock login, passes a home action id, invokes a showcase categories listener, chooses
 * a compile screen action or builds a receipt request. Each branch casts without checking, so the
 * type and the fragment class must match.
 */
package it.iol.mail.ui.advancedsearch;

import timber.log.Timber;
import android.view.View;

import androidx.appcompat.widget.m_2;
import androidx.fragment.app.Fragment;

import app.club.showcase.ClubCorsiFragment;
import app.club.showcase.ShowcaseCategoriesListener;

import app.ui.event.OpenMailLoginScreen;

import fp.y_2;

import is.f0_2;

import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment;
import it.iol.mail.ui.application.ApplicationFragment;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.darkmode.DarkModeFragment;
import it.iol.mail.ui.downloadimages.DownloadImagesFragment;
import it.iol.mail.ui.folderlist.FolderListFragment;
import it.iol.mail.ui.handleaccount.HandleAccountFragment;
import it.iol.mail.ui.infoprivacy.InfoPrivacyFragment;
import it.iol.mail.ui.maildetail.AttachmentsOtherDialogFragment;
import it.iol.mail.ui.maildetailpager.MailDetailPagerFragment;
import it.iol.mail.ui.managefilter.ManageFilterFragment;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.splash.login.LoginFragment;
import it.iol.mail.ui.synchronization.AccountSyncSettingFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.domain.model.RalbeTroProductType;
import it.telberio.mail.services.domain.model.PaytipperReceiptArgs;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.domain.model.ThankYouMappingResponse;
import it.telberio.mail.services.domain.model.ThankYouPageParams;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.TempEntryPointFragment.NavigateToThankYouPageSecondAction;
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroErrorPageFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroThankYouPageFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import app.ralbetro.nav.RalbeTroErrorPageArgs;
import app.ralbetro.nav.RalbeTroErrorPageToBolloAutoCompileAction;
import app.ralbetro.nav.RalbeTroErrorPageToBulletinCompileAction;
import app.ralbetro.nav.RalbeTroErrorPageToFrecciaCompileAction;
import app.ralbetro.nav.RalbeTroErrorPageToMavRavCompileAction;
import app.ralbetro.nav.RalbeTroErrorPageToPagoPACompileAction;
import app.ralbetro.nav.RalbeTroThankYouPageArgs;

import app.splitinstall.c1_2;

import app.pay.viewmodel.GetReceiptCoroutine;
import app.pay.viewmodel.PayThankYouPageViewModel;

// Click listener whose target fragment and action are selected by type.
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so one instance always runs the same action.
     */
    public final int type;
    /**
     * Cast in onClick to the class its type expects; a mismatch throws ClassCastException only
     * when the view is clicked.
     */
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each branch that reads this local assigns it first; types 16 to 19 use their own typed
        // locals instead.
        Fragment fragment;
        // Starts null and is filled only in type 18, where it stays null if the fragment has no
        // listener.
        ShowcaseCategoriesListener showcaseCategoriesListener = null;
        // Types 0 to 19 have their own branches. Every other value falls to the default branch,
        // which expects a RalbeTroThankYouPageFragment.
        switch (type) {
            // Each handler here gets the fragment and the clicked view; the handler, not this
            // listener, decides what the click does.
            case 0:
                fragment = this.fragment;
                IOLTabMailFragment.onFolderFilterClick((IOLTabMailFragment) fragment, view);
                break;
            case 1:
                fragment = this.fragment;
                // Unlike its neighbours, this handler takes the view first and the fragment
                // second.
                IOLSearchAdvancedFragment.onMailsTabClick(view, (IOLSearchAdvancedFragment) fragment);
                break;
            case 2:
                fragment = this.fragment;
                ApplicationFragment.onNotificationsClick((ApplicationFragment) fragment, view);
                break;
            case 3:
                fragment = this.fragment;
                IOLAttachmentPreviewFragment.onBackClick((IOLAttachmentPreviewFragment) fragment, view);
                break;
            case 4:
                fragment = this.fragment;
                DarkModeFragment.onBackClicked((DarkModeFragment) fragment, view);
                break;
            case 5:
                fragment = this.fragment;
                DownloadImagesFragment.onViewClick((DownloadImagesFragment) fragment, view);
                break;
            case 6:
                fragment = this.fragment;
                FolderListFragment.onViewClick((FolderListFragment) fragment, view);
                break;
            case 7:
                fragment = this.fragment;
                HandleAccountFragment.onUpdateUserPropOneClick((HandleAccountFragment) fragment, view);
                break;
            case 8:
                fragment = this.fragment;
                InfoPrivacyFragment.onViewClick((InfoPrivacyFragment) fragment, view);
                break;
            case 9:
                fragment = this.fragment;
                AttachmentsOtherDialogFragment.onDismissClick((AttachmentsOtherDialogFragment) fragment, view);
                break;
            case 10:
                fragment = this.fragment;
                MailDetailPagerFragment.onPrintPopupItemClicked((MailDetailPagerFragment) fragment, view);
                break;
            case 11:
                fragment = this.fragment;
                ManageFilterFragment.onFromFieldPermissionClick((ManageFilterFragment) fragment, view);
                break;
            case 12:
                fragment = this.fragment;
                PinFragment.onViewClick((PinFragment) fragment, view);
                break;
            case 13:
                fragment = this.fragment;
                SettingsFragment.onVoteAppClick((SettingsFragment) fragment, view);
                break;
            case 14:
                fragment = this.fragment;
                LoginFragment.onViewClick((LoginFragment) fragment, view);
                break;
            case 15:
                fragment = this.fragment;
                AccountSyncSettingFragment.onViewClick((AccountSyncSettingFragment) fragment, view);
                break;
            case 16:
                // The action object wraps the same fragment, so the mock login method is handed a
                // step that refers back to it.
                TempEntryPointFragment tempEntryPointFragment = (TempEntryPointFragment) this.fragment;
                tempEntryPointFragment.mockLiberoClubLogin(new NavigateToThankYouPageSecondAction(tempEntryPointFragment));
                break;
            case 17:
                PaymentSuccessFragment paymentSuccessFragment = (PaymentSuccessFragment) this.fragment;
                // Each step of this chain checks the previous value for null, so a null mappings
                // list, response, params or extra pec leaves pecAddress null.
                List<ThankYouMappingResponse> list = paymentSuccessFragment.getViewModel().thankYouMappings.d();
                ThankYouMappingResponse response = list != null ? (ThankYouMappingResponse) y_2.X(0, list) : null;
                ThankYouPageParams thankYouPageParams = response != null ? response.getThankYouPageParams() : null;
                ThankYouPageParams.ExtraPec extraPec = thankYouPageParams != null ? thankYouPageParams.getExtraPec() : null;
                String pecAddress = extraPec != null ? extraPec.getPecAddress() : null;
                // Both branches pass the same home action id; only when an address exists is an
                // OpenMailLoginScreen carrying it handed to hu.b_2.b().e first.
                if (pecAddress != null) {
                    hu.b_2.b().e(new OpenMailLoginScreen(pecAddress));
                    c1_2.i(paymentSuccessFragment).p(R.id.action_paymentSuccessFragment_to_home, null, null);
                    break;
                } else {
                    Timber.i("No pec address -  why?!?!?!");
                    c1_2.i(paymentSuccessFragment).p(R.id.action_paymentSuccessFragment_to_home, null, null);
                    break;
                }
            case 18:
                // Does nothing when the fragment has no listener; otherwise it passes a
                // ShowcaseCardCategories keyed by ClubTypeTCKey.CORSI, with all other arguments
                // fixed.
                ClubCorsiFragment clubCorsiFragment = (ClubCorsiFragment) this.fragment;
                ShowcaseCategoriesListener showcaseCategoriesListener2 = clubCorsiFragment.listener;
                if (showcaseCategoriesListener2 != null) {
                    showcaseCategoriesListener = showcaseCategoriesListener2;
                }
                ClubTypeTCKey key = ClubTypeTCKey.CORSI;
                if (showcaseCategoriesListener != null) {
                    showcaseCategoriesListener.onShowcaseCategories(new ShowcaseCardCategories(0, 0, 0, "", 0.0F, 0.0F, null, key, null, 375, null));
                }
                break;
            case 19:
                RalbeTroErrorPageFragment ralbeTroErrorPageFragment = (RalbeTroErrorPageFragment) this.fragment;
                // errorPageArgs supplies the productType carried by each compile action, while the
                // ordinal below chooses which action is built.
                RalbeTroErrorPageArgs errorPageArgs = (RalbeTroErrorPageArgs) ralbeTroErrorPageFragment.args.getValue();
                // Routing follows the declaration order of RalbeTroProductType. Reordering or
                // inserting constants in that enum changes which compile screen each type opens.
                int ordinal = ((RalbeTroErrorPageArgs) ralbeTroErrorPageFragment.args.getValue()).productType.ordinal();
                RalbeTroProductType productType = errorPageArgs.productType;
                androidx.navigation.NavDirections actionOnlyNavDirections;
                // Example: ordinal 2 builds the MavRav compile action carrying the product type.
                // Any ordinal above 8 throws NoWhenBranchMatchedException, so a new enum constant
                // needs its own case here.
                switch (ordinal) {
                    case 0:
                        actionOnlyNavDirections = new RalbeTroErrorPageToBulletinCompileAction(productType);
                        break;
                    case 1:
                        actionOnlyNavDirections = new RalbeTroErrorPageToPagoPACompileAction(productType);
                        break;
                    case 2:
                        actionOnlyNavDirections = new RalbeTroErrorPageToMavRavCompileAction(productType);
                        break;
                    case 3:
                        actionOnlyNavDirections = new RalbeTroErrorPageToFrecciaCompileAction(productType);
                        break;
                    case 4:
                        actionOnlyNavDirections = new RalbeTroErrorPageToBolloAutoCompileAction(productType);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        Timber.i("Not yet implemented");
                        // Ordinals 5 to 8 all log and use this same action id, and no product type
                        // is passed.
                        actionOnlyNavDirections = new androidx.navigation.ActionOnlyNavDirections(R.id.action_ralbeTroErrorPageFragment_to_ralbeTroShowcaseFragment);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Reached for every ordinal from 0 to 8 once the switch has picked its directions.
                c1_2.i(ralbeTroErrorPageFragment).r(actionOnlyNavDirections);
                break;
            default: {
                fragment = this.fragment;
                // Its view model and args are read on every click, not cached by this listener.
                RalbeTroThankYouPageFragment ralbeTroThankYouPageFragment = (RalbeTroThankYouPageFragment) fragment;
                PayThankYouPageViewModel payThankYouPageViewModel = (PayThankYouPageViewModel) ralbeTroThankYouPageFragment.viewModel.getValue();
                // The receipt args pair the paymentId and paymentReference from the thank-you
                // page's navigation arguments.
                PaytipperReceiptArgs paytipperReceiptArgs = new PaytipperReceiptArgs(((RalbeTroThankYouPageArgs) ralbeTroThankYouPageFragment.args.getValue()).paymentId, ((RalbeTroThankYouPageArgs) ralbeTroThankYouPageFragment.args.getValue()).paymentReference);
                Timber.i("Calling Paytipper Receipt with args " + paytipperReceiptArgs);
                // The coroutine holds the view model and the receipt args, and is passed with the
                // view model's dispatcher and the scope from m_2.C to is.g.b.
                f0_2 scope = m_2.C(payThankYouPageViewModel);
                GetReceiptCoroutine getReceiptCoroutine = new GetReceiptCoroutine(payThankYouPageViewModel, paytipperReceiptArgs, null);
                is.g.b(scope, payThankYouPageViewModel.dispatcher, null, getReceiptCoroutine, 2);
            }
        }
    }
}
