/*
 * Abstract holder for the add-payment row. It keeps a text label and an image button as final
 * fields, and a concrete subclass finds those views in the inflated layout and passes them in
 * through the constructor.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentMethodItemAddPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView addPaymentLabel;
    @NonNull
    public final ImageButton imageButton;

    public PaymentMethodItemAddPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addPaymentLabel, ImageButton imageButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addPaymentLabel = addPaymentLabel;
        this.imageButton = imageButton;
    }
}
