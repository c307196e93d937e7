/*
 * Holds typed references to a popup's body text and its two material buttons, set once by the
 * constructor; DEFAULT_VALUE is fixed at 0.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutDialogLiberoClubPopupBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The order is message, negative, positive, which differs from the error dialog's button order,
   * so arguments cannot be copied across.
   */
  public LayoutDialogLiberoClubPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageView, MaterialButton negativeButton,
      MaterialButton positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }
}
