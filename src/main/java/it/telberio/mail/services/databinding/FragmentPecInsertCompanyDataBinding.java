/*
 * Holds the views of a company-data form. Company name, VAT number, address, postal code and
 * province each have an input paired with a text-input layout, and the form also has a city
 * auto-complete view with its label, a province label, an email layout and the nested binding of a
 * shared common-data section. A subclass hands in every view through the constructor and
 * implements setViewModel for the bindable view model.
 */
package it.telberio.mail.services.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pec.PecInsertCompanyDataViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;

public abstract class FragmentPecInsertCompanyDataBinding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputLayout addressLayout;
    /**
     * Binding of an included section, kept separate from this form's own inputs.
     */
    @NonNull
    public final SectionPecInsertCommonDataBinding commonSectionBinding;
    /**
     * City entry is a custom auto-complete view rather than a text input, so it has no matching
     * layout field.
     */
    @NonNull
    public final CityAutoCompleteView cityInput;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextInputEditText companyNameInput;
    @NonNull
    public final TextInputLayout companyNameLayout;
    /**
     * Only a layout is kept for email; there is no matching input field.
     */
    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final TextInputEditText postalCodeInput;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final TextInputEditText provinceInput;
    @NonNull
    public final TextInputLayout provinceLayout;
    @NonNull
    public final TextView provinceLabel;
    @NonNull
    public final TextInputEditText vatNumberInput;

    @NonNull
    public final TextInputLayout vatNumberLayout;

    /**
     * Marked bindable so that assignments made through setViewModel can be observed.
     */
    @Bindable
    public PecInsertCompanyDataViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, and many share a type. A
     * subclass must pass views in exactly this sequence, or a field will silently receive the
     * wrong view.
     */
    public FragmentPecInsertCompanyDataBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout companyNameLayout, TextInputLayout vatNumberLayout,
            TextInputLayout addressLayout, TextInputLayout postalCodeLayout, TextInputLayout provinceLayout,
            SectionPecInsertCommonDataBinding commonSectionBinding, TextInputEditText companyNameInput,
            CityAutoCompleteView cityInput, TextInputEditText addressInput, TextInputEditText postalCodeInput,
            TextInputEditText vatNumberInput, TextInputEditText provinceInput, TextView cityLabel,
            TextView provinceLabel, TextInputLayout emailLayout) {
        super(bindingComponent, root, localFieldCount);
        this.companyNameLayout = companyNameLayout;
        this.vatNumberLayout = vatNumberLayout;
        this.addressLayout = addressLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.provinceLayout = provinceLayout;
        this.commonSectionBinding = commonSectionBinding;
        this.companyNameInput = companyNameInput;
        this.cityInput = cityInput;
        this.addressInput = addressInput;
        this.postalCodeInput = postalCodeInput;
        this.vatNumberInput = vatNumberInput;
        this.provinceInput = provinceInput;
        this.cityLabel = cityLabel;
        this.provinceLabel = provinceLabel;
        this.emailLayout = emailLayout;
    }

    public static final int layoutId = 0;

    /**
     * Abstract, so each subclass decides how a model, including null, is stored and applied.
     */
    public abstract void setViewModel(@Nullable PecInsertCompanyDataViewModel viewModel);
}
