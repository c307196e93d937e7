/*
 * Abstract binding for a screen with a text input, its layout and an action button, exposing a
 * SolbeRioInsertCustomDomainViewModel as a bindable variable that subclasses set through
 * setCustomDomain.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel;

public abstract class FragmentSolbeRioInsertCustomDomainBinding extends ViewDataBinding {
    @Bindable
    public SolbeRioInsertCustomDomainViewModel mCustomDomain;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final MaterialButton solbeRioInsertCustomActionButton;
    @NonNull
    public final TextInputEditText solbeRioInsertCustomDomainTextInput;
    @NonNull
    public final TextInputLayout solbeRioInsertCustomDomainTextLayout;

    public static final int defaultVariableId = 0;

    /**
     * Of the eight views passed in, only the app bar binding, the button, the text input and its
     * layout are kept; i2 is the local field count passed to ViewDataBinding.
     */
    public FragmentSolbeRioInsertCustomDomainBinding(Object obj, View view, int i2, AppBarBinding appBarBinding, MaterialButton materialButton, TextInputEditText textInputEditText, ConstraintLayout constraintLayout, TextView textView, TextInputLayout textInputLayout, ScrollView scrollView, TextView textView2) {
        super(obj, view, i2);
        this.appBar = appBarBinding;
        this.solbeRioInsertCustomActionButton = materialButton;
        this.solbeRioInsertCustomDomainTextInput = textInputEditText;
        this.solbeRioInsertCustomDomainTextLayout = textInputLayout;
    }

    /**
     * Implementations receive the view model, which the annotation allows to be null.
     */
    public abstract void setCustomDomain(@Nullable SolbeRioInsertCustomDomainViewModel bDSolbeRioInsertCustomDomainViewModel);
}
