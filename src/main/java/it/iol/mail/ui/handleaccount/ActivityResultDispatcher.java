/*
 * Lets one callback class stand in for three result handlers: the selector fixed at construction
 * chooses both the static handler and the types that target and result are cast to.
 */
package it.iol.mail.ui.handleaccount;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.main.MainActivity;

// Routes an activity result to the handler picked by the selector.
public final class ActivityResultDispatcher implements ActivityResultCallback {

    public final int selector;
    public final Object target;

    public ActivityResultDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Selector and target must agree: 0 expects an AccountPhotoDialogFragment and a Boolean,
        // and 1 a MailNewFragment and a Boolean; a mismatched pair throws ClassCastException.
        switch (this.selector) {
            case 0:
                AccountPhotoDialogFragment.onBooleanResult(
                        (AccountPhotoDialogFragment) this.target,
                        (Boolean) result);
                break;
            case 1:
                MailNewFragment.onCcnPermissionResult(
                        (MailNewFragment) this.target,
                        (Boolean) result);
                break;
            // Any other selector, such as 2 or -1, reaches MainActivity with the ActivityResult.
            default:
                MainActivity.onPowerManagementResult(
                        (MainActivity) this.target,
                        (ActivityResult) result);
                break;
        }
    }
}
