/*
 * Abstract base for a binding with a header, a text input and an action button. Its constructor
 * keeps the four view references, and it leaves setModel to subclasses, which attach the view
 * model.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.cart.InsertPromoCodeViewModel;

public abstract class FormBaseBinding2 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final MaterialButton actionButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public final AppBarBinding headerBinding;

    /**
     * Mutable, unlike the view fields. It holds whatever setModel last received.
     */
    public InsertPromoCodeViewModel model;

    public FormBaseBinding2(Object bindingComponent, View root, AppBarBinding headerBinding, MaterialButton actionButton, TextInputEditText inputField, TextInputLayout inputLayout) {
        // Reserves three local observable field slots for subclasses' onFieldChange ids.
        super(bindingComponent, root, 3);
        this.headerBinding = headerBinding;
        this.actionButton = actionButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setModel(InsertPromoCodeViewModel model);
}
