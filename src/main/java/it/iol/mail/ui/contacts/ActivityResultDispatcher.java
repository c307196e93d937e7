/*
 * Routes an activity result to the permission-result handler of one of two fragment types, picked
 * by the selector fixed at construction; both fields are final, so a given instance always calls
 * the same handler.
 */
package it.iol.mail.ui.contacts;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import dagger.android.support.DaggerFragment;

import it.iol.mail.ui.mailnew.MailNewFragment;

public final class ActivityResultDispatcher implements ActivityResultCallback {
  public final int selector;
  public final DaggerFragment fragment;

  public ActivityResultDispatcher(DaggerFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final void onActivityResult(Object result) {
    int selector = this.selector;
    DaggerFragment fragment = this.fragment;
    // 0 forwards to IOLContactsFragment, any other value to MailNewFragment
    switch (selector) {
      case 0:
        // The casts rely on the fragment matching the selector; a mismatch throws
        // ClassCastException here, not in the constructor.
        IOLContactsFragment.handleContactPermissionResult((IOLContactsFragment) fragment, (ActivityResult) result);
        return;
      default:
        MailNewFragment.onContactPermissionResult((MailNewFragment) fragment, (ActivityResult) result);
        return;
    }
  }
}
