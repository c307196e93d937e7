/*
 * Declares the abstract binding base for a form screen with an app bar, five text inputs and their
 * input layouts, a sixth input layout, an autocomplete field, an icon and an action button,
 * exposed as final fields. A subclass passes the inflated views to the constructor in a fixed
 * order and supplies setModel for the bindable view model held in mModel. Only some of the views
 * handed to the constructor are kept as fields.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.PayCompileBolloAutoViewModel;

public abstract class FragmentRalbeTroBolloAutoCompileBinding extends ViewDataBinding {

    /**
     * Assigned once, to 0, in the static block below.
     */
    public static final int DEFAULT_VALUE;

    @Bindable
    public PayCompileBolloAutoViewModel mModel;

    @NonNull
    public final it.telberio.mail.services.databinding.AppBarBinding appBarBinding;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText firstInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText secondInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText thirdInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText fourthInput;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText fifthInput;

    @NonNull
    public final android.widget.AutoCompleteTextView autoCompleteField;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout firstInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout secondInputLayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout thirdInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fourthInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fifthInputLayout;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout sixthInputLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments come in a fixed order that a subclass must follow exactly. The extra container
     * layouts, the hint text views, the scroll container and the section subtitle are accepted but
     * not stored in any field.
     */
    public FragmentRalbeTroBolloAutoCompileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , it.telberio.mail.services.databinding.AppBarBinding appBarBinding
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout2
            , com.google.android.material.textfield.TextInputEditText firstInput
            , com.google.android.material.textfield.TextInputEditText secondInput
            , com.google.android.material.textfield.TextInputEditText thirdInput
            , com.google.android.material.textfield.TextInputEditText fourthInput
            , com.google.android.material.textfield.TextInputEditText fifthInput
            , android.widget.AutoCompleteTextView autoCompleteField
            , com.google.android.material.textfield.TextInputLayout firstInputLayout
            , androidx.constraintlayout.widget.ConstraintLayout containeLayout
            , com.google.android.material.textfield.TextInputLayout secondInputLayout
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout3
            , com.google.android.material.button.MaterialButton actionButton
            , android.widget.TextView hintButton
            , androidx.constraintlayout.widget.ConstraintLayout containerLayout4
            , android.widget.TextView hintEditTarga
            , android.widget.TextView hintFirstButton
            , com.google.android.material.textfield.TextInputLayout thirdInputLayout
            , com.google.android.material.textfield.TextInputLayout fourthInputLayout
            , androidx.core.widget.NestedScrollView mainContainerLayout
            , com.google.android.material.textfield.TextInputLayout fifthInputLayout
            , android.widget.TextView secondSectionSubTitle
            , android.widget.ImageView iconImage
            , com.google.android.material.textfield.TextInputLayout sixthInputLayout
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarBinding = appBarBinding;
        // The containerLayout field takes containerLayout2, the third view argument, not the
        // argument named containerLayout.
        this.containerLayout = containerLayout2;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.autoCompleteField = autoCompleteField;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.actionButton = actionButton;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.fifthInputLayout = fifthInputLayout;
        this.iconImage = iconImage;
        this.sixthInputLayout = sixthInputLayout;
    }

    /**
     * Implemented by the subclass to take this screen's view model; the annotation allows null.
     */
    public abstract void setModel(@Nullable PayCompileBolloAutoViewModel Model);
}
