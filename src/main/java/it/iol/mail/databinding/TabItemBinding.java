/*
 * Implements ViewBinding with only a getRoot member and no view fields.
 */
package it.iol.mail.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class TabItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
