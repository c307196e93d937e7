/*
 * Uses the same routing scheme as the other dispatcher. Selector 0 passes a raw Map to
 * AccountPhotoDialogFragment, while 1 and every other value pass a Boolean to MailNewFragment and
 * MainActivity.
 */
package it.iol.mail.ui.handleaccount;

import androidx.activity.result.ActivityResultCallback;

import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.main.MainActivity;

import java.util.Map;

// Routes an activity result to the handler picked by the selector.
public final class ActivityResultMapDispatcher implements ActivityResultCallback {

    public final int selector;
    public final Object target;

    public ActivityResultMapDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast types depend only on the selector, so a target or result of another type throws
        // ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                AccountPhotoDialogFragment.onPermissionsResult(
                        (AccountPhotoDialogFragment) this.target,
                        (Map) result);
                break;
            case 1:
                MailNewFragment.onTakePictureResult(
                        (MailNewFragment) this.target,
                        (Boolean) result);
                break;
            // Every selector except 0 and 1 ends up here.
            default:
                MainActivity.onContactPermissionResult(
                        (MainActivity) this.target,
                        (Boolean) result);
                break;
        }
    }
}
