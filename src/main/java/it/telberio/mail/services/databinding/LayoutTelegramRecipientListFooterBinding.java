/*
 * Base type for the recipient list footer binding; it passes its constructor arguments to
 * ViewDataBinding and declares no view fields or variables.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutTelegramRecipientListFooterBinding extends ViewDataBinding {
  public static final int emptyBindingId = 0;

  public LayoutTelegramRecipientListFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView footerImageView, TextView footerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
