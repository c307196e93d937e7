/*
 * Holds a dialog's message text and two buttons as public final fields, reserving no observed
 * local field slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorDialogBinding extends ViewDataBinding {
  public static final int ZERO;

  @NonNull
  public final MaterialButton buttonA;

  @NonNull
  public final MaterialButton buttonB;

  @NonNull
  public final TextView messageText;

  static {
    ZERO = 0;
  }

  /**
   * Callers pass the message first and then the two buttons; each is stored as given.
   */
  public ErrorDialogBinding(Object _bindingComponent, View _root, TextView messageText, MaterialButton buttonA,
      MaterialButton buttonB) {
    super(_bindingComponent, _root, 0);
    this.messageText = messageText;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
  }
}
