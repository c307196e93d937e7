/*
 * Declares the view handles and bindable state for a form layout with eleven text input layouts,
 * ten text edit fields, an auto-complete field, a submit button, a footer and an included app bar.
 * A caller passes every view to the constructor in a fixed positional order. The constructor keeps
 * those that have a field in final references and hands the binding component, root and local
 * field count on to ViewDataBinding. The PayCompileFrecciaViewModel state is held in
 * mFrecciaState, and subclasses must implement setFrecciaState, which takes that view model.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ralbetro.PayCompileFrecciaViewModel;

public abstract class FragmentRalbeTroFrecciaCompileBinding extends ViewDataBinding {
    public static final int sNoFieldIdRequired = 0;

    @Bindable
    public PayCompileFrecciaViewModel mFrecciaState;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    @NonNull
    public final TextInputEditText firstEditText;
    @NonNull
    public final TextInputEditText secondEditText;
    @NonNull
    public final TextInputEditText thirdEditText;
    @NonNull
    public final TextInputEditText fourthEditText;
    /**
     * The one AutoCompleteTextView sits between the fourth and fifth TextInputEditText fields, the
     * same position it takes in the constructor's parameter list.
     */
    @NonNull
    public final AutoCompleteTextView autoCompleteField;
    @NonNull
    public final TextInputEditText fifthEditText;
    @NonNull
    public final TextInputEditText sixthEditText;
    @NonNull
    public final TextInputEditText seventhEditText;
    @NonNull
    public final TextInputEditText eighthEditText;
    @NonNull
    public final TextInputEditText ninthEditText;
    @NonNull
    public final TextInputEditText tenthEditText;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final TextInputLayout sixthInputLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputLayout seventhInputLayout;
    @NonNull
    public final TextInputLayout eighthInputLayout;
    @NonNull
    public final TextInputLayout ninthInputLayout;
    @NonNull
    public final TextInputLayout tenthInputLayout;
    @NonNull
    public final TextInputLayout eleventhInputLayout;

    /**
     * Parameters are positional and many share a type, so two TextInputLayout or TextInputEditText
     * arguments swapped by a caller still compile but wire the wrong views to the fields; keep
     * this order in step with every caller. Parameters with no matching field, such as the
     * guideline and extra container layouts, are taken but not stored.
     */
    public FragmentRalbeTroFrecciaCompileBinding(Object _bindingComponent, View _root,
                                                     int _localFieldCount, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
                                                     AppBarBinding appBar, ConstraintLayout constraintLayout13, ConstraintLayout footer, Guideline centerGuideline1,
                                                     TextInputLayout thirdInputLayout, TextInputEditText firstEditText, TextInputEditText secondEditText,
                                                     TextInputEditText thirdEditText, TextInputEditText fourthEditText,
                                                     AutoCompleteTextView autoCompleteField, TextInputEditText fifthEditText, TextInputEditText sixthEditText,
                                                     TextInputEditText seventhEditText, TextInputEditText eighthEditText, TextInputEditText ninthEditText,
                                                     TextInputEditText tenthEditText, TextInputLayout fourthInputLayout,
                                                     ConstraintLayout constraintLayout7, TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout,
                                                     ConstraintLayout constraintLayout8, MaterialButton submitButton, TextView headerTextView,
                                                     TextInputLayout seventhInputLayout, ConstraintLayout constraintLayout9, TextView subTitle, TextView footerTextView, TextInputLayout eighthInputLayout, NestedScrollView scrollView,
                                                     TextInputLayout ninthInputLayout, TextInputLayout tenthInputLayout, TextInputLayout eleventhInputLayout,
                                                     TextView caption
    ) {
        // ViewDataBinding sizes its tracking of observed fields from _localFieldCount, so the
        // value must match the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.appBar = appBar;
        this.footer = footer;
        this.thirdInputLayout = thirdInputLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.autoCompleteField = autoCompleteField;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.eighthEditText = eighthEditText;
        this.ninthEditText = ninthEditText;
        this.tenthEditText = tenthEditText;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.submitButton = submitButton;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.ninthInputLayout = ninthInputLayout;
        this.tenthInputLayout = tenthInputLayout;
        this.eleventhInputLayout = eleventhInputLayout;
    }

    /**
     * The parameter is nullable, so an implementation has to accept null as well as a view model.
     */
    public abstract void setFrecciaState(@Nullable PayCompileFrecciaViewModel payCompileFrecciaViewModel);

}
