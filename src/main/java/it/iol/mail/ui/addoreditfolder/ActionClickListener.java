/*
 * Routes a click to one of four behaviours chosen by the int action fixed at construction, casting
 * the stored target and payload to the types each branch expects. Ids 0 to 2 pass target, payload
 * and the clicked view to static handlers of a folder editor, an attachment row and a PIN screen.
 * Any other id treats target as a showcase fragment and requests a customer-area web view when the
 * account type maps to a URL. When it does not, an error is logged instead.
 */
package it.iol.mail.ui.addoreditfolder;

import timber.log.Timber;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.biometric.BiometricPrompt;

import app.splitinstall.AppUtils;

import it.iol.mail.ui.mailnew.adapter.AttachmentListNewAdapter;
import it.iol.mail.ui.mailnew.model.Attachment;
import it.iol.mail.ui.pin.activity.PinActivity;
import it.telberio.mail.services.R;
import it.telberio.mail.services.core.model.AccountInfo;
import it.telberio.mail.services.core.model.AccountType;
import it.telberio.mail.services.fragment.showcase.ShowcaseFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * View click listener which dispatches the click action based on the action id
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any id other than 0, 1 or 2, negative ones included, takes
     * the default branch and casts target to ShowcaseFragment.
     */
    public final int action;
    /**
     * Target and payload are cast only at click time, so a pair that does not match the id throws
     * ClassCastException when the view is tapped, not when the listener is built.
     */
    public final Object target;
    public final Object payload;

    public ActionClickListener(final int action, final Object target, final Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case 0:
                AddOrEditFolderFragment.onSaveOrDeleteClicked((AddOrEditFolderFragment) target, (Button) payload, view);
                break;
            case 1:
                AttachmentListNewAdapter.AttachmentViewHolder.onAttachmentRemove((AttachmentListNewAdapter.AttachmentViewHolder) target, (Attachment) payload, view);
                break;
            case 2:
                PinActivity.onBiometricButtonClick((PinActivity) target, (BiometricPrompt) payload, view);
                break;
            default: {
                final ShowcaseFragment showcaseFragment = (ShowcaseFragment) target;
                String customerAreaUrl = null;
                AccountInfo accountInfo = showcaseFragment.getAccountInfoHolder().getAccountInfo();
                AccountType accountType = accountInfo == null ? null : accountInfo.getAccountType();
                // Missing account info or a missing account type gives -1; otherwise the type's
                // ordinal is looked up in the fragment's mapping table. Mapped values 1 and 2
                // choose one of two self-care URLs, -1 and 3 leave the URL null, and any other
                // value throws NoWhenBranchMatchedException out of onClick.
                switch (accountType == null ? -1 : ShowcaseFragment.WhenMappings.$SwitchMap$it$telberio$mail$services$core$model$AccountType[accountType.ordinal()]) {
                    case 1:
                        customerAreaUrl = "https://premium.mail-a.example/selfcare/myproducts";
                        break;
                    case 2:
                        customerAreaUrl = "https://premium.mail-b.example/selfcare/myproducts";
                        break;
                    case -1:
                    case 3:
                        customerAreaUrl = null;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // unit is set to ep.q_2.a only after the web-view request is made, so it stays
                // null exactly when no URL was chosen, and that drives the log below.
                ep.q_2 unit;
                if (customerAreaUrl != null) {
                    androidx.navigation.NavController navController = AppUtils.getNavController(showcaseFragment);
                    String title = showcaseFragment.getString(R.string.screen_name_customerAreaWebViewFragment);
                    int icon = R.drawable.ic_dismiss;

                    // The bundle carries the screen title, the chosen URL, the dismiss icon and
                    // three flags: cookies on, DOM storage on, go_to_home off. It is passed with
                    // action_global_iolWebViewFragment to the controller's p call.
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("webViewLink", customerAreaUrl);
                    bundle.putInt("icon", icon);
                    bundle.putBoolean("use_cookies", true);
                    bundle.putBoolean("go_to_home", false);
                    bundle.putBoolean("enable_dom_storage", true);
                    navController.p(R.id.action_global_iolWebViewFragment, bundle, null);

                    unit = ep.q_2.a;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // Account info is read again here, so the logged type is whatever the holder
                    // holds now, possibly null.
                    AccountInfo currentAccountInfo = showcaseFragment.getAccountInfoHolder().getAccountInfo();
                    Timber.e("No customerAreaUrl for account " + (currentAccountInfo != null ? currentAccountInfo.getAccountType() : null));
                }
                break;
            }
        }
    }

}
