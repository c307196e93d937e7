package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base for a dialog with a message and two buttons.
 */
public abstract class DialogButtonsBinding extends ViewDataBinding {

  public DialogButtonsBinding(Object _bindingComponent, View _root,
      TextView messageText, MaterialButton positiveButton, MaterialButton negativeButton) {
    // No included bindings, so there are no local fields.
    super(_root, 0, _bindingComponent);
    this.messageText = messageText;
    // Positive and negative are both MaterialButton, so swapping the arguments still compiles.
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
}
