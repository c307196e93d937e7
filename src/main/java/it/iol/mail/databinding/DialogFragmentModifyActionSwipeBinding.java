/*
 * Holds typed references to a swipe-action picker: a back image button plus delete, mark-as-read,
 * mark-as-spam and move buttons. A subclass constructor sets them once, after ViewDataBinding is
 * initialized.
 */
package it.iol.mail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.ImageButtonCustomColor;

public abstract class DialogFragmentModifyActionSwipeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageButtonCustomColor backButton;

  @NonNull
  public final ButtonCustomColor deleteButton;

  @NonNull
  public final ButtonCustomColor markAsReadButton;

  @NonNull
  public final ButtonCustomColor markAsSpamButton;

  @NonNull
  public final ButtonCustomColor moveButton;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * All four action buttons share ButtonCustomColor, so their order must match the casts in
   * DialogFragmentModifyActionSwipeBindingImpl. A swap still compiles but wires the wrong button
   * to a field.
   */
  public DialogFragmentModifyActionSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButtonCustomColor backButton, ButtonCustomColor deleteButton,
      ButtonCustomColor markAsReadButton, ButtonCustomColor markAsSpamButton,
      ButtonCustomColor moveButton, ConstraintLayoutCustomColor header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteButton = deleteButton;
    this.markAsReadButton = markAsReadButton;
    this.markAsSpamButton = markAsSpamButton;
    this.moveButton = moveButton;
  }
}
