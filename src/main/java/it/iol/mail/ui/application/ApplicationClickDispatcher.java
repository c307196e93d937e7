/*
 * Maps one click listener onto many screens: the type chosen at construction, from 0 to 16 with
 * any other value falling to the default, decides how the stored target is cast and what the click
 * does. Types 0 to 10 delegate to static handlers of the target's class, while the rest act inline
 * or through helpers: opening a showcase link, flushing a fragment's cache, re-observing shipping
 * addresses and loading the cart, reporting a category click, showing an image dialog, navigating
 * from an app bar popup, or opening a contact page. Only type 13 uses the mutable observer field,
 * so that state belongs to one dispatcher instance.
 */
package it.iol.mail.ui.application;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.m_2;
import androidx.lifecycle.LifecycleOwner;

import app.club2.ShippingAddressesObserver;

import app.ui.BaseDialogFragment2;

import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.listprovider.ListProviderFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.managefilter.ManageFilterFragment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.iol.mail.ui.pin.fragment.PinFragment;
import it.iol.mail.ui.recoverpassword.RecoverPasswordFragment;
import it.iol.mail.ui.security.SecurityFragment;
import it.iol.mail.ui.splash.launch.LaunchFragment;
import it.iol.mail.ui.tutorial.TutorialFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.adapter.showcase.GenericShowcaseItemViewHolder;
import it.telberio.mail.services.domain.model.ClubTypeTCKey;
import it.telberio.mail.services.domain.model.ShowcaseCardCategories;
import it.telberio.mail.services.fragment.TempEntryPointFragment;
import it.telberio.mail.services.fragment.club.LiberoClubShippingAddressesFragment;
import it.telberio.mail.services.fragment.pay.RalbeTroMavRavCompileFragment;
import it.telberio.mail.services.ui.AppBar;
import it.telberio.mail.services.ui.AppBarClub;

import app.club.showcase.ShopClubTabFragment;
import app.club.showcase.ShowcaseSlidersListener;

import util.ContextUtils;

import club.dorreria.GetCartSuspendLambda;
import club.dorreria.LiberoClubShippingAddressesViewModel;

/**
 * Forwards click events to the handler selected by the type.
 * Implements {@link View.OnClickListener} to propagate the click event.
 */
@SuppressWarnings("WeakerAccess")
public final class ApplicationClickDispatcher implements View.OnClickListener {
    /**
     * Cast on every click to the class its type needs; a mismatch throws ClassCastException inside
     * onClick.
     */
    public final Object target;
    public final int type;
    /**
     * Observer registered by the latest type-13 click, kept so the next click can detach it first;
     * null until then and unused by other types.
     */
    private LiberoClubShippingAddressesFragment.LambdaObserver addressesObserver;

    public ApplicationClickDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(final View view) {
        switch (type) {
            case 0:
                ApplicationFragment.onFolderListClick((ApplicationFragment) target, view);
                break;
            case 1:
                AccountPhotoDialogFragment.onPhotoClick((AccountPhotoDialogFragment) target, view);
                break;
            case 2:
                ListProviderFragment.onNavLoginOption1Click((ListProviderFragment) target, view);
                break;
            case 3:
                MailNewFragment.onCreateViewClick((MailNewFragment) target, view);
                break;
            case 4:
                ManageFilterFragment.onMoveInFieldClick((ManageFilterFragment) target, view);
                break;
            case 5:
                PinActivity.onPinClick((PinActivity) target, view);
                break;
            case 6:
                PinFragment.pressDigit4((PinFragment) target, view);
                break;
            case 7:
                RecoverPasswordFragment.onInfoClick((RecoverPasswordFragment) target, view);
                break;
            case 8:
                SecurityFragment.onScreenshotBlockedClick((SecurityFragment) target, view);
                break;
            case 9:
                LaunchFragment.onRegisterClicked((LaunchFragment) target, view);
                break;
            case 10:
                TutorialFragment.onCloseTutorialClick((TutorialFragment) target, view);
                break;
            case 11: {
                final GenericShowcaseItemViewHolder holder = (GenericShowcaseItemViewHolder) target;
                final String link = holder.getLink();
                Uri uri = null;
                try {
                    uri = Uri.parse(link);
                } catch (Exception ignored) {
                    // a link that cannot be parsed is passed on as null
                }
                ContextUtils.openUri(holder.context, uri);
                break;
            }
            case 12: {
                final TempEntryPointFragment fragment = (TempEntryPointFragment) target;
                // The cache is flushed before the toast, so the message appears only after flush
                // returns without throwing.
                fragment.cache.flush();
                Toast.makeText(fragment.requireContext(), "Cache reset done!", Toast.LENGTH_LONG).show();
                break;
            }
            case 13: {
                final LiberoClubShippingAddressesFragment fragment = (LiberoClubShippingAddressesFragment) target;
                final LiberoClubShippingAddressesViewModel viewModel = fragment.getViewModel();
                final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                // Each click replaces the observer added by the previous click; it is bound to the
                // view lifecycle and removed when that view is destroyed.
                if (addressesObserver != null) {
                    viewModel.addresses.removeObserver(addressesObserver);
                }
                addressesObserver = new LiberoClubShippingAddressesFragment.LambdaObserver(new ShippingAddressesObserver(fragment));
                viewModel.addresses.observe(viewLifecycleOwner, addressesObserver);
                // The view model is fetched again and a GetCartSuspendLambda built on it is handed
                // to is.g.b together with m_2.C of that view model, only after the observer above
                // is in place.
                final LiberoClubShippingAddressesViewModel launchViewModel = fragment.getViewModel();
                is.g.b(m_2.C(launchViewModel), null, null, new GetCartSuspendLambda(launchViewModel, null), 3);
                break;
            }
            case 14: {
                final ShopClubTabFragment fragment = (ShopClubTabFragment) target;
                final ShowcaseSlidersListener listener = fragment.getSlidersListener();
                final ClubTypeTCKey key = ClubTypeTCKey.BIGLIETTERIA;
                // The card carries the BIGLIETTERIA key, 375 and the text "fake", with zeros and
                // nulls elsewhere; this is the only data onCategoryClick receives.
                listener.onCategoryClick(new ShowcaseCardCategories(0, 0, 0, "fake", 0.0F, 0.0F, null, key, null, 375, null));
                break;
            }
            case 15:
                // Here the target is the compile fragment but the handler lives in
                // BaseDialogFragment2, which receives the RAV title string and image resources to
                // show.
                BaseDialogFragment2.showImageDialog((RalbeTroMavRavCompileFragment) target,
                        R.string.libero_pay_mav_rav_dialog_title_code_rav, null, R.drawable.ralbetro_rav_codice, 2);
                break;
            case 16: {
                final AppBar bar = (AppBar) target;
                final Bundle bundle = new Bundle();
                // Navigation to the my-orders destination runs with an empty Bundle before the
                // popup is dismissed, so the popup closes only after navigation returns.
                bar.navController.p(R.id.action_global_liberoClubMyOrdersFragment, bundle, null);
                bar.popupWindow.dismiss();
                break;
            }
            default: {
                // Every type outside 0 to 16, including negative ones, lands here and needs an
                // AppBarClub target.
                final AppBarClub club = (AppBarClub) target;
                final Uri contactUri = Uri.parse("https://portal.example/contatti");
                ContextUtils.openUri(club.getContext(), contactUri);
                // Dismissing comes after openUri, so the popup stays open if opening the contact
                // page throws.
                club.popupWindow.dismiss();
                break;
            }
        }

    }
}
