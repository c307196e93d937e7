package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import club.dorreria.ClubEditAddressSectionViewModel;
import it.telberio.mail.services.ui.ClubCityAutoCompleteView;
import it.telberio.mail.services.ui.ClubProvinceAutoCompleteView;

/**
 * Abstract holder for the address form views and a view model. Subclasses supply setViewModel.
 */
public abstract class EditAddressDataBinding extends ViewDataBinding {

    public final TextInputLayout addressNameLayout;

    public final TextInputLayout addressSurnameLayout;

    public final TextInputLayout addressEmailLayout;

    public final TextInputEditText editAddressName;

    public final TextInputEditText editAddressSurname;

    public final ClubCityAutoCompleteView editAddressCity;

    public final TextInputEditText editAddressAddress;

    public final TextInputEditText editAddressStreet;

    public final ClubProvinceAutoCompleteView editAddressProvince;

    public final TextInputEditText editAddressCap;

    public final TextInputEditText editAddressCountry;

    public final TextInputEditText editAddressPhone;

    public final TextInputLayout layoutAddressCity;

    public final TextInputLayout layoutAddressProvince;

    public final TextInputLayout layoutAddressCap;

    public final TextInputLayout layoutAddressPhone;

    public final TextInputLayout layoutAddressStreet;

    public final TextInputLayout layoutAddressCountry;

    /**
     * Public and mutable, unlike the final view fields. Nothing in this class assigns it.
     */
    public ClubEditAddressSectionViewModel mViewModel;

    /**
     * No argument is null-checked, and each field keeps exactly the reference passed. Many
     * parameters share a type, so two swapped arguments still compile and silently bind the wrong
     * view.
     */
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
        super(_bindingComponent, _root, 18);
        this.addressNameLayout = addressNameLayout;
        this.addressSurnameLayout = addressSurnameLayout;
        this.addressEmailLayout = addressEmailLayout;
        this.editAddressName = editAddressName;
        this.editAddressSurname = editAddressSurname;
        this.editAddressCity = editAddressCity;
        this.editAddressAddress = editAddressAddress;
        this.editAddressStreet = editAddressStreet;
        this.editAddressProvince = editAddressProvince;
        this.editAddressCap = editAddressCap;
        this.editAddressCountry = editAddressCountry;
        this.editAddressPhone = editAddressPhone;
        this.layoutAddressCity = layoutAddressCity;
        this.layoutAddressProvince = layoutAddressProvince;
        this.layoutAddressCap = layoutAddressCap;
        this.layoutAddressPhone = layoutAddressPhone;
        this.layoutAddressStreet = layoutAddressStreet;
        this.layoutAddressCountry = layoutAddressCountry;
    }

    /**
     * Abstract here. Storing the model and any rebinding are left to the subclass.
     */
    public abstract void setViewModel(ClubEditAddressSectionViewModel viewModel);
}
