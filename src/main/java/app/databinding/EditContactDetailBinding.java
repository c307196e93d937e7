/*
 * Holds the views of a contact editing form (five text inputs, two of their layouts and a
 * container) plus an EditContactDetailViewModel field. Subclasses supply the views through the
 * constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel;

public abstract class EditContactDetailBinding extends ViewDataBinding {
    public final TextInputEditText companyInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText nameInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText surnameInput;
    public final TextInputLayout emailLayout;
    public final ConstraintLayout container;
    public final TextInputLayout phoneLayout;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public EditContactDetailViewModel viewModel;

    public EditContactDetailBinding(Object o, View view, TextInputEditText companyInput, TextInputEditText emailInput, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText surnameInput, TextInputLayout emailLayout, ConstraintLayout container, TextInputLayout phoneLayout) {
        // Reserves seven observable field slots with the runtime for the subclass's tracked
        // values.
        super(o, view, 7);
        this.companyInput = companyInput;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.surnameInput = surnameInput;
        this.emailLayout = emailLayout;
        this.container = container;
        this.phoneLayout = phoneLayout;
    }

    public abstract void setViewModel(EditContactDetailViewModel viewModel);
}
