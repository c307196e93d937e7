/*
 * Forwards an activity result to one of three rest-fragment handlers chosen by kind. Kind 0 and
 * every kind other than 1 expect a Boolean result, for the contacts tab and the attachment
 * save-in-folder handler. Kind 1 expects an ActivityResult for the advanced search rationale.
 */
package it.iol.mail.ui.advancedsearch;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.iol.mail.ui.advancedsearch.showcase.IOLSearchAdvancedFragment;
import it.iol.mail.ui.attachmentpreview.IOLAttachmentPreviewFragment;
import it.iol.mail.ui.base.IOLRestFragment;

/**
 * Activity result callback that forwards to one of several fragments, chosen by {@code kind}.
 */
public final class RestResultCallback implements ActivityResultCallback {
    public final int kind;
    public final IOLRestFragment owner;

    public RestResultCallback(IOLRestFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object rawResult) {
        // The owner is only cast when the result arrives, so a kind paired with the wrong fragment
        // fails with a ClassCastException at that point rather than at construction.
        switch (kind) {
            case 0:
                IOLTabContactFragment.onContactPermissionResult((IOLTabContactFragment) owner, (Boolean) rawResult);
                break;
            case 1:
                IOLSearchAdvancedFragment.handleRationaleResult((IOLSearchAdvancedFragment) owner, (ActivityResult) rawResult);
                break;
            default:
                IOLAttachmentPreviewFragment.onSaveInFolderPermissionResult((IOLAttachmentPreviewFragment) owner, (Boolean) rawResult);
        }
    }
}
