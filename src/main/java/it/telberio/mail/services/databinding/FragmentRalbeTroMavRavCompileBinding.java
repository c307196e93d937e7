/*
 * Declares the view handles and bindable state for a form layout with seven text input layouts,
 * seven text edit fields, two toggle buttons, a submit button, one stored container layout and an
 * included app bar. The constructor takes every view by position, keeps those that have a field in
 * final references and passes the binding component, root and local field count on to
 * ViewDataBinding. The PayCompileMavRavViewModel state sits in mMavRavState, and subclasses must
 * implement setMavRavState, which takes that view model.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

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

import ralbetro.PayCompileMavRavViewModel;

public abstract class FragmentRalbeTroMavRavCompileBinding extends ViewDataBinding {
    public static final int sNoFieldIdRequired = 0;

    @Bindable
    public PayCompileMavRavViewModel mMavRavState;
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final AppBarBinding appBar;
    /**
     * The two ToggleButton fields follow appBar, matching their place in the constructor's
     * parameter list.
     */
    @NonNull
    public final ToggleButton firstToggleButton;
    @NonNull
    public final ToggleButton secondToggleButton;
    /**
     * Of the several container layouts the constructor receives, only this one is kept as a field,
     * so code that needs it reaches it through the binding.
     */
    @NonNull
    public final ConstraintLayout constraintLayout8;
    @NonNull
    public final TextInputLayout secondInputLayout;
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
    @NonNull
    public final TextInputEditText fifthEditText;
    @NonNull
    public final TextInputEditText sixthEditText;
    @NonNull
    public final TextInputEditText seventhEditText;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final TextInputLayout fifthInputLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final TextInputLayout sixthInputLayout;
    @NonNull
    public final TextInputLayout seventhInputLayout;

    /**
     * Arguments are matched by position, and long runs share a type, such as constraintLayout7,
     * constraintLayout8 and constraintLayout1, or the seven TextInputEditText values; a swap still
     * compiles but stores the wrong view, so callers must keep this exact order.
     */
    public FragmentRalbeTroMavRavCompileBinding(Object _bindingComponent, View _root,
                                                    int _localFieldCount, TextInputLayout firstInputLayout, AppBarBinding appBar,
                                                    ToggleButton firstToggleButton, ToggleButton secondToggleButton,
                                                    ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8, ConstraintLayout constraintLayout1,
                                                    Guideline centerGuideline1, ConstraintLayout constraintLayout2, TextInputLayout secondInputLayout,
                                                    TextInputLayout thirdInputLayout, TextInputEditText firstEditText, TextInputEditText secondEditText,
                                                    TextInputEditText thirdEditText, TextInputEditText fourthEditText, TextInputEditText fifthEditText,
                                                    TextInputEditText sixthEditText, TextInputEditText seventhEditText, TextInputLayout fourthInputLayout,
                                                    ConstraintLayout constraintLayout3, TextInputLayout fifthInputLayout,
                                                    ConstraintLayout constraintLayout4, MaterialButton submitButton, TextView headerTextView,
                                                    Guideline centerGuideline2, ConstraintLayout constraintLayout5, TextView subTitle, TextView footerTextView,
                                                    TextInputLayout sixthInputLayout, NestedScrollView scrollView, TextInputLayout seventhInputLayout,
                                                    TextView caption
    ) {
        // _localFieldCount tells ViewDataBinding how many observed fields to track, so it must
        // equal the count the subclass actually observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputLayout = firstInputLayout;
        this.appBar = appBar;
        this.firstToggleButton = firstToggleButton;
        this.secondToggleButton = secondToggleButton;
        this.constraintLayout8 = constraintLayout8;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.submitButton = submitButton;
        this.sixthInputLayout = sixthInputLayout;
        this.seventhInputLayout = seventhInputLayout;
    }

    /**
     * Nullable parameter: implementations must handle null as well as a view model.
     */
    public abstract void setMavRavState(@Nullable PayCompileMavRavViewModel payCompileMavRavViewModel);

}
