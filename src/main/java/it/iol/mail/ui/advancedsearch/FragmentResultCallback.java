/*
 * Receives an activity result and forwards it to one of three fragment handlers picked by kind,
 * casting both the owner and the raw result. Kind 0 expects an ActivityResult for the contacts
 * tab. Kind 1 and every other kind expect a Map result, for the account photo dialog and the
 * compose screen respectively.
 */
package it.iol.mail.ui.advancedsearch;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;

import java.util.Map;

/**
 * Activity result callback that forwards to one of several fragments, chosen by {@code kind}.
 */
public final class FragmentResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Fragment owner;

    public FragmentResultCallback(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        // The raw result's type depends on the launcher this callback was registered with, so the
        // kind must match that launcher or the cast fails.
        switch (kind) {
            case 0:
                IOLTabContactFragment.onContactPermissionRationaleResult((IOLTabContactFragment) owner, (ActivityResult) rawResult);
                break;
            case 1:
                AccountPhotoDialogFragment.onPermissionsResult((AccountPhotoDialogFragment) owner, (Map) rawResult);
                break;
            default:
                MailNewFragment.onCloudPermissionResult((MailNewFragment) owner, (Map) rawResult);
        }
    }
}
