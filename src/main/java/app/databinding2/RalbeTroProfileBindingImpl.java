/*
 * Keeps a profile form's views and a PayProfileViewModel in step in both directions. Edits in the
 * views go through the InverseBindingListener fields, which write each view's text, checked state
 * or checked radio id into a MutableLiveData of the view model. Changes in the model come back
 * through LiveData observers that executeBindings registers by slot number. Each slot's onChange
 * handler sets the matching bit of mDirtyFlags, and the next executeBindings pass rereads and
 * pushes only the values whose bits are set. setViewModel must be called directly because
 * setVariable accepts nothing, and the included app bar binding is invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import it.telberio.mail.services.ui.FiscalCodeComputationView;
import it.telberio.mail.services.ui.ProvinceAutoCompleteView;
import app.model.BooleanFieldValidator;
import app.model.SelectionValidator;
import app.model.DateFieldValidator;
import app.model.RuleSetValidator;
import app.pay.viewmodel.PayProfileViewModel;

/**
 * Observes LiveData slots 0 to 32, and slot n always maps to dirty bit n. Slot 14 belongs to the
 * app bar and is handled by onChangeAppBar rather than by a registration in executeBindings.
 */
public final class RalbeTroProfileBindingImpl extends RegistrationFormBinding {

    /**
     * Include table sized for the 49 entries of the bindings array. The static block fills in the
     * single include it holds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(49);
    /**
     * Maps the ids of views that have an id but no binding expression to their array indices, 31
     * to 48, so mapBindings can place them.
     */
    public static final SparseIntArray sViewsWithIds;

    // Two-way binding listeners: push view changes back into the view model
    public final InverseBindingListener acceptCheckAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when termsCheckBox toggles, through the checked-change listener that a full
            // rebind attaches, and copies the new state into getPrivacyConsentState.
            boolean checked = termsCheckBox.isChecked();
            PayProfileViewModel viewModel = mViewModel;
            // With no view model, or no LiveData from it, the change is dropped; nothing is kept
            // for a view model set later.
            if (viewModel != null) {
                MutableLiveData<Boolean> acceptChecked = viewModel.getPrivacyConsentState();
                if (acceptChecked != null) {
                    // The observer at slot 22 then sets bit 0x400000, and the rebind pushes the
                    // same value back. The checkbox adapter skips it because the state already
                    // matches, so the toggle does not loop.
                    acceptChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies privacyCheckBox's checked state into getMarketingConsentState, which is observed at
     * slot 20 (bit 0x100000) and drives the same checkbox.
     */
    public final InverseBindingListener consentCheckAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = privacyCheckBox.isChecked();
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> consentChecked = viewModel.getMarketingConsentState();
                if (consentChecked != null) {
                    consentChecked.setValue(checked);
                }
            }
        }
    };
    /**
     * Copies streetInput's current text into getIndirizzoState after each edit. Slot 19 observes
     * that LiveData, and a value set in the model lands back in streetInput.
     */
    public final InverseBindingListener addressInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(streetInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> addressText = viewModel.getIndirizzoState();
                if (addressText != null) {
                    addressText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies phoneInput's text into getTelefonoState, the LiveData observed at slot 24 and shown
     * back in phoneInput.
     */
    public final InverseBindingListener phoneInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneText = viewModel.getTelefonoState();
                if (phoneText != null) {
                    phoneText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies cityView's text into getLocalitaState, observed at slot 32. That is the only slot
     * above bit 31, which is why mDirtyFlags is a long.
     */
    public final InverseBindingListener cityInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(cityView);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> cityText = viewModel.getLocalitaState();
                if (cityText != null) {
                    cityText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies nameInput's text into getRagioneSocialeState, observed at slot 26.
     */
    public final InverseBindingListener companyNameInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> companyNameText = viewModel.getRagioneSocialeState();
                if (companyNameText != null) {
                    companyNameText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies numberInput's text into getPartitaIvaState, observed at slot 3.
     */
    public final InverseBindingListener vatNumberInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(numberInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> vatNumberText = viewModel.getPartitaIvaState();
                if (vatNumberText != null) {
                    vatNumberText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies zipInput's text into getBirthdayDayState. Slot 1 observes it, and executeBindings
     * sets the same value back into zipInput.
     */
    public final InverseBindingListener birthDayInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(zipInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> birthDayText = viewModel.getBirthdayDayState();
                if (birthDayText != null) {
                    birthDayText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies countryInput's text into getBirthdayMonthState, observed at slot 0, whose change is
     * handled inline in onFieldChange.
     */
    public final InverseBindingListener birthMonthInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(countryInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> birthMonthText = viewModel.getBirthdayMonthState();
                if (birthMonthText != null) {
                    birthMonthText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies emailInput's text into getNomeState, observed at slot 27.
     */
    public final InverseBindingListener firstNameInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> firstNameText = viewModel.getNomeState();
                if (firstNameText != null) {
                    firstNameText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies surnameInput's text into getCapState, observed at slot 5.
     */
    public final InverseBindingListener zipCodeInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(surnameInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> zipCodeText = viewModel.getCapState();
                if (zipCodeText != null) {
                    zipCodeText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies provinceView's text into getProvinciaState, observed at slot 6.
     */
    public final InverseBindingListener provinceInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(provinceView);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> provinceText = viewModel.getProvinciaState();
                if (provinceText != null) {
                    provinceText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies fiscalCodeInput's text into getCognomeState, observed at slot 2.
     */
    public final InverseBindingListener lastNameInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(fiscalCodeInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> lastNameText = viewModel.getCognomeState();
                if (lastNameText != null) {
                    lastNameText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies birthInput's text into getEmailState, observed at slot 29 and shown back in
     * birthInput.
     */
    public final InverseBindingListener taxCodeInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(birthInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> taxCodeText = viewModel.getEmailState();
                if (taxCodeText != null) {
                    taxCodeText.setValue(text);
                }
            }
        }
    };
    /**
     * Copies birthPlaceInput's text into getBirthdayYearState, observed at slot 21.
     */
    public final InverseBindingListener birthYearInputAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(birthPlaceInput);
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> birthYearText = viewModel.getBirthdayYearState();
                if (birthYearText != null) {
                    birthYearText.setValue(text);
                }
            }
        }
    };
    /**
     * Stores the view id of the checked radio button in getSessoState, observed at slot 4. The
     * value is a view id, not a position, so the model holds whatever ids the radio buttons carry.
     */
    public final InverseBindingListener genderRadioGroupAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // getCheckedRadioButtonId gives -1 when nothing is checked, and that -1 is written to
            // the model as is.
            int checkedRadioButtonId = genderGroup.getCheckedRadioButtonId();
            PayProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> genderSelection = viewModel.getSessoState();
                if (genderSelection != null) {
                    genderSelection.setValue(checkedRadioButtonId);
                }
            }
        }
    };
    // One bit per observed field, 0x400000000 for the view model and 0x800000000 for a full rebind
    public long mDirtyFlags;

    static {
        // The root layout at index 0 includes app_bar. The child binding is stored at index 33 and
        // inflated from R.layout.app_bar.
        String[] includeNames = {"app_bar"};
        sIncludes.setIncludes(0, includeNames, new int[]{33}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Indices 31 to 48 hold views reached only by id. The constructor casts them by these
        // numbers, so index 48 must be the MaterialButton and index 39 and 38 the two radio
        // buttons.
        sViewsWithIds.put(R.id.check_accept_error_container, 31);
        sViewsWithIds.put(R.id.check_consent_error_container, 32);
        sViewsWithIds.put(R.id.nestedScrollView, 34);
        sViewsWithIds.put(R.id.main_title, 35);
        sViewsWithIds.put(R.id.libero_pay_lsb_profile_tabLayout, 36);
        sViewsWithIds.put(R.id.gender_radio_title, 37);
        sViewsWithIds.put(R.id.radio_female, 38);
        sViewsWithIds.put(R.id.radio_male, 39);
        sViewsWithIds.put(R.id.gender_bottom_line, 40);
        sViewsWithIds.put(R.id.birth_date_title, 41);
        sViewsWithIds.put(R.id.slash1, 42);
        sViewsWithIds.put(R.id.slash2, 43);
        sViewsWithIds.put(R.id.bottom_line, 44);
        sViewsWithIds.put(R.id.calculate_tax_code_layout, 45);
        sViewsWithIds.put(R.id.check_accept_text, 46);
        sViewsWithIds.put(R.id.check_consent_text, 47);
        sViewsWithIds.put(R.id.btn_save, 48);
    }

    /**
     * mapBindings walks the inflated tree and fills a 49-entry array using the include table and
     * the id map. The private constructor then casts those entries into the typed fields.
     */
    public RalbeTroProfileBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    private RalbeTroProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the superclass parameter order, so each index and cast must match
        // both that constructor and the layout. A mismatched type fails with ClassCastException as
        // soon as the layout is bound.
        super(bindingComponent, root, (TextInputLayout) bindings[25], (AppBarBinding) bindings[33], (View) bindings[44], (MaterialButton) bindings[48], (FiscalCodeComputationView) bindings[45], (TextInputLayout) bindings[19], (CheckBox) bindings[29], (View) bindings[31], (TextView) bindings[46], (CheckBox) bindings[30], (View) bindings[32], (TextInputLayout) bindings[23], (TextInputLayout) bindings[3], (TextInputLayout) bindings[5], (TextView) bindings[16], (TextInputEditText) bindings[26], (TextInputEditText) bindings[20], (CityAutoCompleteView) bindings[24], (TextInputEditText) bindings[4], (TextInputEditText) bindings[6], (TextInputEditText) bindings[13], (TextInputEditText) bindings[14], (TextInputEditText) bindings[8], (TextInputEditText) bindings[28], (ProvinceAutoCompleteView) bindings[22], (TextInputEditText) bindings[10], (TextInputEditText) bindings[18], (TextInputEditText) bindings[15], (View) bindings[40], (TextView) bindings[12], (RadioGroup) bindings[11], (TextView) bindings[2], (TextInputLayout) bindings[7], (TextInputLayout) bindings[27], (TextInputLayout) bindings[21], (MaterialRadioButton) bindings[39], (MaterialRadioButton) bindings[38], (TextInputLayout) bindings[9], (TextInputLayout) bindings[17]);
        // This all-ones value is only temporary; invalidateAll at the end replaces it with the
        // full-rebind bit alone.
        this.mDirtyFlags = -1L;
        this.addressLayout.setTag(null);
        // Links the included app bar binding as a child, so its rebinding is tied to this binding.
        ViewDataBinding appBarBinding = this.appBarBinding;
        if (appBarBinding != null) {
            setContainedBinding(appBarBinding);
        }
        // Clears the tag that each bound view carried for mapBindings to find it, so the tag does
        // not stay on the view.
        this.phoneLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        this.privacyCheckBox.setTag(null);
        this.cityLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.streetLayout.setTag(null);
        this.helperText.setTag(null);
        this.streetInput.setTag(null);
        this.phoneInput.setTag(null);
        this.cityView.setTag(null);
        this.nameInput.setTag(null);
        this.numberInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.emailInput.setTag(null);
        this.surnameInput.setTag(null);
        this.provinceView.setTag(null);
        this.fiscalCodeInput.setTag(null);
        this.birthInput.setTag(null);
        this.birthPlaceInput.setTag(null);
        this.genderLabel.setTag(null);
        this.genderGroup.setTag(null);
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.emailLayout.setTag(null);
        this.surnameLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.fiscalCodeLayout.setTag(null);
        this.birthLayout.setTag(null);
        // Stores this binding on the root under the data binding tag id, so the library can find
        // it again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass. Bit 35 makes every value block run and is the only bit that
        // attaches the view listeners.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PayProfileViewModel viewModel) {
        // The view model is read once per executeBindings pass and once per inverse-listener
        // callback, so a new instance is used from the next of either.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 34 is in every value mask (the 0xc prefix), so the next pass rereads every
            // LiveData and validator from the new view model and moves each observer registration
            // to it.
            this.mDirtyFlags |= 0x400000000L;
        }
        // Reports the change under property id 4 to anything observing this binding as an
        // Observable.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several setters in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Slot 17 handler: marks bit 0x20000, so the next pass rereads getEmail's error LiveData and
     * sets it on birthLayout. A fieldId other than 0 returns false and schedules nothing.
     */
    public final boolean onChangeTaxCodeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 14 handler for the app bar: sets bit 0x4000. That bit is excluded from the big mask in
     * executeBindings and is in no setter mask, so it writes no view of this binding but still
     * counts as pending and triggers a pass.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 22 handler: marks bit 0x400000, which refreshes termsCheckBox from
     * getPrivacyConsentState.
     */
    public final boolean onChangeAcceptChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 23 handler: marks bit 0x800000, which recomputes whether getPrivacyConsent has an error
     * and updates dividerView's visibility.
     */
    public final boolean onChangeAcceptError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 19 handler: marks bit 0x80000, which pushes getIndirizzoState back into streetInput.
     */
    public final boolean onChangeAddressText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 handler: marks bit 0x80, which sets getIndirizzo's error text on addressLayout.
     */
    public final boolean onChangeAddressError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 handler: marks bit 2, which pushes getBirthdayDayState into zipInput.
     */
    public final boolean onChangeBirthDayText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 18 handler: marks bit 0x40000, which shows getBirthday's error in helperText.
     */
    public final boolean onChangeBirthDateError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 21 handler: marks bit 0x200000, which pushes getBirthdayYearState into birthPlaceInput.
     */
    public final boolean onChangeBirthYearText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 24 handler: marks bit 0x1000000. For example, a phoneInput edit sets getTelefonoState,
     * slot 24 fires, and this bit makes the next pass set that text on phoneInput again, where the
     * text adapter skips it as unchanged.
     */
    public final boolean onChangePhoneText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 31 handler: marks bit 0x80000000, the highest int bit. It is written as a long literal
     * so the OR does not sign-extend into bits 32 to 63.
     */
    public final boolean onChangePhoneError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 32 handler: marks bit 0x100000000, which refreshes cityView; its mask in
     * executeBindings is therefore 0xd00000000.
     */
    public final boolean onChangeCityText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 30 handler: marks bit 0x40000000, which sets getLocalita's error on cityLayout.
     */
    public final boolean onChangeCityError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 28 handler: marks bit 0x10000000, which reapplies getSessoStateIn's Integer as the
     * visibility of nameLayout and streetLayout.
     */
    public final boolean onChangeExtraFieldsVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 26 handler: marks bit 0x4000000, which pushes getRagioneSocialeState into nameInput.
     */
    public final boolean onChangeCompanyNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11 handler: marks bit 0x800, which sets getRagioneSociale's error on nameLayout.
     */
    public final boolean onChangeCompanyNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 handler: marks bit 8, which pushes getPartitaIvaState into numberInput.
     */
    public final boolean onChangeVatNumberText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8 handler: marks bit 0x100, which sets getPartitaIva's error on streetLayout.
     */
    public final boolean onChangeVatNumberError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 20 handler: marks bit 0x100000, which refreshes privacyCheckBox from
     * getMarketingConsentState.
     */
    public final boolean onChangeConsentChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 15 handler: marks bit 0x8000, which recomputes getMarketingConsent's error state and
     * updates bottomDivider's visibility.
     */
    public final boolean onChangeConsentError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 13 handler: marks bit 0x2000, which reformats the subtitle string into titleText with
     * getNomeInputHolder's value.
     */
    public final boolean onChangeSubtitleArgument(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under the lock. A change that arrives during the pass
            // sets a fresh bit for the next scheduled pass instead of being wiped by a later
            // reset.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so every block of this pass uses the same instance.
        PayProfileViewModel viewModel = this.mViewModel;
        // Every local gets a default (null, false or 0) when its bits are clear. These defaults
        // never reach a view, because each setter below tests exactly the mask that computed its
        // value.
        String genderError;
        String lastNameText;
        String lastNameError;
        String zipCodeError;
        String addressError;
        String vatNumberText;
        int acceptErrorVisibility;
        int extraFieldsVisibility;
        String provinceError;
        int consentErrorVisibility;
        String taxCodeError;
        String zipCodeText;
        String provinceText;
        String birthDateError;
        String vatNumberError;
        String birthMonthText;
        String subtitleText;
        String firstNameError;
        String birthYearText;
        boolean acceptChecked;
        String firstNameText;
        String cityText;
        String taxCodeText;
        String phoneError;
        boolean consentChecked;
        String birthDayText;
        String companyNameError;
        String addressText;
        String cityError;
        String companyNameText;
        String phoneText;
        int genderSelection;
        // Any flag other than the app bar's
        if ((0xdffffbfffL & dirtyFlags) != 0L) {
            // Mask 0xc00000001 is bit 0 (slot 0) plus bits 34 and 35, so this block runs for a
            // month change, a new view model or a full rebind. Each field below follows the same
            // pattern with its own low bit.
            if ((dirtyFlags & 0xc00000001L) != 0L) {
                LiveData birthMonthData;
                if (viewModel != null) {
                    birthMonthData = viewModel.getBirthdayMonthState();
                } else {
                    birthMonthData = null;
                }
                // Registering slot 0 with the current LiveData replaces any earlier observer
                // there. Passing null unregisters it, so a null view model leaves the slot
                // unobserved.
                updateLiveDataRegistration(0, birthMonthData);
                if (birthMonthData != null) {
                    birthMonthText = (String) birthMonthData.getValue();
                } else {
                    birthMonthText = null;
                }
            } else {
                birthMonthText = null;
            }
            // Error text comes from the validator's getError LiveData, not from the value
            // LiveData, so every field's error has its own slot (9 here) and bit.
            if ((dirtyFlags & 0xc00000200L) != 0L) {
                RuleSetValidator provinceValidator;
                if (viewModel != null) {
                    provinceValidator = viewModel.getProvincia();
                } else {
                    provinceValidator = null;
                }
                LiveData provinceErrorData;
                if (provinceValidator != null) {
                    provinceErrorData = provinceValidator.getError();
                } else {
                    provinceErrorData = null;
                }
                // Only the error LiveData is observed, not the validator object. A validator
                // replaced inside the view model is only picked up when the view model itself is
                // set again or everything is invalidated.
                updateLiveDataRegistration(9, provinceErrorData);
                if (provinceErrorData != null) {
                    provinceError = (String) provinceErrorData.getValue();
                } else {
                    provinceError = null;
                }
            } else {
                provinceError = null;
            }
            if ((dirtyFlags & 0xc00010000L) != 0L) {
                RuleSetValidator lastNameValidator;
                if (viewModel != null) {
                    lastNameValidator = viewModel.getCognome();
                } else {
                    lastNameValidator = null;
                }
                LiveData lastNameErrorData;
                if (lastNameValidator != null) {
                    lastNameErrorData = lastNameValidator.getError();
                } else {
                    lastNameErrorData = null;
                }
                updateLiveDataRegistration(16, lastNameErrorData);
                if (lastNameErrorData != null) {
                    lastNameError = (String) lastNameErrorData.getValue();
                } else {
                    lastNameError = null;
                }
            } else {
                lastNameError = null;
            }
            if ((dirtyFlags & 0xc00001000L) != 0L) {
                RuleSetValidator zipCodeValidator;
                if (viewModel != null) {
                    zipCodeValidator = viewModel.getCap();
                } else {
                    zipCodeValidator = null;
                }
                LiveData zipCodeErrorData;
                if (zipCodeValidator != null) {
                    zipCodeErrorData = zipCodeValidator.getError();
                } else {
                    zipCodeErrorData = null;
                }
                updateLiveDataRegistration(12, zipCodeErrorData);
                if (zipCodeErrorData != null) {
                    zipCodeError = (String) zipCodeErrorData.getValue();
                } else {
                    zipCodeError = null;
                }
            } else {
                zipCodeError = null;
            }
            if ((dirtyFlags & 0xc00000002L) != 0L) {
                LiveData birthDayData;
                if (viewModel != null) {
                    birthDayData = viewModel.getBirthdayDayState();
                } else {
                    birthDayData = null;
                }
                updateLiveDataRegistration(1, birthDayData);
                if (birthDayData != null) {
                    birthDayText = (String) birthDayData.getValue();
                } else {
                    birthDayText = null;
                }
            } else {
                birthDayText = null;
            }
            if ((dirtyFlags & 0xc00000004L) != 0L) {
                LiveData lastNameData;
                if (viewModel != null) {
                    lastNameData = viewModel.getCognomeState();
                } else {
                    lastNameData = null;
                }
                updateLiveDataRegistration(2, lastNameData);
                if (lastNameData != null) {
                    lastNameText = (String) lastNameData.getValue();
                } else {
                    lastNameText = null;
                }
            } else {
                lastNameText = null;
            }
            if ((dirtyFlags & 0xc00000080L) != 0L) {
                RuleSetValidator addressValidator;
                if (viewModel != null) {
                    addressValidator = viewModel.getIndirizzo();
                } else {
                    addressValidator = null;
                }
                LiveData addressErrorData;
                if (addressValidator != null) {
                    addressErrorData = addressValidator.getError();
                } else {
                    addressErrorData = null;
                }
                updateLiveDataRegistration(7, addressErrorData);
                if (addressErrorData != null) {
                    addressError = (String) addressErrorData.getValue();
                } else {
                    addressError = null;
                }
            } else {
                addressError = null;
            }
            // Kept in a local because the same masked value is tested again before extra bits are
            // ORed into the local flags.
            long acceptErrorFlags = dirtyFlags & 0xc00800000L;
            if (acceptErrorFlags != 0L) {
                BooleanFieldValidator acceptValidator;
                if (viewModel != null) {
                    acceptValidator = viewModel.getPrivacyConsent();
                } else {
                    acceptValidator = null;
                }
                LiveData acceptErrorData;
                if (acceptValidator != null) {
                    acceptErrorData = acceptValidator.getError();
                } else {
                    acceptErrorData = null;
                }
                updateLiveDataRegistration(23, acceptErrorData);
                boolean hasAcceptError;
                // Any non-null error string counts as an error, including an empty one.
                if ((acceptErrorData != null ? (String) acceptErrorData.getValue() : null) != null) {
                    hasAcceptError = true;
                } else {
                    hasAcceptError = false;
                }
                if (acceptErrorFlags != 0L) {
                    // Sets bit 37 (1L << 37) when there is an error and bit 36 otherwise, and only
                    // in the local copy of the flags.
                    dirtyFlags |= hasAcceptError ? 137438953472L : 68719476736L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. A null error therefore gives 8 and hides
                // dividerView, and any error string gives 0 and shows it.
                if (!hasAcceptError) {
                    acceptErrorVisibility = 8;
                } else {
                    acceptErrorVisibility = 0;
                }
            } else {
                acceptErrorVisibility = 0;
            }
            if ((dirtyFlags & 0xc00000008L) != 0L) {
                LiveData vatNumberData;
                if (viewModel != null) {
                    vatNumberData = viewModel.getPartitaIvaState();
                } else {
                    vatNumberData = null;
                }
                updateLiveDataRegistration(3, vatNumberData);
                if (vatNumberData != null) {
                    vatNumberText = (String) vatNumberData.getValue();
                } else {
                    vatNumberText = null;
                }
            } else {
                vatNumberText = null;
            }
            if ((dirtyFlags & 0xc00020000L) != 0L) {
                RuleSetValidator taxCodeValidator;
                if (viewModel != null) {
                    taxCodeValidator = viewModel.getEmail();
                } else {
                    taxCodeValidator = null;
                }
                LiveData taxCodeErrorData;
                if (taxCodeValidator != null) {
                    taxCodeErrorData = taxCodeValidator.getError();
                } else {
                    taxCodeErrorData = null;
                }
                updateLiveDataRegistration(17, taxCodeErrorData);
                if (taxCodeErrorData != null) {
                    taxCodeError = (String) taxCodeErrorData.getValue();
                } else {
                    taxCodeError = null;
                }
            } else {
                taxCodeError = null;
            }
            if ((dirtyFlags & 0xc00000100L) != 0L) {
                RuleSetValidator vatNumberValidator;
                if (viewModel != null) {
                    vatNumberValidator = viewModel.getPartitaIva();
                } else {
                    vatNumberValidator = null;
                }
                LiveData vatNumberErrorData;
                if (vatNumberValidator != null) {
                    vatNumberErrorData = vatNumberValidator.getError();
                } else {
                    vatNumberErrorData = null;
                }
                updateLiveDataRegistration(8, vatNumberErrorData);
                if (vatNumberErrorData != null) {
                    vatNumberError = (String) vatNumberErrorData.getValue();
                } else {
                    vatNumberError = null;
                }
            } else {
                vatNumberError = null;
            }
            if ((dirtyFlags & 0xc00000010L) != 0L) {
                LiveData genderSelectionData;
                if (viewModel != null) {
                    genderSelectionData = viewModel.getSessoState();
                } else {
                    genderSelectionData = null;
                }
                updateLiveDataRegistration(4, genderSelectionData);
                // Boxed so that a LiveData without a value can be told apart from a real id.
                Integer selection;
                if (genderSelectionData != null) {
                    selection = (Integer) genderSelectionData.getValue();
                } else {
                    selection = null;
                }
                // A null selection becomes 0, and the setter later passes that 0 to the radio
                // group as the id to check.
                if (selection != null) {
                    genderSelection = selection;
                } else {
                    genderSelection = 0;
                }
            } else {
                genderSelection = 0;
            }
            if ((dirtyFlags & 0xc00000020L) != 0L) {
                LiveData zipCodeData;
                if (viewModel != null) {
                    zipCodeData = viewModel.getCapState();
                } else {
                    zipCodeData = null;
                }
                updateLiveDataRegistration(5, zipCodeData);
                if (zipCodeData != null) {
                    zipCodeText = (String) zipCodeData.getValue();
                } else {
                    zipCodeText = null;
                }
            } else {
                zipCodeText = null;
            }
            if ((dirtyFlags & 0xc00000040L) != 0L) {
                LiveData provinceData;
                if (viewModel != null) {
                    provinceData = viewModel.getProvinciaState();
                } else {
                    provinceData = null;
                }
                updateLiveDataRegistration(6, provinceData);
                if (provinceData != null) {
                    provinceText = (String) provinceData.getValue();
                } else {
                    provinceText = null;
                }
            } else {
                provinceText = null;
            }
            if ((dirtyFlags & 0xc00040000L) != 0L) {
                DateFieldValidator birthDateValidator;
                if (viewModel != null) {
                    birthDateValidator = viewModel.getBirthday();
                } else {
                    birthDateValidator = null;
                }
                LiveData birthDateErrorData;
                if (birthDateValidator != null) {
                    birthDateErrorData = birthDateValidator.getError();
                } else {
                    birthDateErrorData = null;
                }
                updateLiveDataRegistration(18, birthDateErrorData);
                if (birthDateErrorData != null) {
                    birthDateError = (String) birthDateErrorData.getValue();
                } else {
                    birthDateError = null;
                }
            } else {
                birthDateError = null;
            }
            if ((dirtyFlags & 0xc00000800L) != 0L) {
                RuleSetValidator companyNameValidator;
                if (viewModel != null) {
                    companyNameValidator = viewModel.getRagioneSociale();
                } else {
                    companyNameValidator = null;
                }
                LiveData companyNameErrorData;
                if (companyNameValidator != null) {
                    companyNameErrorData = companyNameValidator.getError();
                } else {
                    companyNameErrorData = null;
                }
                updateLiveDataRegistration(11, companyNameErrorData);
                if (companyNameErrorData != null) {
                    companyNameError = (String) companyNameErrorData.getValue();
                } else {
                    companyNameError = null;
                }
            } else {
                companyNameError = null;
            }
            // Slot 13 observes getNomeInputHolder, whose value only feeds the formatted subtitle
            // below.
            if ((dirtyFlags & 0xc00002000L) != 0L) {
                LiveData subtitleArgumentData;
                if (viewModel != null) {
                    subtitleArgumentData = viewModel.getNomeInputHolder();
                } else {
                    subtitleArgumentData = null;
                }
                updateLiveDataRegistration(13, subtitleArgumentData);
                String subtitleArgument = subtitleArgumentData != null ? (String) subtitleArgumentData.getValue() : null;
                // The titleText is formatted with the titleText view's own resources whenever bit 13
                // or a view-model bit is set. The argument is passed along even when it is null.
                subtitleText = titleText.getResources().getString(R.string.libero_pay_profile_subtitle, subtitleArgument);
            } else {
                subtitleText = null;
            }
            // The phone error lives on bit 31 (0x80000000), so its mask is 0xc80000000 rather than
            // the usual 0xc00... pattern with a low bit.
            if ((dirtyFlags & 0xc80000000L) != 0L) {
                RuleSetValidator phoneValidator;
                if (viewModel != null) {
                    phoneValidator = viewModel.getTelefono();
                } else {
                    phoneValidator = null;
                }
                LiveData phoneErrorData;
                if (phoneValidator != null) {
                    phoneErrorData = phoneValidator.getError();
                } else {
                    phoneErrorData = null;
                }
                updateLiveDataRegistration(31, phoneErrorData);
                if (phoneErrorData != null) {
                    phoneError = (String) phoneErrorData.getValue();
                } else {
                    phoneError = null;
                }
            } else {
                phoneError = null;
            }
            if ((dirtyFlags & 0xc00000400L) != 0L) {
                SelectionValidator genderValidator;
                if (viewModel != null) {
                    genderValidator = viewModel.getSesso();
                } else {
                    genderValidator = null;
                }
                LiveData genderErrorData;
                if (genderValidator != null) {
                    genderErrorData = genderValidator.getError();
                } else {
                    genderErrorData = null;
                }
                updateLiveDataRegistration(10, genderErrorData);
                if (genderErrorData != null) {
                    genderError = (String) genderErrorData.getValue();
                } else {
                    genderError = null;
                }
            } else {
                genderError = null;
            }
            // Same error-to-visibility rule as the accept box, applied to getMarketingConsent's
            // error and later to bottomDivider.
            long consentErrorFlags = dirtyFlags & 0xc00008000L;
            if (consentErrorFlags != 0L) {
                BooleanFieldValidator consentValidator;
                if (viewModel != null) {
                    consentValidator = viewModel.getMarketingConsent();
                } else {
                    consentValidator = null;
                }
                LiveData consentErrorData;
                if (consentValidator != null) {
                    consentErrorData = consentValidator.getError();
                } else {
                    consentErrorData = null;
                }
                updateLiveDataRegistration(15, consentErrorData);
                boolean hasConsentError;
                if ((consentErrorData != null ? (String) consentErrorData.getValue() : null) != null) {
                    hasConsentError = true;
                } else {
                    hasConsentError = false;
                }
                if (consentErrorFlags != 0L) {
                    // Sets bit 39 when there is an error and bit 38 otherwise, again only in the
                    // local copy.
                    dirtyFlags |= hasConsentError ? 549755813888L : 274877906944L;
                }
                if (!hasConsentError) {
                    consentErrorVisibility = 8;
                } else {
                    consentErrorVisibility = 0;
                }
            } else {
                consentErrorVisibility = 0;
            }
            if ((dirtyFlags & 0xc00080000L) != 0L) {
                LiveData addressData;
                if (viewModel != null) {
                    addressData = viewModel.getIndirizzoState();
                } else {
                    addressData = null;
                }
                updateLiveDataRegistration(19, addressData);
                if (addressData != null) {
                    addressText = (String) addressData.getValue();
                } else {
                    addressText = null;
                }
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 0xc00100000L) != 0L) {
                LiveData consentCheckedData;
                if (viewModel != null) {
                    consentCheckedData = viewModel.getMarketingConsentState();
                } else {
                    consentCheckedData = null;
                }
                updateLiveDataRegistration(20, consentCheckedData);
                // safeUnbox turns a null Boolean into false, so a consent state with no value
                // leaves privacyCheckBox unchecked.
                consentChecked = safeUnbox(consentCheckedData != null ? (Boolean) consentCheckedData.getValue() : null);
            } else {
                consentChecked = false;
            }
            if ((dirtyFlags & 0xc02000000L) != 0L) {
                RuleSetValidator firstNameValidator;
                if (viewModel != null) {
                    firstNameValidator = viewModel.getNome();
                } else {
                    firstNameValidator = null;
                }
                LiveData firstNameErrorData;
                if (firstNameValidator != null) {
                    firstNameErrorData = firstNameValidator.getError();
                } else {
                    firstNameErrorData = null;
                }
                updateLiveDataRegistration(25, firstNameErrorData);
                if (firstNameErrorData != null) {
                    firstNameError = (String) firstNameErrorData.getValue();
                } else {
                    firstNameError = null;
                }
            } else {
                firstNameError = null;
            }
            if ((dirtyFlags & 0xc00200000L) != 0L) {
                LiveData birthYearData;
                if (viewModel != null) {
                    birthYearData = viewModel.getBirthdayYearState();
                } else {
                    birthYearData = null;
                }
                updateLiveDataRegistration(21, birthYearData);
                if (birthYearData != null) {
                    birthYearText = (String) birthYearData.getValue();
                } else {
                    birthYearText = null;
                }
            } else {
                birthYearText = null;
            }
            if ((dirtyFlags & 0xc00400000L) != 0L) {
                LiveData acceptCheckedData;
                if (viewModel != null) {
                    acceptCheckedData = viewModel.getPrivacyConsentState();
                } else {
                    acceptCheckedData = null;
                }
                updateLiveDataRegistration(22, acceptCheckedData);
                // Same null-to-false rule for getPrivacyConsentState, so a missing value unchecks
                // termsCheckBox.
                acceptChecked = safeUnbox(acceptCheckedData != null ? (Boolean) acceptCheckedData.getValue() : null);
            } else {
                acceptChecked = false;
            }
            if ((dirtyFlags & 0xc01000000L) != 0L) {
                LiveData phoneData;
                if (viewModel != null) {
                    phoneData = viewModel.getTelefonoState();
                } else {
                    phoneData = null;
                }
                updateLiveDataRegistration(24, phoneData);
                if (phoneData != null) {
                    phoneText = (String) phoneData.getValue();
                } else {
                    phoneText = null;
                }
            } else {
                phoneText = null;
            }
            if ((dirtyFlags & 0xc40000000L) != 0L) {
                RuleSetValidator cityValidator;
                if (viewModel != null) {
                    cityValidator = viewModel.getLocalita();
                } else {
                    cityValidator = null;
                }
                LiveData cityErrorData;
                if (cityValidator != null) {
                    cityErrorData = cityValidator.getError();
                } else {
                    cityErrorData = null;
                }
                updateLiveDataRegistration(30, cityErrorData);
                if (cityErrorData != null) {
                    cityError = (String) cityErrorData.getValue();
                } else {
                    cityError = null;
                }
            } else {
                cityError = null;
            }
            if ((dirtyFlags & 0xc04000000L) != 0L) {
                LiveData companyNameData;
                if (viewModel != null) {
                    companyNameData = viewModel.getRagioneSocialeState();
                } else {
                    companyNameData = null;
                }
                updateLiveDataRegistration(26, companyNameData);
                if (companyNameData != null) {
                    companyNameText = (String) companyNameData.getValue();
                } else {
                    companyNameText = null;
                }
            } else {
                companyNameText = null;
            }
            if ((dirtyFlags & 0xc08000000L) != 0L) {
                LiveData firstNameData;
                if (viewModel != null) {
                    firstNameData = viewModel.getNomeState();
                } else {
                    firstNameData = null;
                }
                updateLiveDataRegistration(27, firstNameData);
                if (firstNameData != null) {
                    firstNameText = (String) firstNameData.getValue();
                } else {
                    firstNameText = null;
                }
            } else {
                firstNameText = null;
            }
            if ((dirtyFlags & 0xc10000000L) != 0L) {
                LiveData extraFieldsVisibilityData;
                if (viewModel != null) {
                    // getSessoStateIn's Integer is used directly as a visibility value, so the
                    // model must hold one of the View visibility constants.
                    extraFieldsVisibilityData = viewModel.getSessoStateIn();
                } else {
                    extraFieldsVisibilityData = null;
                }
                updateLiveDataRegistration(28, extraFieldsVisibilityData);
                Integer visibility;
                if (extraFieldsVisibilityData != null) {
                    visibility = (Integer) extraFieldsVisibilityData.getValue();
                } else {
                    visibility = null;
                }
                // A null visibility becomes 0, which is View.VISIBLE, so both layouts show until
                // the model says otherwise.
                if (visibility != null) {
                    extraFieldsVisibility = visibility;
                } else {
                    extraFieldsVisibility = 0;
                }
            } else {
                extraFieldsVisibility = 0;
            }
            if ((dirtyFlags & 0xc20000000L) != 0L) {
                LiveData taxCodeData;
                if (viewModel != null) {
                    taxCodeData = viewModel.getEmailState();
                } else {
                    taxCodeData = null;
                }
                updateLiveDataRegistration(29, taxCodeData);
                if (taxCodeData != null) {
                    taxCodeText = (String) taxCodeData.getValue();
                } else {
                    taxCodeText = null;
                }
            } else {
                taxCodeText = null;
            }
            // City text sits on bit 32, hence the mask 0xd00000000 (bits 32, 34 and 35).
            if ((dirtyFlags & 0xd00000000L) != 0L) {
                LiveData cityData;
                if (viewModel != null) {
                    cityData = viewModel.getLocalitaState();
                } else {
                    cityData = null;
                }
                updateLiveDataRegistration(32, cityData);
                if (cityData != null) {
                    cityText = (String) cityData.getValue();
                } else {
                    cityText = null;
                }
            } else {
                cityText = null;
            }
        } else {
            // Reached when only bit 14 is set, or no bit at all. No setter below tests bit 14, so
            // none of these defaults is written.
            phoneError = null;
            phoneText = null;
            cityError = null;
            companyNameError = null;
            birthDateError = null;
            addressText = null;
            addressError = null;
            consentChecked = false;
            acceptErrorVisibility = 0;
            acceptChecked = false;
            extraFieldsVisibility = 0;
            consentErrorVisibility = 0;
            vatNumberError = null;
            subtitleText = null;
            birthYearText = null;
            taxCodeText = null;
            provinceText = null;
            zipCodeText = null;
            firstNameText = null;
            birthMonthText = null;
            birthDayText = null;
            companyNameText = null;
            cityText = null;
            firstNameError = null;
            taxCodeError = null;
            genderError = null;
            provinceError = null;
            lastNameText = null;
            lastNameError = null;
            zipCodeError = null;
            genderSelection = 0;
            vatNumberText = null;
        }
        // Views are written only after every value is read. Each write is guarded by the same mask
        // as its computation, so a field whose bit is clear keeps its current view state.
        if ((dirtyFlags & 0xc00000080L) != 0L) {
            this.addressLayout.setError(addressError);
        }
        if ((dirtyFlags & 0xc80000000L) != 0L) {
            this.phoneLayout.setError(phoneError);
        }
        if ((dirtyFlags & 0xc00400000L) != 0L) {
            // The adapter only calls setChecked when the state differs, so echoing a value that
            // came from this checkbox does not fire its listener again.
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, acceptChecked);
        }
        // Only a full rebind (bit 35, from invalidateAll) attaches listeners, and setViewModel's
        // bit 34 does not. The listeners therefore stay in place across view-model swaps and read
        // mViewModel at the moment each change happens.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            CompoundButton acceptButton = this.termsCheckBox;
            InverseBindingListener acceptListener = this.acceptCheckAttrChanged;
            if (acceptListener == null) {
                acceptButton.setOnCheckedChangeListener(null);
            } else {
                // The lambda ignores its arguments; the inverse listener reads isChecked from the
                // view again.
                acceptButton.setOnCheckedChangeListener((button, checked) -> acceptListener.onChange());
            }
            CompoundButton consentButton = privacyCheckBox;
            InverseBindingListener consentListener = this.consentCheckAttrChanged;
            if (consentListener == null) {
                consentButton.setOnCheckedChangeListener(null);
            } else {
                consentButton.setOnCheckedChangeListener((button, checked) -> consentListener.onChange());
            }
            // With null before, on and after callbacks, the installed watcher only calls the
            // inverse listener after each text change. The adapter tracks the watcher per view and
            // swaps out the one it set before, so repeated full rebinds do not stack watchers.
            TextViewBindingAdapter.setTextWatcher(streetInput, null, null, null, addressInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(cityView, null, null, null, cityInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, companyNameInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(numberInput, null, null, null, vatNumberInputAttrChanged);
            // The pairings are fixed here: zipInput feeds the birthday day, countryInput the
            // month, surnameInput getCapState, fiscalCodeInput getCognomeState, birthInput
            // getEmailState and birthPlaceInput the birthday year. The text setters below use the
            // same pairings.
            TextViewBindingAdapter.setTextWatcher(zipInput, null, null, null, birthDayInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(countryInput, null, null, null, birthMonthInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, firstNameInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(surnameInput, null, null, null, zipCodeInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(provinceView, null, null, null, provinceInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(fiscalCodeInput, null, null, null, lastNameInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(birthInput, null, null, null, taxCodeInputAttrChanged);
            TextViewBindingAdapter.setTextWatcher(birthPlaceInput, null, null, null, birthYearInputAttrChanged);
            RadioGroup genderGroup = this.genderGroup;
            InverseBindingListener genderListener = genderRadioGroupAttrChanged;
            if (genderListener == null) {
                genderGroup.setOnCheckedChangeListener(null);
            } else {
                // The group listener ignores the checked id it receives and lets
                // genderRadioGroupAttrChanged read it from the group again.
                genderGroup.setOnCheckedChangeListener((group, checkedId) -> genderListener.onChange());
            }
        }
        if ((dirtyFlags & 0xc00800000L) != 0L) {
            // Shows or hides dividerView from whether getPrivacyConsent reports an error.
            dividerView.setVisibility(acceptErrorVisibility);
        }
        if ((dirtyFlags & 0xc00100000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(privacyCheckBox, consentChecked);
        }
        if ((dirtyFlags & 0xc00008000L) != 0L) {
            // Shows or hides bottomDivider from whether getMarketingConsent reports an error.
            bottomDivider.setVisibility(consentErrorVisibility);
        }
        if ((dirtyFlags & 0xc40000000L) != 0L) {
            cityLayout.setError(cityError);
        }
        if ((dirtyFlags & 0xc10000000L) != 0L) {
            // Both layouts take the same value, so they always share one visibility.
            nameLayout.setVisibility(extraFieldsVisibility);
            streetLayout.setVisibility(extraFieldsVisibility);
        }
        if ((dirtyFlags & 0xc00000800L) != 0L) {
            nameLayout.setError(companyNameError);
        }
        if ((dirtyFlags & 0xc00000100L) != 0L) {
            // streetLayout carries getPartitaIva's error while streetInput, inside it, carries
            // getIndirizzoState's text.
            streetLayout.setError(vatNumberError);
        }
        if ((dirtyFlags & 0xc00040000L) != 0L) {
            // The birth date error is shown as plain text in helperText rather than through a
            // layout's setError.
            TextViewBindingAdapter.setText(helperText, birthDateError);
        }
        if ((dirtyFlags & 0xc00080000L) != 0L) {
            // The text adapter skips the set when the content is unchanged. That keeps the cursor
            // in place and stops the two-way text binding from cycling through its own watcher.
            TextViewBindingAdapter.setText(streetInput, addressText);
        }
        if ((dirtyFlags & 0xc01000000L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phoneText);
        }
        if ((dirtyFlags & 0xd00000000L) != 0L) {
            TextViewBindingAdapter.setText(cityView, cityText);
        }
        if ((dirtyFlags & 0xc04000000L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, companyNameText);
        }
        if ((dirtyFlags & 0xc00000008L) != 0L) {
            TextViewBindingAdapter.setText(numberInput, vatNumberText);
        }
        if ((dirtyFlags & 0xc00000002L) != 0L) {
            TextViewBindingAdapter.setText(zipInput, birthDayText);
        }
        if ((dirtyFlags & 0xc00000001L) != 0L) {
            TextViewBindingAdapter.setText(countryInput, birthMonthText);
        }
        if ((dirtyFlags & 0xc08000000L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, firstNameText);
        }
        if ((dirtyFlags & 0xc00000020L) != 0L) {
            TextViewBindingAdapter.setText(surnameInput, zipCodeText);
        }
        if ((dirtyFlags & 0xc00000040L) != 0L) {
            TextViewBindingAdapter.setText(provinceView, provinceText);
        }
        if ((dirtyFlags & 0xc00000004L) != 0L) {
            TextViewBindingAdapter.setText(fiscalCodeInput, lastNameText);
        }
        if ((0xc20000000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(birthInput, taxCodeText);
        }
        if ((0xc00200000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(birthPlaceInput, birthYearText);
        }
        if ((0xc00000400L & dirtyFlags) != 0L) {
            // The gender error is shown as plain text in genderLabel.
            TextViewBindingAdapter.setText(genderLabel, genderError);
        }
        if ((0xc00000010L & dirtyFlags) != 0L) {
            RadioGroup genderGroup = this.genderGroup;
            // Only calls check when the group shows a different id, so echoing a selection that
            // came from the group does not touch it.
            if (genderSelection != genderGroup.getCheckedRadioButtonId()) {
                genderGroup.check(genderSelection);
            }
        }
        if ((0xc00002000L & dirtyFlags) != 0L) {
            // titleText only changes when slot 13, a new view model or a full rebind sets its
            // bits.
            TextViewBindingAdapter.setText(titleText, subtitleText);
        }
        if ((0xc02000000L & dirtyFlags) != 0L) {
            emailLayout.setError(firstNameError);
        }
        if ((dirtyFlags & 0xc00001000L) != 0L) {
            surnameLayout.setError(zipCodeError);
        }
        if ((dirtyFlags & 0xc00000200L) != 0L) {
            zipLayout.setError(provinceError);
        }
        if ((dirtyFlags & 0xc00010000L) != 0L) {
            fiscalCodeLayout.setError(lastNameError);
        }
        if ((dirtyFlags & 0xc00020000L) != 0L) {
            birthLayout.setError(taxCodeError);
        }
        // Runs the app bar's pending bindings at the end of this pass, so both bindings update
        // together.
        executeBindingsOn(this.appBarBinding);
    }

    /**
     * Slot 4 handler: marks bit 0x10, which reapplies getSessoState's id to genderGroup.
     */
    public final boolean onChangeGenderSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10 handler: marks bit 0x400, which shows getSesso's error in genderLabel.
     */
    public final boolean onChangeGenderError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 27 handler: marks bit 0x8000000, which pushes getNomeState into emailInput.
     */
    public final boolean onChangeFirstNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when any bit of this binding is set or when the app bar has its own
        // pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Slot 25 handler: marks bit 0x2000000, which sets getNome's error on emailLayout.
     */
    public final boolean onChangeFirstNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of ORing them: pending field bits are not needed because
            // bit 35 alone is in every mask and also reattaches the listeners.
            this.mDirtyFlags = 34359738368L;
        }
        // Invalidates the app bar as well, so both bindings do a full pass together.
        appBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 5 handler: marks bit 0x20, which pushes getCapState into surnameInput.
     */
    public final boolean onChangeZipCodeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12 handler: marks bit 0x1000, which sets getCap's error on surnameLayout.
     */
    public final boolean onChangeZipCodeError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6 handler: marks bit 0x40, which pushes getProvinciaState into provinceView.
     */
    public final boolean onChangeProvinceText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called for observed changes. localFieldId is the slot given to the registration, and slot n
     * always sets bit n; for example slot 24 sets 0x1000000, which is 1L << 24. Returning true
     * makes the binding schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                // A LiveData change is reported with field id 0, so only that id marks the slot
                // dirty.
                if (fieldId == 0) {
                    synchronized (this) {
                        // Slot 0 is handled inline, marking bit 1 (value 1), which refreshes
                        // countryInput with the birthday month.
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                return onChangeBirthDayText(fieldId);
            case 2:
                return onChangeLastNameText(fieldId);
            case 3:
                return onChangeVatNumberText(fieldId);
            case 4:
                return onChangeGenderSelection(fieldId);
            case 5:
                return onChangeZipCodeText(fieldId);
            case 6:
                return onChangeProvinceText(fieldId);
            case 7:
                return onChangeAddressError(fieldId);
            case 8:
                return onChangeVatNumberError(fieldId);
            case 9:
                return onChangeProvinceError(fieldId);
            case 10:
                return onChangeGenderError(fieldId);
            case 11:
                return onChangeCompanyNameError(fieldId);
            case 12:
                return onChangeZipCodeError(fieldId);
            case 13:
                return onChangeSubtitleArgument(fieldId);
            case 14:
                return onChangeAppBar(fieldId);
            case 15:
                return onChangeConsentError(fieldId);
            case 16:
                return onChangeLastNameError(fieldId);
            case 17:
                return onChangeTaxCodeError(fieldId);
            case 18:
                return onChangeBirthDateError(fieldId);
            case 19:
                return onChangeAddressText(fieldId);
            case 20:
                return onChangeConsentChecked(fieldId);
            case 21:
                return onChangeBirthYearText(fieldId);
            case 22:
                return onChangeAcceptChecked(fieldId);
            case 23:
                return onChangeAcceptError(fieldId);
            case 24:
                return onChangePhoneText(fieldId);
            case 25:
                return onChangeFirstNameError(fieldId);
            case 26:
                return onChangeCompanyNameText(fieldId);
            case 27:
                return onChangeFirstNameText(fieldId);
            case 28:
                return onChangeExtraFieldsVisibility(fieldId);
            case 29:
                return onChangeTaxCodeText(fieldId);
            case 30:
                return onChangeCityError(fieldId);
            case 31:
                return onChangePhoneError(fieldId);
            case 32:
                return onChangeCityText(fieldId);
            // Slots with no handler report no change, so nothing is scheduled for them.
            default:
                return false;
        }
    }

    /**
     * Slot 9 handler: marks bit 0x200, which sets getProvincia's error on zipLayout.
     */
    public final boolean onChangeProvinceError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 handler: marks bit 4, which pushes getCognomeState into fiscalCodeInput.
     */
    public final boolean onChangeLastNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 16 handler: marks bit 0x10000, which sets getCognome's error on fiscalCodeLayout.
     */
    public final boolean onChangeLastNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The LiveData observers of this binding follow the given owner's lifecycle. Passing it to
        // the app bar makes that binding's observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 29 handler: marks bit 0x20000000, which pushes getEmailState into birthInput.
     */
    public final boolean onChangeTaxCodeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so the view model can only be supplied through
    // setViewModel.
    return false;
  }
}
