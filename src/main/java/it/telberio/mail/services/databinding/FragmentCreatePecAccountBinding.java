/*
 * Declares the view references used by bindings for the CreatePecAccountViewModel layout: the
 * included app bar binding, the address, email and confirm inputs, two of their TextInputLayouts,
 * the submit button and four hint texts. A concrete subclass finds the views and passes them to
 * the constructor. It also implements setViewModel, which stores the bindable viewModel field and
 * schedules a rebind.
 */
package it.telberio.mail.services.databinding;

import pecaccount.CreatePecAccountViewModel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// it.telberio.mail.services.databinding.FragmentCreatePecAccountBinding
public abstract class FragmentCreatePecAccountBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final AppCompatTextView addressSuggestionText;
    @NonNull
    public final AppCompatAutoCompleteTextView emailAddressField;
    @NonNull
    public final TextInputLayout layoutAddress;
    @NonNull
    public final TextInputEditText confirmField;
    @NonNull
    public final TextInputEditText emailField;
    @NonNull
    public final MaterialButton submitButton;
    /**
     * Assigned by setViewModel and read by the subclass in executeBindings and in its inverse
     * listeners; it may be null until then.
     */
    @Bindable
    public CreatePecAccountViewModel viewModel;
    /**
     * In the shown subclass this layout receives the emailStatus error text.
     */
    @NonNull
    public final TextInputLayout confirmLayout;
    /**
     * In the shown subclass this layout receives the addressHint error text.
     */
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextView capitalHintText;
    @NonNull
    public final TextView digitHintText;
    @NonNull
    public final TextView lengthHintText;
    @NonNull
    public final TextView specialHintText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Stores only some arguments: the address container, footer, info layout, intro text, scroll
     * view and the address hint and validation texts are taken but not kept.
     */
    public FragmentCreatePecAccountBinding(Object obj, View root, int i, AppBarBinding binding, LinearLayout containerLayoutAddress, AppCompatAutoCompleteTextView emailAddressField, TextInputEditText emailField, TextInputEditText confirmField, ConstraintLayout footer, MaterialButton submitButton, ConstraintLayout infoTextLayout, TextInputLayout layoutAddress, TextInputLayout confirmLayout, TextInputLayout addressLayout, TextView capitalHintText, TextView digitHintText, TextView introText, TextView lengthHintText, TextView specialHintText, ScrollView scrollView, TextView txtAddressHint, TextView txtAddressHintAfterMail, AppCompatTextView addressSuggestionText, TextView txtValidationInfo) {
        super(obj, root, i);
        this.appBar = binding;
        this.emailAddressField = emailAddressField;
        this.emailField = emailField;
        this.confirmField = confirmField;
        this.submitButton = submitButton;
        this.layoutAddress = layoutAddress;
        this.confirmLayout = confirmLayout;
        this.addressLayout = addressLayout;
        this.capitalHintText = capitalHintText;
        this.digitHintText = digitHintText;
        this.lengthHintText = lengthHintText;
        this.specialHintText = specialHintText;
        this.addressSuggestionText = addressSuggestionText;
    }

    /**
     * The shown implementation stores the model, sets its dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable CreatePecAccountViewModel vm);
}
