/*
 * Holds typed references to the views of an address entry form, plus a slot for its view model.
 * The static inflate method builds the layout through the data binding library, which returns the
 * concrete subclass. The constructor only stores each view it receives. Nothing here observes or
 * writes data; tying the view model to the views is left to whichever subclass implements
 * setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pay.viewmodel.PagoPaCompileViewModel;

public abstract class AddressFormBinding3 extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant:
     * readers load it at run time instead of having the value copied into their own class.
     */
    public static final int ZERO;
    static {
        ZERO = 0;
    }
    /**
     * The included app bar is held as a nested binding, not a plain view.
     */
    public final AppBarBinding addressBlock;
    public final Button cancelButton;
    public final ConstraintLayout container;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText surnameInput;
    public final TextInputEditText townInput;
    public final TextInputLayout emailLayout;
    public final TextInputLayout nameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout surnameLayout;
    public final MaterialButton submitAddress;
    public final TextInputLayout zipLayout;
    public final TextInputEditText zipcodeInput;
    public PagoPaCompileViewModel mViewModel;

    /**
     * Parameter order does not follow field order: emailLayout comes before emailInput, and
     * zipcodeInput follows townInput. Swapping two TextInputEditText arguments still compiles but
     * wires the wrong views.
     */
    public AddressFormBinding3(Object bindings, View root, AppBarBinding addressBlock, Button cancelButton, ConstraintLayout container, TextInputLayout emailLayout, TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText surnameInput, TextInputEditText townInput, TextInputEditText zipcodeInput, TextInputLayout nameLayout, TextInputLayout phoneLayout, MaterialButton submitAddress, TextInputLayout streetLayout, TextInputLayout surnameLayout, TextInputLayout zipLayout) {
        // The 13 tells the base class how many observable local fields to track for this layout.
        super(bindings, root, 13);
        this.addressBlock = addressBlock;
        this.cancelButton = cancelButton;
        this.container = container;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.surnameInput = surnameInput;
        this.townInput = townInput;
        this.zipcodeInput = zipcodeInput;
        this.emailLayout = emailLayout;
        this.nameLayout = nameLayout;
        this.phoneLayout = phoneLayout;
        this.streetLayout = streetLayout;
        this.surnameLayout = surnameLayout;
        this.submitAddress = submitAddress;
        this.zipLayout = zipLayout;
    }

    public abstract void setViewModel(PagoPaCompileViewModel viewModel);

    public static AddressFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        // Passing null as the last argument makes the library use its default binding component.
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_pagopa_compile, root, attachToRoot, null);
    }
}
