/*
 * Declares the form's views, a view model slot and a static inflate that builds the concrete
 * binding from its layout. The subclass supplies the views and implements setViewModel. Most
 * inputs come as a TextInputEditText with its TextInputLayout. holderNameField is an
 * AutoCompleteTextView instead. continueButton and confirmButton stand apart from the field pairs.
 */
package app.databinding2;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.pay.viewmodel.PaytipperFormViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of the car tax form (fragment_libero_pay_bollo_auto_compile) with a
 * PaytipperFormViewModel: the vehicle type (holderName), the plate (cardNumber), the payer's first
 * and last name (expiryDate, securityCode), email and phone, each with its layout.
 */
public abstract class BulletinDataFormBaseBinding extends ViewDataBinding {
    /**
     * appBar is an included binding, not a View, so its own views are reached through its fields.
     */
    public final AppBarBinding appBar;
    public final ConstraintLayout rootLayout;
    /**
     * Each text field below has a matching TextInputLayout further down, which hosts that field's
     * hint and error.
     */
    public final TextInputEditText emailField;
    public final TextInputEditText expiryDateField;
    public final TextInputEditText securityCodeField;
    public final TextInputEditText cardNumberField;
    public final TextInputEditText phoneField;
    public final AutoCompleteTextView holderNameField;
    public final TextInputLayout emailLayout;
    public final TextInputLayout expiryDateLayout;
    public final MaterialButton continueButton;
    public final TextInputLayout securityCodeLayout;
    public final TextInputLayout cardNumberLayout;
    public final TextInputLayout phoneLayout;
    public final ImageView confirmButton;
    public final TextInputLayout holderNameLayout;

    /**
     * Public and not final. The base never assigns it, so it reads null until a subclass sets it.
     */
    public PaytipperFormViewModel viewModel;

    public BulletinDataFormBaseBinding(Object bindingComponent, View root, AppBarBinding appBar, ConstraintLayout rootLayout,
            TextInputEditText emailField, TextInputEditText expiryDateField, TextInputEditText securityCodeField,
            TextInputEditText cardNumberField, TextInputEditText phoneField, AutoCompleteTextView holderNameField,
            TextInputLayout emailLayout, TextInputLayout expiryDateLayout, MaterialButton continueButton,
            TextInputLayout securityCodeLayout, TextInputLayout cardNumberLayout, TextInputLayout phoneLayout,
            ImageView confirmButton, TextInputLayout holderNameLayout) {
        // Reserves 14 local field slots, indexes 0 to 13, in which the subclass can register
        // observables that trigger a rebind when they change.
        super(bindingComponent, root, 14);
        this.appBar = appBar;
        this.rootLayout = rootLayout;
        this.emailField = emailField;
        this.expiryDateField = expiryDateField;
        this.securityCodeField = securityCodeField;
        this.cardNumberField = cardNumberField;
        this.phoneField = phoneField;
        this.holderNameField = holderNameField;
        this.emailLayout = emailLayout;
        this.expiryDateLayout = expiryDateLayout;
        this.continueButton = continueButton;
        this.securityCodeLayout = securityCodeLayout;
        this.cardNumberLayout = cardNumberLayout;
        this.phoneLayout = phoneLayout;
        this.confirmButton = confirmButton;
        this.holderNameLayout = holderNameLayout;
    }

    /**
     * Each concrete binding implements how the model is stored and applied to the views.
     */
    public abstract void setViewModel(PaytipperFormViewModel viewModel);

    /**
     * A null component selects the library's default binding component. With attachToRoot false,
     * root only supplies layout params.
     */
    public static BulletinDataFormBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_bollo_auto_compile, root, attachToRoot, null);
    }
}
