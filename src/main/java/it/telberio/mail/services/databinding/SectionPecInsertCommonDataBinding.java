/*
 * Base binding for a form section whose views a subclass constructor hands in and which are kept
 * as public final fields, together with one bindable PecInsertData value. The constructor takes
 * thirty-three views but stores only twenty-five. The header, content and form layouts, the header
 * text, two guidelines and two extra texts are accepted and dropped, so code that needs them must
 * reach them through the root view. The form data is held in mFormData, and setFormData is left
 * for a subclass to implement.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import model.PecInsertData;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;

public abstract class SectionPecInsertCommonDataBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout nameInputLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout surnameInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText nameEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText surnameEditText;
    @NonNull
    public final CityAutoCompleteView birthCityView;
    @NonNull
    public final CityAutoCompleteView residenceCityView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText birthDateEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText addressEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText capEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText provinceEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText fiscalCodeEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText pecEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout fiscalCodeInputLayout;
    @NonNull
    public final FiscalCodeComputationView fiscalCodeComputationView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout birthDateInputLayout;
    /**
     * titleText and subtitleText are kept, while headerText, extraText and extraText2, also
     * TextViews, are dropped by the constructor.
     */
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout addressInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout capInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout provinceInputLayout;
    /**
     * The constructor does not set this field, so it holds null until something assigns it; being
     * public, it can be written directly as well as through setFormData.
     */
    @Bindable
    public PecInsertData mFormData;

    /**
     * Parameters follow the layout's view order, not the field order; eight of them are only
     * accepted and never stored.
     */
    public SectionPecInsertCommonDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,com.google.android.material.textfield.TextInputLayout nameInputLayout
        ,androidx.constraintlayout.widget.ConstraintLayout headerLayout
        ,androidx.constraintlayout.widget.ConstraintLayout contentLayout
        ,android.widget.TextView headerText
        ,View divider
        ,com.google.android.material.textfield.TextInputLayout surnameInputLayout
        ,com.google.android.material.textfield.TextInputLayout emailInputLayout
        ,com.google.android.material.textfield.TextInputLayout phoneInputLayout
        ,androidx.appcompat.widget.LinearLayoutCompat formLayout
        ,com.google.android.material.textfield.TextInputEditText nameEditText
        ,com.google.android.material.textfield.TextInputEditText surnameEditText
        ,CityAutoCompleteView birthCityView
        ,CityAutoCompleteView residenceCityView
        ,com.google.android.material.textfield.TextInputEditText birthDateEditText
        ,com.google.android.material.textfield.TextInputEditText addressEditText
        ,com.google.android.material.textfield.TextInputEditText capEditText
        ,com.google.android.material.textfield.TextInputEditText provinceEditText
        ,com.google.android.material.textfield.TextInputEditText fiscalCodeEditText
        ,com.google.android.material.textfield.TextInputEditText phoneEditText
        ,com.google.android.material.textfield.TextInputEditText emailEditText
        ,com.google.android.material.textfield.TextInputEditText pecEditText
        ,com.google.android.material.textfield.TextInputLayout fiscalCodeInputLayout
        ,FiscalCodeComputationView fiscalCodeComputationView
        ,com.google.android.material.textfield.TextInputLayout birthDateInputLayout
        ,androidx.constraintlayout.widget.Guideline leftGuideline
        ,androidx.constraintlayout.widget.Guideline rightGuideline
        ,android.widget.TextView titleText
        ,android.widget.TextView subtitleText
        ,com.google.android.material.textfield.TextInputLayout addressInputLayout
        ,com.google.android.material.textfield.TextInputLayout capInputLayout
        ,com.google.android.material.textfield.TextInputLayout provinceInputLayout
        ,android.widget.TextView extraText
        ,android.widget.TextView extraText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments match the parameters by name, so a caller passing two views of the same type
        // in swapped positions, for example nameEditText and surnameEditText, stores each under
        // the other's field with no cast error.
        this.nameInputLayout = nameInputLayout;
        this.divider = divider;
        this.surnameInputLayout = surnameInputLayout;
        this.emailInputLayout = emailInputLayout;
        this.phoneInputLayout = phoneInputLayout;
        this.nameEditText = nameEditText;
        this.surnameEditText = surnameEditText;
        this.birthCityView = birthCityView;
        this.residenceCityView = residenceCityView;
        this.birthDateEditText = birthDateEditText;
        this.addressEditText = addressEditText;
        this.capEditText = capEditText;
        this.provinceEditText = provinceEditText;
        this.fiscalCodeEditText = fiscalCodeEditText;
        this.phoneEditText = phoneEditText;
        this.emailEditText = emailEditText;
        this.pecEditText = pecEditText;
        this.fiscalCodeInputLayout = fiscalCodeInputLayout;
        this.fiscalCodeComputationView = fiscalCodeComputationView;
        this.birthDateInputLayout = birthDateInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.addressInputLayout = addressInputLayout;
        this.capInputLayout = capInputLayout;
        this.provinceInputLayout = provinceInputLayout;
    }

    /**
     * The argument may be null, as the annotation marks.
     */
    public abstract void setFormData(@Nullable PecInsertData formData);
}
