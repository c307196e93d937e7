/*
 * Abstract base for a form binding. It holds an included app bar, an auto-complete field, email
 * and password inputs with their layouts, a confirmation layout, a message text and a submit
 * button, plus a CreatePecAccountViewModel. The constructor only stores the views it is handed.
 * Subclasses supply setViewModel, and the static inflate methods create the binding from the
 * fragment layout.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pec.status.CreatePecAccountViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatAutoCompleteTextView autoCompleteField;
    public final TextInputEditText emailField;
    public final TextInputLayout emailLayout;
    public final AppBarBinding includedBinding;
    public final TextInputEditText passwordField;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmLayout;
    public final AppCompatTextView messageText;

    public final MaterialButton submitButton;

    /**
     * Not final, unlike the view fields; it is the model slot that setViewModel implementations
     * work with.
     */
    public CreatePecAccountViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormBaseBinding(Object object, View view, AppBarBinding includedBinding, AppCompatAutoCompleteTextView autoCompleteField, TextInputEditText emailField, TextInputEditText passwordField, MaterialButton submitButton, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmLayout, AppCompatTextView messageText) {
        // 7 is the local field count given to ViewDataBinding, meaning how many observables this
        // layout can track.
        super(object, view, 7);
        this.includedBinding = includedBinding;
        this.autoCompleteField = autoCompleteField;
        this.emailField = emailField;
        this.passwordField = passwordField;
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.confirmLayout = confirmLayout;
        this.messageText = messageText;
    }

    public abstract void setViewModel(CreatePecAccountViewModel viewModel);

  public static FormBaseBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, null, false);
  }

  public static FormBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns its binding. The null last argument supplies
    // no DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_create_pec_account, root, attachToRoot, null);
  }
}
