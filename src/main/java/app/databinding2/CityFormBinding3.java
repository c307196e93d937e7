/*
 * Holds handles for a company data form. It has name, surname, address, zip, province and country
 * layouts, a custom city autocomplete input, hint and error texts, and a nested city picker
 * binding. A concrete subclass binds it to a CompanyDataViewModel through setViewModel. The
 * inflate methods build it from one fixed layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.pec.viewmodel.CompanyDataViewModel;
import it.telberio.mail.services.ui.CityAutoCompleteView;

public abstract class CityFormBinding3 extends ViewDataBinding {

    public final TextInputLayout nameLayout;
    public final TextInputLayout surnameLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout provinceLayout;
    /**
     * A nested binding of another type, so its views are reached through this field, not through
     * fields of this class.
     */
    public final CityFormBinding cityPicker;
    public final TextInputEditText nameInput;
    public final CityAutoCompleteView cityInput;
    public final TextInputEditText surnameInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText provinceInput;
    public final TextView hintText;
    public final TextView errorText;
    public final TextInputLayout countryLayout;

    /**
     * Public and mutable, so writing it directly bypasses the subclass's setViewModel.
     */
    public CompanyDataViewModel viewModel;

    public static final int sLayoutId = 0;

    public CityFormBinding3(Object bindingComponent, View root, TextInputLayout nameLayout, TextInputLayout surnameLayout, TextInputLayout addressLayout, TextInputLayout zipLayout, TextInputLayout provinceLayout, CityFormBinding cityPicker, TextInputEditText nameInput, CityAutoCompleteView cityInput, TextInputEditText surnameInput, TextInputEditText addressInput, TextInputEditText zipInput, TextInputEditText provinceInput, TextView hintText, TextView errorText, TextInputLayout countryLayout) {
        // Fifteen local field slots for observable values the subclass registers.
        super(bindingComponent, root, 15);
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.addressLayout = addressLayout;
        this.zipLayout = zipLayout;
        this.provinceLayout = provinceLayout;
        this.cityPicker = cityPicker;
        this.nameInput = nameInput;
        this.cityInput = cityInput;
        this.surnameInput = surnameInput;
        this.addressInput = addressInput;
        this.zipInput = zipInput;
        this.provinceInput = provinceInput;
        this.hintText = hintText;
        this.errorText = errorText;
        this.countryLayout = countryLayout;
    }

    public abstract void setViewModel(CompanyDataViewModel vm);

  public static CityFormBinding3 inflate(android.view.LayoutInflater inflater) {
    // Returns a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  public static CityFormBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false applies root's layout params without adding the
    // view.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_pec_insert_company_data, root, attachToRoot, null);
  }
}
