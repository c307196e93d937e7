/*
 * Abstract binding for an address form that holds the text inputs, their TextInputLayout wrappers,
 * the city and province autocomplete views and a bindable address view model. Subclasses pass the
 * views positionally to the constructor, which stores each one in its named field, and they
 * implement setAddress to supply the model.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.ClubCityAutoCompleteView;
import it.telberio.mail.services.ui.ClubProvinceAutoCompleteView;

import viewmodel.ClubAddAddressSectionViewModel;

public abstract class SectionClubNewAddressDataBinding extends ViewDataBinding {
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout addressLayoutExtra;
    @NonNull
    public final TextInputEditText addressInput;
    @Bindable
    public ClubAddAddressSectionViewModel address;
    @NonNull
    public final ClubCityAutoCompleteView cityView;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputLayout firstNameLayout;

    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final TextInputEditText numberInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText postalCodeInput;
    @NonNull
    public final TextInputLayout postalCodeLayout;
    @NonNull
    public final TextInputEditText provinceInput;
    @NonNull
    public final TextInputLayout provinceLayout;
    @NonNull
    public final ClubProvinceAutoCompleteView provinceView;

    /**
     * Parameter order does not follow field order. The first three layouts become the address,
     * postal code and province layouts. The seven edit texts and two autocomplete views interleave
     * as address, number, city view, postal code, province, province view, country, first name and
     * last name. The last six layouts become the extra address, city, country, first name, last
     * name and phone layouts. A caller must pass the views in exactly this sequence.
     */
    public SectionClubNewAddressDataBinding(Object bindingComponent, View view, int localFieldCount, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, ClubCityAutoCompleteView clubCityAutoCompleteView, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, ClubProvinceAutoCompleteView clubProvinceAutoCompleteView, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputLayout textInputLayout4, TextInputLayout textInputLayout5, TextInputLayout textInputLayout6, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9) {
        super(bindingComponent, view, localFieldCount);
        this.addressLayout = textInputLayout;
        this.postalCodeLayout = textInputLayout2;
        this.provinceLayout = textInputLayout3;
        this.addressInput = textInputEditText;
        this.numberInput = textInputEditText2;
        this.cityView = clubCityAutoCompleteView;
        this.postalCodeInput = textInputEditText3;
        this.provinceInput = textInputEditText4;
        this.provinceView = clubProvinceAutoCompleteView;
        this.countryInput = textInputEditText5;
        this.firstNameInput = textInputEditText6;
        this.lastNameInput = textInputEditText7;
        this.addressLayoutExtra = textInputLayout4;
        this.cityLayout = textInputLayout5;
        this.countryLayout = textInputLayout6;
        this.firstNameLayout = textInputLayout7;
        this.lastNameLayout = textInputLayout8;
        this.phoneLayout = textInputLayout9;
    }

    /**
     * Implemented by the concrete subclass, and the model argument may be null.
     */
    public abstract void setAddress(@Nullable ClubAddAddressSectionViewModel clubAddAddressSectionViewModel);
}
