/*
 * Holds a payment row's radio button and right-side label, with no observed local field slots.
 */
package app.databinding2;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodBinding3 extends ViewDataBinding {
  @NonNull
  public final RadioButton paypalRadio;

  @NonNull
  public final TextView rightLabel;

  /**
   * Both views are stored exactly as passed.
   */
  public PaymentMethodBinding3(Object _bindingComponent, View _root, RadioButton paypalRadio, TextView rightLabel) {
    super(_bindingComponent, _root, 0);
    this.paypalRadio = paypalRadio;
    this.rightLabel = rightLabel;
  }
}
