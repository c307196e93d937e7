/*
 * Dispatches a click by kind to one of seven behaviours, casting target and argument for each
 * branch. Kinds 0 to 3 call static handlers for a star toggle, a folder, a menu item and a
 * sync-frequency confirmation, passing the clicked view. Kind 4 opens a showcase product, and kind
 * 5 navigates from the payment success screen to an in-app web view of the business activation
 * link. Any other kind reports a search category to a callback.
 */
package it.iol.mail.ui.advancedsearch;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.functions.Function1;
import app.ui.AbstractProductShowcaseFragment;
import cart.invoice.CartSummaryActionsKt;
import navigation.NavController;

import it.iol.mail.data.source.local.database.entities.Folder;
import it.iol.mail.ui.folderlist.FolderParentListAdapter;
import it.iol.mail.ui.listing.ListingMessages;
import it.iol.mail.ui.maillisting.MailListingFragment;
import it.iol.mail.ui.synchronization.SyncFrequencyFragment;
import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.SearchSettings;
import it.telberio.mail.services.domain.model.ShowcaseConfig;
import it.telberio.mail.services.domain.model.ThankYouPageParams;
import it.telberio.mail.services.fragment.cart.PaymentSuccessFragment;

import app.splitinstall.AppUtils;

/**
 * Click listener that forwards to one of several handlers, chosen by {@code kind}.
 */
public final class TabClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 select specific branches; any other value is treated as a search category
     * click.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TabClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EmailsTabsAdapter.EmailViewHolder.bindStarClick((EmailsTabsAdapter) target, (ListingMessages.MessageUI) argument, view);
                break;
            case 1:
                FolderParentListAdapter.FolderViewHolder.onFolderClickSecond((FolderParentListAdapter.FolderViewHolder) target, (Folder) argument, view);
                break;
            case 2:
                // Here target is a Menu and argument a MenuItem rather than a fragment, so this
                // kind must be built with those objects.
                MailListingFragment.onMenuItemClick((Menu) target, (MenuItem) argument, view);
                break;
            case 3:
                SyncFrequencyFragment.onConfirmClick((SyncFrequencyFragment) target, (View) argument, view);
                break;
            case 4:
                // AbstractProductShowcaseFragment
                {
                    AbstractProductShowcaseFragment fragment = (AbstractProductShowcaseFragment) target;
                    ShowcaseConfig.Product model = (ShowcaseConfig.Product) argument;
                    int INITIAL_INDEX = AbstractProductShowcaseFragment.INITIAL_INDEX;
                    fragment.onProductClick(model);
                }
                break;
            case 5:
                // PaymentSuccessFragment
                {
                    Fragment fragment = (PaymentSuccessFragment) target;
                    ThankYouPageParams.ExtraBusinessData data = (ThankYouPageParams.ExtraBusinessData) argument;
                    int DEFAULT_INDEX = PaymentSuccessFragment.DEFAULT_INDEX;
                    NavController navController = AppUtils.getNavController(fragment);
                    String banner = fragment.getString(R.string.payment_success_mail_business_activate_button);
                    // The data is cast to its LinkActivation subtype, so any other
                    // ExtraBusinessData subtype would fail here with a ClassCastException.
                    String url = ((ThankYouPageParams.ExtraBusinessData.LinkActivation) data).getLinkActivation();
                    int icon = R.drawable.ic_dismiss;
                    boolean warnings = true;
                    // Navigates with the activation button text as banner, the activation link, a
                    // dismiss icon and the warnings flag set to true; the trailing 32 is passed to
                    // the action builder as given.
                    navController.navigateTo(CartSummaryActionsKt.actionPaymentSuccessToIolWebView(banner, url, icon, warnings, 32));
                }
                break;
            default:
                Function1 onCategoryClicked = (Function1) target;
                SearchSettings.SearchCategory category = (SearchSettings.SearchCategory) argument;
                // The callback receives only the clicked category; the clicked view is not passed
                // on.
                onCategoryClicked.invoke(category);
        }
    }
}
