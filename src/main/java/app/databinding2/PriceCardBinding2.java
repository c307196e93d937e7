/*
 * Declares a binding base for a price card, keeping its root layout, action button, price view and
 * two texts in final fields assigned by the constructor. The superclass tracks no observed fields,
 * so subclasses have none to report in onFieldChange.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public abstract class PriceCardBinding2 extends ViewDataBinding {

  public PriceCardBinding2(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, MaterialButton actionButton, CustomPriceTextView priceText,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.priceText = priceText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public final ConstraintLayout rootLayout;

  public final MaterialButton actionButton;

  public final CustomPriceTextView priceText;

  public final TextView titleText;

  public final TextView subtitleText;
}
