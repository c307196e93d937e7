/*
 * Forwards a Boolean activity result to one of three static fragment handlers chosen by the index
 * given at construction: 0 to the attachment preview, 1 to the account photo dialog, and any other
 * value to the new-mail handler.
 */
package it.iol.mail.ui.attachmentpreview;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import it.iol.mail.ui.handleaccount.AccountPhotoDialogFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;

/** Dispatches an activity result to the fragment method selected by index */
public final class FragmentResultDispatcher implements ActivityResultCallback {
  public final int index;
  public final Fragment fragment;

  public FragmentResultDispatcher(Fragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    // The fragment is cast to the class the index selects, so the index and fragment must match or
    // a ClassCastException is thrown.
    switch (index) {
      case 0:
        AttachmentPreviewFragment.onPermissionRequestResult((AttachmentPreviewFragment) fragment, (Boolean) result);
        break;
      case 1:
        AccountPhotoDialogFragment.onPhotoResult((AccountPhotoDialogFragment) fragment, (Boolean) result);
        break;
      default:
        MailNewFragment.onCcPermissionResult((MailNewFragment) fragment, (Boolean) result);
        break;
    }
  }
}
