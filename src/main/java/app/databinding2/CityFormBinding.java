package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.pec.viewmodel.PecInsertCommonDataSectionViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;

/**
 * Personal-data form covering name, birth, address, contact, fiscal code and gender fields. It is
 * backed by a PecInsertCommonDataSectionViewModel held in formModel.
 */
public abstract class CityFormBinding extends ViewDataBinding {

    public final TextInputLayout nameLayout;

    public final View separatorView;

    public final TextInputLayout surnameLayout;

    public final TextInputLayout birthDateLayout;

    public final TextInputLayout birthPlaceLayout;

    public final TextInputEditText nameInput;

    public final TextInputEditText surnameInput;

    public final CityAutoCompleteView cityInput;

    public final CityAutoCompleteView provinceInput;

    public final TextInputEditText addressInput;

    public final TextInputEditText postalCodeInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText fiscalCodeInput;

    public final TextInputEditText genderInput;

    public final TextInputEditText countryInput;

    public final TextInputEditText birthDayInput;

    public final TextInputLayout fiscalCodeLayout;

    public final FiscalCodeComputationView fiscalCodeComputation;

    public final TextInputLayout birthDateLayoutTwo;

    public final TextView errorText;

    public final TextView helperText;

    public final TextInputLayout addressLayout;

    public final TextInputLayout postalCodeLayout;

    public final TextInputLayout phoneLayout;

    /**
     * Public and mutable. Nothing in this class assigns it, so it stays null until subclass code
     * stores a model.
     */
    public PecInsertCommonDataSectionViewModel formModel;

    /**
     * Abstract: how the model is stored and which views it drives are left to the concrete
     * binding.
     */
    public abstract void setFormModel(PecInsertCommonDataSectionViewModel pecDataViewModel);

    /**
     * Arguments are stored strictly by position, so callers must pass views in parameter order.
     * The two CityAutoCompleteView arguments land in cityInput and then provinceInput. The ten
     * TextInputEditText arguments fill nameInput, surnameInput, addressInput, postalCodeInput,
     * phoneInput, emailInput, fiscalCodeInput, genderInput, countryInput and birthDayInput in that
     * order. Swapping two arguments of the same type still compiles but wires the wrong view to a
     * field.
     */
    public CityFormBinding(Object obj, View view, TextInputLayout textInputLayout, View view2, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, CityAutoCompleteView cityAutoCompleteView, CityAutoCompleteView cityAutoCompleteView2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputEditText textInputEditText5, TextInputEditText textInputEditText6, TextInputEditText textInputEditText7, TextInputEditText textInputEditText8, TextInputEditText textInputEditText9, TextInputEditText textInputEditText10, TextInputLayout textInputLayout5, FiscalCodeComputationView fiscalCodeComputationView, TextInputLayout textInputLayout6, TextView textView, TextView textView2, TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputLayout textInputLayout9) {
        // 24 is the number of observable local fields the library allocates for change tracking,
        // so local field ids seen by a subclass's onFieldChange run from 0 to 23.
        super(obj, view, 24);
        this.nameLayout = textInputLayout;
        this.separatorView = view2;
        this.surnameLayout = textInputLayout2;
        this.birthDateLayout = textInputLayout3;
        this.birthPlaceLayout = textInputLayout4;
        this.nameInput = textInputEditText;
        this.surnameInput = textInputEditText2;
        this.cityInput = cityAutoCompleteView;
        this.provinceInput = cityAutoCompleteView2;
        this.addressInput = textInputEditText3;
        this.postalCodeInput = textInputEditText4;
        this.phoneInput = textInputEditText5;
        this.emailInput = textInputEditText6;
        this.fiscalCodeInput = textInputEditText7;
        this.genderInput = textInputEditText8;
        this.countryInput = textInputEditText9;
        this.birthDayInput = textInputEditText10;
        this.fiscalCodeLayout = textInputLayout5;
        this.fiscalCodeComputation = fiscalCodeComputationView;
        this.birthDateLayoutTwo = textInputLayout6;
        this.errorText = textView;
        this.helperText = textView2;
        this.addressLayout = textInputLayout7;
        this.postalCodeLayout = textInputLayout8;
        this.phoneLayout = textInputLayout9;
    }

  /**
   * Inflates with a null root and attachToRoot false. The returned root view is detached and must
   * be added to a container by the caller.
   */
  public static CityFormBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CityFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    // Passing null as the binding component makes the library use its default component. The
    // generic return of inflateInternal supplies the CityFormBinding type.
    return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.section_pec_insert_common_data, root, attachToRoot, null);
  }
}
