/*
 * Abstract binding holding a confirm button and a message text view for one layout root; the zero
 * passed to the super constructor means no observed local fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  public ButtonTextBinding(Object _bindingComponent, View _root,
      Button confirmButton, TextView messageView) {
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }
  public final Button confirmButton;
  public final TextView messageView;
  public static final int buttonIndex = 0;
}
