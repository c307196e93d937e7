/*
 * Declares an abstract binding for a form of text inputs wrapped in TextInputLayouts, two radio
 * buttons in a RadioGroup, two CheckBoxes, a MaterialButton, an included AppBarBinding and custom
 * city, province and fiscal-code views. It holds a PayProfileViewModel that subclasses store
 * through setViewModel and callers read with getViewModel, and inflate builds an instance from a
 * fixed layout resource. Each of the 39 view references is final and set once by a 41-argument
 * constructor whose order differs from the field order.
 */
package app.databinding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;
import it.telberio.mail.services.ui.ProvinceAutoCompleteView;
import app.pay.viewmodel.PayProfileViewModel;

public abstract class RegistrationFormBinding extends ViewDataBinding {


    public static final int BINDING_INDEX = 0;

    // LAYOUT FIELDS
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout birthLayout;
    @NonNull
    public final TextInputEditText birthInput;
    @NonNull
    public final TextInputEditText birthPlaceInput;
    /**
     * Holds the binding of an included layout rather than a view; its views are reached through
     * its own fields.
     */
    @NonNull
    public final AppBarBinding appBarBinding;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView footerText;
    /**
     * termsCheckBox and privacyCheckBox are independent CheckBoxes, each with its own checked
     * state.
     */
    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final CheckBox privacyCheckBox;
    @NonNull
    public final TextView helperText;
    /**
     * The RadioGroup and the two MaterialRadioButtons are separate references;
     * RadioGroup.getCheckedRadioButtonId returns -1 while no button in the group is checked.
     */
    @NonNull
    public final RadioGroup genderGroup;
    @NonNull
    public final TextView genderLabel;
    @NonNull
    public final MaterialRadioButton maleRadio;
    @NonNull
    public final MaterialRadioButton femaleRadio;
    @NonNull
    public final FiscalCodeComputationView fiscalCodeView;
    @NonNull
    public final TextInputLayout fiscalCodeLayout;
    @NonNull
    public final TextInputEditText fiscalCodeInput;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout surnameLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText surnameInput;
    @NonNull
    public final CityAutoCompleteView cityView;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout streetLayout;
    @NonNull
    public final TextInputEditText streetInput;
    @NonNull
    public final TextInputEditText numberInput;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final ProvinceAutoCompleteView provinceView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View separator;
    /**
     * Protected so subclasses can store the model; it starts null, so getViewModel returns null
     * until a subclass stores one.
     */
    protected PayProfileViewModel mViewModel;
    /**
     * Each concrete subclass decides how the model is stored and bound; the annotation allows
     * null.
     */
    public abstract void setViewModel(@Nullable PayProfileViewModel viewModel);

    /**
     * Takes no lock and makes no copy; returns whatever reference was stored last.
     */
    @Nullable
    public PayProfileViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the fixed layout resource with a null binding component; the result is cast to
     * RegistrationFormBinding, so the resource must map to a subclass of it, and attachToRoot
     * decides whether the view is added to root.
     */
    @NonNull
    public static RegistrationFormBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
                                                  boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, it.iol.mail.R.layout.fragment_libero_pay_profile, root, attachToRoot, null);
    }

    /**
     * Arguments are matched by position only; with ten TextInputLayouts, eleven
     * TextInputEditTexts, four plain Views and four TextViews among them, swapping two of the same
     * type still compiles but binds the wrong widget.
     */
    public RegistrationFormBinding(final Object bindingComponent, final View root, final TextInputLayout addressLayout,
                                    final AppBarBinding appBarBinding, final View footerDivider, final MaterialButton submitButton,
                                    final FiscalCodeComputationView fiscalCodeView, final TextInputLayout birthLayout,
                                    final CheckBox termsCheckBox, final View dividerView, final TextView footerText,
                                    final CheckBox privacyCheckBox, final View bottomDivider, final TextInputLayout fiscalCodeLayout,
                                    final TextInputLayout nameLayout, final TextInputLayout surnameLayout, final TextView helperText,
                                    final TextInputEditText birthInput, final TextInputEditText birthPlaceInput,
                                    final CityAutoCompleteView cityView, final TextInputEditText fiscalCodeInput,
                                    final TextInputEditText nameInput, final TextInputEditText surnameInput,
                                    final TextInputEditText streetInput, final TextInputEditText numberInput,
                                    final TextInputEditText zipInput, final ProvinceAutoCompleteView provinceView,
                                    final TextInputEditText countryInput, final TextInputEditText emailInput,
                                    final TextInputEditText phoneInput, final View separator, final TextView genderLabel,
                                    final RadioGroup genderGroup, final TextView titleText, final TextInputLayout cityLayout,
                                    final TextInputLayout streetLayout, final TextInputLayout zipLayout,
                                    final MaterialRadioButton maleRadio, final MaterialRadioButton femaleRadio,
                                    final TextInputLayout emailLayout, final TextInputLayout phoneLayout) {
        // Reserves 33 observable local-field slots in the base class; this is not the number of
        // views, which is 39.
        super(bindingComponent, root, 33);


        // Assignments follow field order; each field takes the parameter of the same name.
        this.addressLayout = addressLayout;
        this.birthLayout = birthLayout;
        this.birthInput = birthInput;
        this.birthPlaceInput = birthPlaceInput;
        this.appBarBinding = appBarBinding;
        this.submitButton = submitButton;
        this.footerDivider = footerDivider;
        this.footerText = footerText;
        this.termsCheckBox = termsCheckBox;
        this.privacyCheckBox = privacyCheckBox;
        this.helperText = helperText;
        this.genderGroup = genderGroup;
        this.genderLabel = genderLabel;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.fiscalCodeView = fiscalCodeView;
        this.fiscalCodeLayout = fiscalCodeLayout;
        this.fiscalCodeInput = fiscalCodeInput;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.cityView = cityView;
        this.cityLayout = cityLayout;
        this.streetLayout = streetLayout;
        this.streetInput = streetInput;
        this.numberInput = numberInput;
        this.zipLayout = zipLayout;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.provinceView = provinceView;
        this.titleText = titleText;
        this.separator = separator;
    }
}
