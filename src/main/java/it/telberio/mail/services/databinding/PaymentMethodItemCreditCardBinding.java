/*
 * Abstract holder for a credit-card payment row. It exposes the row's grid container, logo button,
 * two text labels and radio button as final fields, which the subclass fills once from the
 * inflated layout.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodItemCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final GridLayout allCreditCardLayout;
    @NonNull
    public final ImageButton creditCardLogo;
    @NonNull
    public final TextView label;
    @NonNull
    public final RadioButton paypalRadioButton;
    @NonNull
    public final TextView rightLabel;

    /**
     * Fields are assigned in parameter order, which is not the same as the order of the array
     * slots the subclass reads from.
     */
    public PaymentMethodItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, GridLayout allCreditCardLayout, ImageButton creditCardLogo, TextView label, RadioButton paypalRadioButton, TextView rightLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allCreditCardLayout = allCreditCardLayout;
        this.creditCardLogo = creditCardLogo;
        this.label = label;
        this.paypalRadioButton = paypalRadioButton;
        this.rightLabel = rightLabel;
    }
}
