/*
 * Abstract holder for the address-data section. It exposes the section's input layouts and edit
 * texts, including city and province autocomplete views, plus a view-model field for the concrete
 * subclass to fill through setViewModel. The constructor only stores the views it is given;
 * finding them in the inflated tree is left to the subclass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import club.dorreria.LiberoClubEditAddressSectionViewModel;
import it.telberio.mail.services.ui.ClubCityAutoCompleteView;
import it.telberio.mail.services.ui.ClubProvinceAutoCompleteView;

public abstract class EditAddressDataBinding extends ViewDataBinding {

    public final TextInputLayout nameLayout;

    public final TextInputLayout surnameLayout;

    public final TextInputLayout cityLayout;

    public final TextInputEditText nameInput;

    public final TextInputEditText surnameInput;

    /**
     * A custom autocomplete view rather than a plain edit text.
     */
    public final ClubCityAutoCompleteView cityInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText streetInput;

    /**
     * A custom autocomplete view as well, like the city input.
     */
    public final ClubProvinceAutoCompleteView provinceInput;

    public final TextInputEditText zipInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText phoneInput;

    public final TextInputLayout addressLayout;

    public final TextInputLayout countryLayout;

    public final TextInputLayout zipLayout;

    public final TextInputLayout streetLayout;

    public final TextInputLayout provinceLayout;

    public final TextInputLayout phoneLayout;

    /**
     * A public, non-final field, so it stays null until something assigns it.
     */
    public LiberoClubEditAddressSectionViewModel viewModel;

    public EditAddressDataBinding(
        Object _bindingComponent,
        View _root,
        TextInputLayout addressNameLayout,
        TextInputLayout addressSurnameLayout,
        TextInputLayout addressEmailLayout,
        TextInputEditText editAddressName,
        TextInputEditText editAddressSurname,
        ClubCityAutoCompleteView editAddressCity,
        TextInputEditText editAddressAddress,
        TextInputEditText editAddressStreet,
        ClubProvinceAutoCompleteView editAddressProvince,
        TextInputEditText editAddressCap,
        TextInputEditText editAddressCountry,
        TextInputEditText editAddressPhone,
        TextInputLayout layoutAddressCity,
        TextInputLayout layoutAddressProvince,
        TextInputLayout layoutAddressCap,
        TextInputLayout layoutAddressPhone,
        TextInputLayout layoutAddressStreet,
        TextInputLayout layoutAddressCountry
    ) {
        // The local field count of 18 gives the base class that many observable slots to track.
        super(_bindingComponent, _root, 18);
        this.nameLayout = addressNameLayout;
        this.surnameLayout = addressSurnameLayout;
        this.cityLayout = addressEmailLayout;
        this.nameInput = editAddressName;
        this.surnameInput = editAddressSurname;
        this.cityInput = editAddressCity;
        this.addressInput = editAddressAddress;
        this.streetInput = editAddressStreet;
        this.provinceInput = editAddressProvince;
        this.zipInput = editAddressCap;
        this.countryInput = editAddressCountry;
        this.phoneInput = editAddressPhone;
        this.addressLayout = layoutAddressCity;
        this.countryLayout = layoutAddressProvince;
        this.zipLayout = layoutAddressCap;
        this.streetLayout = layoutAddressPhone;
        this.provinceLayout = layoutAddressStreet;
        this.phoneLayout = layoutAddressCountry;
    }

    /**
     * Implemented by the concrete binding; the viewModel field above is where the section's view
     * model is exposed to code that holds this binding.
     */
    public abstract void setViewModel(LiberoClubEditAddressSectionViewModel viewModel);
}
