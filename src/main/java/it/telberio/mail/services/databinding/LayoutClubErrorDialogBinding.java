/*
 * Holds typed references to an error dialog's message text and its two buttons, set once by the
 * constructor; DEFAULT_VALUE is fixed at 0.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutClubErrorDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final TextView messageView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Parameters go positive button, negative button, message; subclasses must keep this order.
   */
  public LayoutClubErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button positiveButton, Button negativeButton, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
  }
}
