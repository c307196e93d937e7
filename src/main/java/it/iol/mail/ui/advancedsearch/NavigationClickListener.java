/*
 * Handles a click by dispatching on kind to one of twenty behaviours, each needing only the
 * clicked view and a single target cast to the type that branch expects. Kinds 0 to 12 call static
 * handlers on search, mail, settings, pin, password, swipe and vote-app screens. Kinds 13 to 16
 * navigate from, or show dialogs over, service fragments. Kinds 17 and 18 open a fixed web page
 * from an app bar and close its popup, and any other kind opens a recommendation's link in a
 * custom tab.
 */
package it.iol.mail.ui.advancedsearch;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import navigation.NavController;

import app.splitinstall.AppUtils;
import app.ui.BaseDialogFragment2;
import outbrain.OutbrainInterstitialFragment;
import browser.CustomTabsIntent;
import links.RecommendationLinks;

import it.iol.mail.ui.appearance.AppearanceFragment;
import it.iol.mail.ui.attachmentpreview.AttachmentPreviewFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.resetpassword.ResetPasswordFragment;
import it.iol.mail.ui.settings.SettingsFragment;
import it.iol.mail.ui.smartinboxmove.SmartInboxMoveDialogFragment;
import it.iol.mail.ui.swipe.SwipeDialogFragment;
import it.iol.mail.ui.voteapp.VoteAppFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.club.LiberoClubCartSummaryFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroBolloAutoCompileFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroPagoPACompileFragment;
import it.telberio.mail.services.ui.AppBar;
import it.telberio.mail.services.ui.AppBarClub;

import entities.Recommendation;
import util.ContextUtils;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 to 18 are specific handlers, and any other value opens the
     * recommendation link.
     */
    public final int kind;
    public final Object target;

    /**
     * Takes target before kind, the reverse of the three-argument listeners in this package, and
     * keeps no argument field because no branch needs one.
     */
    public NavigationClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // This handler takes the view before the fragment, unlike the other static
                // handlers called here.
                IOLSearchAdvancedTabsFragment.onClearSearchClicked(view, (IOLSearchAdvancedTabsFragment) target);
                break;
            case 1:
                IOLTabMailFragment.onFilterLabelClick((IOLTabMailFragment) target, view);
                break;
            case 2:
                AppearanceFragment.navigateToConversationFragment((AppearanceFragment) target, view);
                break;
            case 3:
                AttachmentPreviewFragment.onActionClick((AttachmentPreviewFragment) target, view);
                break;
            case 4:
                ListProviderFragment.onNavLoginOption8Click((ListProviderFragment) target, view);
                break;
            case 5:
                MailListingFragment.onOtherNoSpamClick((MailListingFragment) target, view);
                break;
            case 6:
                MailNewFragment.onSendClick((MailNewFragment) target, view);
                break;
            case 7:
                PinFragment.pressDigit8((PinFragment) target, view);
                break;
            case 8:
                ResetPasswordFragment.onBackClick((ResetPasswordFragment) target, view);
                break;
            case 9:
                SettingsFragment.onHandleAccountClick((SettingsFragment) target, view);
                break;
            case 10:
                SmartInboxMoveDialogFragment.navigateToMovePopup((SmartInboxMoveDialogFragment) target, view);
                break;
            case 11:
                SwipeDialogFragment.onMarkAsReadClick((SwipeDialogFragment) target, view);
                break;
            case 12:
                VoteAppFragment.onBackClick((VoteAppFragment) target, view);
                break;
            case 13:
                // TempEntryPointFragment
                {
                    TempEntryPointFragment fragment = (TempEntryPointFragment) target;
                    int DEFAULT_FLAG = TempEntryPointFragment.DEFAULT_FLAG;
                    fragment.storeFakeAppCookies();
                    NavController navController = AppUtils.getNavController(fragment);
                    int action = R.id.action_tempEntryPointFragment_to_showcaseFragment;
                    Bundle bundle = new Bundle();
                    // Passes downForMaintenance as false in the bundle sent with the navigate
                    // call, with no navigation options.
                    bundle.putBoolean("downForMaintenance", false);
                    navController.navigate(action, bundle, null);
                }
                break;
            case 14:
                // LiberoClubCartSummaryFragment
                {
                    LiberoClubCartSummaryFragment fragment = (LiberoClubCartSummaryFragment) target;
                    int DEFAULT_VALUE = LiberoClubCartSummaryFragment.DEFAULT_VALUE;
                    NavController navController = AppUtils.getNavController(fragment);
                    int action = R.id.action_liberoClubCartSummaryFragment_to_liberoClubShippingAddressesFragment;
                    Bundle bundle = new Bundle();
                    // The shipping addresses destination receives isFromProfile as false, since
                    // this path starts from the cart summary.
                    bundle.putBoolean("isFromProfile", false);
                    navController.navigate(action, bundle, null);
                }
                break;
            case 15:
                // RalbeTroBolloAutoCompileFragment
                {
                    RalbeTroBolloAutoCompileFragment fragment = (RalbeTroBolloAutoCompileFragment) target;
                    int DEFAULT_INDEX = RalbeTroBolloAutoCompileFragment.DEFAULT_INDEX;
                    // Shows an image dialog titled with the phone string resource through the
                    // companion object; the other two arguments are null.
                    BaseDialogFragment2.Companion.showImageDialog(fragment, null, R.string.libero_pay_bollo_auto_dialog_title_phone, null);
                }
                break;
            case 16:
                // RalbeTroPagoPACompileFragment
                {
                    RalbeTroPagoPACompileFragment fragment = (RalbeTroPagoPACompileFragment) target;
                    int placeholderValue = RalbeTroPagoPACompileFragment.placeholderValue;
                    // Shows the same kind of dialog as kind 15 with the creditor code title, but
                    // through the static form, which takes an extra trailing int.
                    BaseDialogFragment2.showImageDialog(fragment, null, R.string.libero_pay_pagopa_dialog_title_creditor_code, null, 5);
                }
                break;
            case 17:
                // AppBar
                {
                    AppBar bar = (AppBar) target;
                    int DEFAULT_VALUE = AppBar.DEFAULT_VALUE;
                    // Kinds 17 and 18 behave identically except for the app bar type they cast to.
                    Uri uri = Uri.parse("https://info.portal.example/contratti/club/");
                    ContextUtils.openUri(bar.getContext(), uri);
                    PopupWindow popup = bar.popupWindow;
                    // The app bar's popup is dismissed only after the page has been handed to
                    // openUri.
                    popup.dismiss();
                }
                break;
            case 18:
                // AppBarClub
                {
                    AppBarClub bar = (AppBarClub) target;
                    int DEFAULT_VALUE = AppBarClub.DEFAULT_VALUE;
                    Uri uri = Uri.parse("https://info.portal.example/contratti/club/");
                    ContextUtils.openUri(bar.getContext(), uri);
                    PopupWindow popup = bar.popupWindow;
                    popup.dismiss();
                }
                break;
            default:
                // OutbrainInterstitialFragment
                {
                    OutbrainInterstitialFragment fragment = (OutbrainInterstitialFragment) target;
                    Recommendation recommendation = fragment.recommendation;
                    // The link is derived from the fragment's recommendation and may be null, in
                    // which case nothing is launched.
                    String url = RecommendationLinks.getUrl(recommendation);
                    FragmentActivity activity = fragment.getActivity();
                    // A detached fragment has no activity, so the click is ignored then; the
                    // custom tab is only built while the fragment is attached.
                    if (activity != null) {
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();
                        customTabsIntent.intent.addFlags(268435456);
                        if (url != null) {
                            // Opens the URL in a browser custom tab started from the host
                            // activity.
                            customTabsIntent.launchUrl(activity, Uri.parse(url));
                        }
                    }
                }
        }
    }
}
