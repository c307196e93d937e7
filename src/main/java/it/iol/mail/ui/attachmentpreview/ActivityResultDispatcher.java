/*
 * Routes an activity result to one of three static fragment handlers, chosen by the index fixed at
 * construction. Index 0 and 1 cast the result to Boolean for the attachment preview or new-mail
 * handler; any other index casts it to ActivityResult for the launch handler.
 */
package it.iol.mail.ui.attachmentpreview;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import it.iol.mail.ui.base.BaseFragment;
import it.iol.mail.ui.mailnew.MailNewFragment;
import it.iol.mail.ui.splash.launch.LaunchFragment;

/** Dispatches the result of a Fragment.registerForActivityResult to the method selected by index */
public final class ActivityResultDispatcher implements ActivityResultCallback {
  /**
   * The index and the fragment's class must match, because the switch casts the fragment to the
   * class the index selects; a mismatched pair throws ClassCastException when the result arrives.
   */
  public final int index;
  public final BaseFragment fragment;

  public ActivityResultDispatcher(BaseFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    switch (index) {
      case 0:
        AttachmentPreviewFragment.onPermissionResult((AttachmentPreviewFragment) fragment, (Boolean) result);
        break;
      case 1:
        MailNewFragment.onContactPermissionResult((MailNewFragment) fragment, (Boolean) result);
        break;
      default:
        LaunchFragment.onSignupResult((LaunchFragment) fragment, (ActivityResult) result);
        break;
    }
  }
}
