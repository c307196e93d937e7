/*
 * Decides what a click on an error dialog does, from the premium error that
 * ApiErrorExtractorKt.getPremiumError finds in the stored throwable. Codes with ordinals 0 to 5
 * either pop the back stack, when maintenance is true, or open the global showcase, then dismiss
 * the dialog. Any later ordinal runs the retry action and dismisses only when there is none. With
 * no premium error the click has no effect and the dialog stays open.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import app.splitinstall.AppUtils;
import app.util.codec.ApiErrorExtractorKt;


import androidx.navigation.NavController;

import it.telberio.mail.services.R;
import it.telberio.mail.services.domain.model.ApiPremiumError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {

    public final Throwable error;
    public final boolean maintenance;
    public final BaseDialogFragment2 fragment;
    public final Function0<Unit> retryAction;

    public ErrorDialogClickListener(Throwable error, boolean maintenance, BaseDialogFragment2 fragment, Function0<Unit> retryAction) {
        this.error = error;
        this.maintenance = maintenance;
        this.fragment = fragment;
        this.retryAction = retryAction;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ApiPremiumError premiumError = ApiErrorExtractorKt.getPremiumError(this.error);
        // A null premium error skips the switch entirely, so neither navigation nor dismissal
        // happens.
        if (premiumError != null) {
            // Ordinal 5 opens the showcase flagged as down for maintenance, 0 to 4 without the flag
            switch (premiumError.getCod().ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    // The maintenance flag wins: with it set, ordinal 2 pops the back stack and
                    // never opens the showcase; without it, ordinal 2 opens the showcase with
                    // downForMaintenance false.
                    if (this.maintenance) {
                        AppUtils.getNavController(this.fragment).popBackStack();
                    } else {
                        NavController navController = AppUtils.getNavController(this.fragment);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("downForMaintenance", false);
                        navController.navigate(R.id.action_global_showcaseFragment, bundle, null);
                    }
                    dialogInterface.dismiss();
                    return;
                case 5:
                    if (this.maintenance) {
                        AppUtils.getNavController(this.fragment).popBackStack();
                    } else {
                        NavController navController2 = AppUtils.getNavController(this.fragment);
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("downForMaintenance", true);
                        navController2.navigate(R.id.action_global_showcaseFragment, bundle2, null);
                    }
                    dialogInterface.dismiss();
                    return;
                // Ordinals of 6 and up land here.
                default:
                    Function0<Unit> action = this.retryAction;
                    Unit result = null;
                    if (action != null) {
                        action.invoke();
                        result = Unit.INSTANCE;
                    }
                    // result is still null only when no retry action was given, so for ordinal 6
                    // with a null action the dialog is dismissed; with an action it stays open.
                    if (result == null) {
                        dialogInterface.dismiss();
                        return;
                    }
                    return;
            }
        }
    }
}
