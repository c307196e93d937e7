/*
 * Declares the view references and the model slot that a bulletin-form binding exposes: an app bar
 * binding, eleven TextInputEditText fields, an AutoCompleteTextView, twelve TextInputLayouts,
 * submit and cancel buttons, an icon and a root layout. A concrete subclass passes the mapped
 * views into the constructor and implements setViewModel.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import viewmodel.PayCompileBulletinViewModel;

public abstract class FragmentRalbeTroBulletinCompileBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block and not changed anywhere in this class.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Binding of the included app bar layout, kept so callers can reach its views through this
     * binding.
     */
    @NonNull
    public final AppBarBinding appBar;

    @NonNull
    public final AutoCompleteTextView autoCompleteField;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextInputLayout eighthInputLayout;

    @NonNull
    public final TextInputEditText eighthEditText;

    @NonNull
    public final TextInputEditText eleventhEditText;

    @NonNull
    public final TextInputLayout eleventhInputLayout;

    @NonNull
    public final TextInputEditText fifthEditText;

    @NonNull
    public final TextInputLayout fifthInputLayout;

    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText firstEditText;

    @NonNull
    public final TextInputEditText fourthEditText;

    @NonNull
    public final TextInputLayout fourthInputLayout;

    @NonNull
    public final TextInputEditText ninthEditText;

    @NonNull
    public final TextInputLayout ninthInputLayout;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText secondEditText;

    @NonNull
    public final TextInputLayout seventhInputLayout;

    @NonNull
    public final TextInputEditText seventhEditText;

    @NonNull
    public final TextInputLayout sixthInputLayout;

    @NonNull
    public final TextInputEditText sixthEditText;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputLayout tenthInputLayout;

    @NonNull
    public final TextInputEditText tenthEditText;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TextInputEditText thirdEditText;

    @NonNull
    public final TextInputLayout twelfthInputLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    @Bindable
    public PayCompileBulletinViewModel viewModel;

    /**
     * Arguments are matched by position, not by type. Many share a type (TextInputLayout,
     * TextInputEditText, ConstraintLayout, TextView), so a swapped pair still compiles but stores
     * the wrong view in a field.
     */
    public FragmentRalbeTroBulletinCompileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, AppBarBinding appBar,
                                                   MaterialButton submitButton, Button cancelButton, ConstraintLayout constraintLayout1,
                                                   ConstraintLayout rootLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout,
                                                   TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout,
                                                   TextInputEditText firstEditText, TextInputEditText secondEditText, TextInputEditText thirdEditText,
                                                   TextInputEditText fourthEditText, TextInputEditText fifthEditText, TextInputEditText sixthEditText,
                                                   TextInputEditText seventhEditText, TextInputEditText eighthEditText, TextInputEditText ninthEditText,
                                                   TextInputEditText tenthEditText, TextInputEditText eleventhEditText, AutoCompleteTextView autoCompleteField,
                                                   TextInputLayout seventhInputLayout, ConstraintLayout constraintLayout2, TextInputLayout eighthInputLayout,
                                                   ConstraintLayout constraintLayout3, TextView textView1, ConstraintLayout constraintLayout4,
                                                   TextView textView2, TextView textView3, TextInputLayout ninthInputLayout,
                                                   NestedScrollView nestedScrollView, TextInputLayout tenthInputLayout, TextInputLayout eleventhInputLayout,
                                                   TextView textView4, TextView textView5, TextView textView6,
                                                   ImageView iconView, TextInputLayout twelfthInputLayout) {

        // Java requires the superclass call first; ViewDataBinding receives the root and the
        // number of observable ids the subclass will register before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);

        // Each view field is final and assigned once here, so the references cannot change after
        // construction.
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.rootLayout = rootLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.sixthInputLayout = sixthInputLayout;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.sixthEditText = sixthEditText;
        this.seventhEditText = seventhEditText;
        this.eighthEditText = eighthEditText;
        this.ninthEditText = ninthEditText;
        this.tenthEditText = tenthEditText;
        this.eleventhEditText = eleventhEditText;
        this.autoCompleteField = autoCompleteField;
        this.seventhInputLayout = seventhInputLayout;
        this.eighthInputLayout = eighthInputLayout;
        this.ninthInputLayout = ninthInputLayout;
        this.tenthInputLayout = tenthInputLayout;
        this.eleventhInputLayout = eleventhInputLayout;
        this.iconView = iconView;
        this.twelfthInputLayout = twelfthInputLayout;
    }

    public abstract void setViewModel(@Nullable PayCompileBulletinViewModel viewModel);
}
