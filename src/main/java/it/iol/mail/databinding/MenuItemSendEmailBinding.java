/*
 * Wraps the single root view of the send-email menu item and returns it from getRoot; the private
 * constructor allows instances only from within this class.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MenuItemSendEmailBinding implements ViewBinding {
  private final View rootView;

  private MenuItemSendEmailBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
