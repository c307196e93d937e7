/*
 * Abstract holder for the PayPal payment row. It keeps a radio button and a text label as final
 * fields, and the subclass supplies them, along with the logo image view, from the inflated layout
 * through the constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodItemPaypalBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton creditCardRadioButton;
    @NonNull
    public final TextView label;

    public PaymentMethodItemPaypalBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton creditCardRadioButton, TextView label, ImageView paypalLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardRadioButton = creditCardRadioButton;
        this.label = label;
    }
}
