/*
 * Handles clicks for a TempEntryPointFragment in one of two modes fixed by kind at construction.
 * Kind 0 calls mockClubLogin with a NavigateToThankYouPageAction bound to the same fragment; any
 * other kind stores the fake app cookies, builds the cart-summary arguments and passes them with
 * the action id to the NavController's p method.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import app.splitinstall.AppUtils;

import androidx.navigation.NavController;

import it.telberio.mail.services.R;
import it.telberio.mail.services.fragment.TempEntryPointFragment;

public final class CartClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final TempEntryPointFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        TempEntryPointFragment tempEntryPointFragment = this.fragment;
        switch (i) {
            case 0:
                int ignored = TempEntryPointFragment.$r8$clinit;
                tempEntryPointFragment.mockClubLogin(new TempEntryPointFragment.NavigateToThankYouPageAction(tempEntryPointFragment));
                return;
            // Every kind other than 0, for example 1 or -1, takes this branch.
            default:
                int ignoredToo = TempEntryPointFragment.$r8$clinit;
                // Cookies are stored before the NavController is fetched, so they are in place
                // before p is called.
                tempEntryPointFragment.storeFakeAppCookies();
                int actionId = R.id.action_tempEntryPointFragment_to_cartSummaryFragment;
                NavController navController = AppUtils.getNavController(tempEntryPointFragment);
                // All three arguments are set explicitly: no mirilio response, no new PayPal
                // configuration, and not a club cart.
                Bundle bundle = new Bundle();
                bundle.putString("mirilioResponse", null);
                bundle.putBoolean("configureNewPaypal", false);
                bundle.putBoolean("isClubCart", false);
                navController.p(actionId, bundle, null);
                return;
        }
    }

    public CartClickListener(TempEntryPointFragment tempEntryPointFragment, int i) {
        this.kind = i;
        this.fragment = tempEntryPointFragment;
    }
}
