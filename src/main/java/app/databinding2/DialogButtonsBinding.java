/*
 * Declares the binding base for a confirmation popup layout, holding its message text and two
 * buttons in final fields set by the constructor. It tracks no observed fields. The static inflate
 * methods build the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  public DialogButtonsBinding(Object _bindingComponent, View _root,
      TextView messageText, MaterialButton positiveButton, MaterialButton negativeButton) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  public final TextView messageText;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  public static final int LAYOUT_INDEX;
  static {
    LAYOUT_INDEX  = 0;
  }

  public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the inflated view starts detached.
    return inflate(inflater, null, false);
  }

  public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.layout_dialog_mail_business_confirm_popup, root, attachToRoot, null);
  }
}
