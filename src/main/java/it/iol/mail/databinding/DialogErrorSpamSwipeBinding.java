/*
 * Holds typed references to a dialog's title text, message text, spam checkbox and confirm label.
 * A subclass constructor assigns them once, after ViewDataBinding is set up. DEFAULT_VALUE is a
 * public constant that the static initializer fixes to 0.
 */
package it.iol.mail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.ui.widget.CheckBoxCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

public abstract class DialogErrorSpamSwipeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final CheckBoxCustomColor checkboxSpam;

  @NonNull
  public final TextViewCustomColor confirmLabel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextViewCustomColor titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * messageText is a plain TextView, while the other three are custom-color widgets. The subclass
   * must cast each slot to the exact parameter type at its position.
   */
  public DialogErrorSpamSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBoxCustomColor checkboxSpam, TextViewCustomColor confirmLabel, TextView messageText,
      TextViewCustomColor titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxSpam = checkboxSpam;
    this.confirmLabel = confirmLabel;
    this.messageText = messageText;
    this.titleText = titleText;
  }
}
