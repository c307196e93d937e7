/*
 * Keeps the fields of a profile form in step with a PayProfileViewModel in both directions. From
 * model to view, each LiveData read in executeBindings is registered under a local field id from 0
 * to 32. A change to it reaches onFieldChange, the matching onChange method sets bit 1 << id in
 * dirtyFlags, and the next executeBindings pass rereads and rewrites only the views whose masks
 * hit a set bit. From view to model, the InverseBindingListener fields are installed on the text
 * inputs, the two check boxes and the gender RadioGroup when bit 35 is set; each reads its view's
 * current state and passes it to n on the view model's MutableLiveData. dirtyFlags is the shared
 * state, touched only under synchronized (this): bit 34 marks a new view model from setProfile,
 * bit 35 a full invalidation, and each value mask in executeBindings includes both. The included
 * app bar binding has its invalidation, lifecycle owner and pending-work check forwarded from this
 * one.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.telberio.virgiliomailapp.R;

import form.ChoiceList;
import form.DateField;
import form.FunFieldState;
import form.MessageField;

import app.pay.viewmodel.PayProfileViewModel;

/**
 * Its view references live in the superclass and are filled by the private constructor from the
 * slot array; this class adds the LiveData observation, the dirty-bit tracking and the two-way
 * listeners on top of them.
 */
public class FragmentRalbeTroProfileBindingImpl extends FragmentRalbeTroProfileBinding {
    /**
     * Forty-nine slots, indices 0 to 48, cover every view this binding tracks; the static block
     * records that the layout in slot 0 includes app_bar, whose own binding lands in slot 33.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(49);
    /**
     * Maps layout ids to slots 31, 32 and 34 to 48, for views found by id rather than by binding
     * tag; slots 0 to 30 are the tagged views and slot 33 is the include.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Reverse path for the address field: runs when the address input's text changes, reads the
     * current text and passes it to n on the view model's addressText. It reads profile at call
     * time, so after setProfile swaps the model the next edit goes to the new one. When profile or
     * addressText is null, the edit reaches no model. The forward direction for the same LiveData
     * is local field 26, bit 0x4000000.
     */
    public androidx.databinding.InverseBindingListener addressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.addressInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.addressText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Same reverse path for the birth place input, feeding birthPlaceText; the forward direction
     * for that LiveData is local field 5, bit 0x20.
     */
    public InverseBindingListener birthPlaceInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.birthPlaceInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.birthPlaceText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the cap input into capText; forward direction is local field 2, bit 0x4.
     */
    public InverseBindingListener capInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.capInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.capText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for cityView, the CityAutoCompleteView from slot 24, into cityText; forward
     * direction is local field 32, bit 0x100000000.
     */
    public InverseBindingListener cityViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.cityView);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.cityText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the country input into countryText; forward direction is local field 29,
     * bit 0x20000000.
     */
    public InverseBindingListener countryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.countryInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.countryText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the email input into emailText; forward direction is local field 27, bit
     * 0x8000000.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.emailInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.emailText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the first name input into firstNameText; forward direction is local field
     * 19, bit 0x80000.
     */
    public InverseBindingListener firstNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.firstNameInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.firstNameText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reads the checked radio button id as an int, which RadioGroup reports as -1 when nothing is
     * checked, and hands it to n on genderId (local field 4, bit 0x10). Unlike the text listeners,
     * it is not attached directly: executeBindings wraps it in an OnCheckedChangeListener.
     */
    public InverseBindingListener genderGroupandroidcheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int checkedRadioButtonId = FragmentRalbeTroProfileBindingImpl.this.genderGroup.getCheckedRadioButtonId();

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> liveDatahandle = viewModel.genderId;
                if (liveDatahandle != null) {
                    liveDatahandle.n(checkedRadioButtonId);
                }
            }
        }
    };
    /**
     * Reverse path for the last name input into lastNameText; forward direction is local field 24,
     * bit 0x1000000.
     */
    public InverseBindingListener lastNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.lastNameInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.lastNameText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reads marketingCheckBox without the FragmentRalbeTroProfileBindingImpl.this qualifier, which
     * names the same outer field here because the anonymous class declares no field of that name.
     * The boolean goes to marketingChecked, local field 20, bit 0x100000.
     */
    public InverseBindingListener marketingCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelCheckedState = marketingCheckBox.isChecked();
            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveDatahandle = viewModel.marketingChecked;
                if (liveDatahandle != null) {
                    liveDatahandle.n(modelCheckedState);
                }
            }
        }
    };
    /**
     * Reverse path for the phone input into phoneText; forward direction is local field 0, bit
     * 0x1.
     */
    public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.phoneInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.phoneText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the postal code input into postalCodeText; forward direction is local field
     * 1, bit 0x2.
     */
    public InverseBindingListener postalCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.postalCodeInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.postalCodeText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for provinceView, the ProvinceAutoCompleteView from slot 22, into provinceText;
     * forward direction is local field 6, bit 0x40.
     */
    public InverseBindingListener provinceViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.provinceView);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.provinceText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the sex input into sexText; forward direction is local field 21, bit
     * 0x200000.
     */
    public InverseBindingListener sexInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.sexInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.sexText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Reverse path for the street number input into streetNumberText; forward direction is local
     * field 3, bit 0x8.
     */
    public InverseBindingListener streetNumberInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String modelTextState = TextViewBindingAdapter.getTextString(FragmentRalbeTroProfileBindingImpl.this.streetNumberInput);

            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.String> texthandle = viewModel.streetNumberText;
                if (texthandle != null) {
                    texthandle.n((java.lang.String) modelTextState);
                }
            }
        }
    };
    /**
     * Sends the terms box state to termsChecked (local field 22, bit 0x400000). This listener
     * touches only termsChecked; the terms error container follows termsField.error, which is
     * local field 23.
     */
    public InverseBindingListener termsCheckBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean modelCheckedState = termsCheckBox.isChecked();
            PayProfileViewModel viewModel = FragmentRalbeTroProfileBindingImpl.this.profile;
            if ((viewModel != null)) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> liveDatahandle = viewModel.termsChecked;
                if (liveDatahandle != null) {
                    liveDatahandle.n(modelCheckedState);
                }
            }
        }
    };
    /**
     * Bit set of pending work, guarded by synchronized (this). Bits 0 to 32 match the local field
     * ids in onFieldChange, 0x400000000 (bit 34) marks a new view model and 0x800000000 (bit 35) a
     * full invalidation. The starting -1L is replaced, not ORed, by invalidateAll at the end of
     * the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        // Slot 0 includes one layout, app_bar; its binding is put into slot 33 and inflated from
        // R.layout.app_bar.
        INCLUDES.setIncludes(0, new String[]{"app_bar"}, new int[]{33}, new int[]{R.layout.app_bar});
        // Lists views that have ids but no binding expressions. The slot numbers here must agree
        // with the indices the private constructor casts; for example, btn_save at 48 becomes the
        // MaterialButton argument.
        SparseIntArray sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_accept_error_container, 31);
        sViewsWithIds.put(R.id.check_consent_error_container, 32);
        // This id comes from a different R class than the others; slot 34 is cast to ScrollView in
        // the constructor.
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 34);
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
        VIEW_ID_MAP = sViewsWithIds;
    }

    /**
     * Entry point: mapBindings walks the root's view tree into a 49-element array using INCLUDES
     * and VIEW_ID_MAP, and the private constructor then unpacks that array.
     */
    public FragmentRalbeTroProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, INCLUDES, VIEW_ID_MAP));
    }

    /**
     * The array indices, 0 to 48, are cast in the superclass constructor's parameter order. An
     * index moved out of step shows up as a ClassCastException or as a view held in the wrong
     * field.
     */
    private FragmentRalbeTroProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 33 is the number of observed local fields, the ids 0 to 32 that onFieldChange handles;
        // the three arguments before the views are the component, the root and this count.
        super(bindingComponent, root, 33
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (it.telberio.mail.services.databinding.AppBarBinding) bindings[33]
                , (android.widget.TextView) bindings[41]
                , (android.view.View) bindings[44]
                , (com.google.android.material.button.MaterialButton) bindings[48]
                , (it.telberio.mail.services.ui.FiscalCodeComputationView) bindings[45]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (android.widget.CheckBox) bindings[29]
                , (android.view.View) bindings[31]
                , (android.widget.TextView) bindings[46]
                , (android.widget.CheckBox) bindings[30]
                , (android.view.View) bindings[32]
                , (android.widget.TextView) bindings[47]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.TextView) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[20]
                , (it.telberio.mail.services.ui.CityAutoCompleteView) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                , (it.telberio.mail.services.ui.ProvinceAutoCompleteView) bindings[22]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputEditText) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[15]
                , (android.view.View) bindings[40]
                , (android.widget.TextView) bindings[12]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.TextView) bindings[37]
                , (com.google.android.material.tabs.TabLayout) bindings[36]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[35]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.ScrollView) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[27]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[38]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[39]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
        );
        // Resets the tag of each bound view to null once mapBindings has found it. Slots 0 and 1,
        // the root LinearLayout and a ConstraintLayout, are not kept in fields and only get their
        // tags reset.
        this.firstNameLayout.setTag(null);
        // The app_bar binding from slot 33 is registered as contained in this one; the null check
        // skips that when the slot held nothing.
        ViewDataBinding binding = this.appBar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.lastNameLayout.setTag(null);
        this.termsCheckBox.setTag(null);
        this.marketingCheckBox.setTag(null);
        this.cityLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.streetNumberLayout.setTag(null);
        this.birthDateText.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.cityView.setTag(null);
        this.addressInput.setTag(null);
        this.streetNumberInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.birthPlaceInput.setTag(null);
        this.provinceView.setTag(null);
        this.capInput.setTag(null);
        this.countryInput.setTag(null);
        this.sexInput.setTag(null);
        this.errorText.setTag(null);
        this.genderGroup.setTag(null);
        this.subtitleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.emailLayout.setTag(null);
        this.birthPlaceLayout.setTag(null);
        this.provinceLayout.setTag(null);
        this.capLayout.setTag(null);
        this.countryLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the key data binding uses to
        // find a binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once every field is set: it leaves only bit 35 set and calls w, so the first
        // executeBindings pass touches every view and installs every listener.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so earlier bits are dropped. That loses nothing, because bit 35 is
     * part of every value mask in executeBindings and on its own reruns every read and write. The
     * app bar is invalidated as well, since its work is not tracked in these flags, and w is
     * called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x800000000L;
        }
        appBar.invalidateAll();
        w();
    }

    /**
     * True when any dirty bit is set here or the app bar still has work; the lock is released
     * before the app bar is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 34, which every value mask in executeBindings includes, so the
     * next pass rereads each LiveData from the new model and moves each observer registration to
     * it. Bit 35 is not set, so the view listeners are not reinstalled; they read profile when
     * they fire. With a null model the reads find no LiveData, giving null texts, false checks, 0
     * for genderId and addressVisibility, and GONE for the two error containers.
     */
    @Override
    public void setProfile(@Nullable PayProfileViewModel Profile) {
        this.profile = Profile;
        synchronized (this) {
            dirtyFlags |= 0x400000000L;
        }
        // Property id 4 is reported to observers of this binding before w is called.
        notifyPropertyChanged(4);
        w();
    }

    /**
     * Forwards the owner to the app bar so that both bindings observe their LiveData under the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change reported by the observer under localFieldId to the method that owns its bit.
     * Each id matches the one passed to updateLiveDataRegistration in executeBindings, except 14,
     * which has no such call here and goes to onChangeAppBar. Ids outside 0 to 32 return false,
     * meaning nothing was marked.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePhoneText(fieldId);
            case 1:
                return onChangePostalCodeText(fieldId);
            case 2:
                return onChangeCapText(fieldId);
            case 3:
                return onChangeStreetNumberText(fieldId);
            case 4:
                return onChangeGenderId(fieldId);
            case 5:
                return onChangeBirthPlaceText(fieldId);
            case 6:
                return onChangeProvinceText(fieldId);
            case 7:
                return onChangeFirstNameError(fieldId);
            case 8:
                return onChangeStreetNumberError(fieldId);
            case 9:
                return onChangeProvinceError(fieldId);
            case 10:
                return onChangeGenderError(fieldId);
            case 11:
                return onChangeAddressError(fieldId);
            case 12:
                return onChangeBirthPlaceError(fieldId);
            case 13:
                return onChangeSubtitleName(fieldId);
            case 14:
                return onChangeAppBar(fieldId);
            case 15:
                return onChangeMarketingError(fieldId);
            case 16:
                return onChangeCapError(fieldId);
            case 17:
                return onChangeCountryError(fieldId);
            case 18:
                return onChangeBirthDateText(fieldId);
            case 19:
                return onChangeFirstNameText(fieldId);
            case 20:
                return onChangeMarketingChecked(fieldId);
            case 21:
                return onChangeSexText(fieldId);
            case 22:
                return onChangeTermsChecked(fieldId);
            case 23:
                return onChangeTermsError(fieldId);
            case 24:
                return onChangeLastNameText(fieldId);
            case 25:
                return onChangeEmailError(fieldId);
            case 26:
                return onChangeAddressText(fieldId);
            case 27:
                return onChangeEmailText(fieldId);
            case 28:
                return onChangeAddressVisibility(fieldId);
            case 29:
                return onChangeCountryText(fieldId);
            case 30:
                return onChangeCityError(fieldId);
            case 31:
                return onChangeLastNameError(fieldId);
            case 32:
                return onChangeCityText(fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0 for phoneText. Only fieldId 0 marks the flag and returns true; a report for any
     * other property id leaves dirtyFlags as it was and returns false. Every handler below follows
     * the same rule with bit 1 << localFieldId.
     */
    public final boolean onChangePhoneText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 for postalCodeText, read and written under mask 0xc00000002.
     */
    public final boolean onChangePostalCodeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 for capText; the cap error is a separate bit, 0x10000.
     */
    public final boolean onChangeCapText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 for streetNumberText; its layout's visibility is driven by bit 0x10000000 instead.
     */
    public final boolean onChangeStreetNumberText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10; the RadioGroup is rechecked only when this bit or bit 34 or 35 is set.
     */
    public final boolean onChangeGenderId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBirthPlaceText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 for provinceText, written into provinceView.
     */
    public final boolean onChangeProvinceText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 makes the next pass call setError on firstNameLayout with the current message, or
     * null.
     */
    public final boolean onChangeFirstNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStreetNumberError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 for the province error, shown on provinceLayout.
     */
    public final boolean onChangeProvinceError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 for the gender error, which ends up in errorText rather than in a TextInputLayout.
     */
    public final boolean onChangeGenderError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAddressError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBirthPlaceError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 makes the next pass rebuild the subtitle string from
     * R.string.libero_pay_profile_subtitle.
     */
    public final boolean onChangeSubtitleName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 is left out of the outer mask 0xdffffbfff in executeBindings. A pass triggered by
     * this bit alone reads no view model value and writes no view of this layout; it still reaches
     * appBar.i at the end.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 for the marketing error, which decides the consent error container's visibility
     * rather than showing text.
     */
    public final boolean onChangeMarketingError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCapError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountryError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 for the birth date label, read from birthDateField.text.
     */
    public final boolean onChangeBirthDateText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMarketingChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200000 for sexText, written into sexInput.
     */
    public final boolean onChangeSexText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400000 for termsChecked; only termsCheckBox's checked state depends on it.
     */
    public final boolean onChangeTermsChecked(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800000 for the terms error, which decides the accept error container's visibility.
     */
    public final boolean onChangeTermsError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLastNameText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmailError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000000 for addressText, written into addressInput.
     */
    public final boolean onChangeAddressText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmailText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000000 drives the visibility of two layouts at once, addressLayout and
     * streetNumberLayout.
     */
    public final boolean onChangeAddressVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000000 for countryText, written into countryInput.
     */
    public final boolean onChangeCountryText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000000 for the city error, shown on cityLayout.
     */
    public final boolean onChangeCityError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The L suffix matters here: without it 0x80000000 is a negative int, and ORing it into the
     * long would sign-extend and set bits 31 to 63.
     */
    public final boolean onChangeLastNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 lies beyond the int range, which is why this binding needs a long bit set; the read
     * and write masks for cityText are 0xd00000000, bits 32, 34 and 35.
     */
    public final boolean onChangeCityText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each LiveData whose own bit, or bit 34 or 35, is set and
     * re-registers its observer; then it writes each view whose mask matches. Both phases use the
     * same mask per value, so the defaults left in skipped locals are never written. Example: a
     * phone edit sets 0x1; 0x1 & 0xdffffbfff is nonzero, only the 0xc00000001 read block runs, and
     * phoneInput is the only view written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the shared flags in one locked step. A change that arrives while
        // this pass runs sets a fresh bit for the next pass instead of being wiped unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads profile once, so the whole pass works against one model even if profile is
        // replaced meanwhile.
        PayProfileViewModel viewModel = profile;
        String provinceError;
        String capError;
        String postalCodeText;
        String capText;
        String streetNumberText;
        String birthPlaceError;
        int addressVisibility;
        int marketingErrorVisibility;
        String countryError;
        String birthPlaceText;
        String provinceText;
        String birthDateLabel;
        String streetNumberError;
        String subtitle;
        String genderError;
        String emailError;
        String addressText;
        String emailText;
        String countryText;
        boolean marketingChecked;
        String lastNameError;
        int termsErrorVisibility;
        String phoneText;
        String addressError;
        String firstNameText;
        String sexText;
        String cityError;
        String cityText;
        String firstNameError;
        boolean termsChecked;
        String lastNameText;
        int genderId;
        // 0xdffffbfff covers bits 0 to 13, 15 to 32, 34 and 35; it leaves out bit 14, the app bar,
        // and bit 33, which no handler sets. When it misses, the else branch supplies defaults and
        // no write guard below matches either.
        if ((dirtyFlags & 0xdffffbfffL) != 0L) {
            if ((dirtyFlags & 0xc00000001L) != 0L) {
                MutableLiveData<String> phoneTextData = (viewModel != null) ? viewModel.phoneText : null;
                // Registering under id 0 on every such pass moves the observer to whatever
                // LiveData the current model holds, or drops it when that is null, so a later
                // change returns through onFieldChange case 0.
                updateLiveDataRegistration(0, phoneTextData);
                phoneText = (phoneTextData != null) ? phoneTextData.getValue() : null;
            } else {
                phoneText = null;
            }
            if ((dirtyFlags & 0xc00000200L) != 0L) {
                // Error values go through a field object on the model, here a ChoiceList, and read
                // its error LiveData; a null model or field leaves provinceError null, and that
                // null is what setError receives later.
                ChoiceList provinceField = (viewModel != null) ? viewModel.provinceField : null;
                LiveData provinceErrorData = (provinceField != null) ? provinceField.error : null;
                updateLiveDataRegistration(9, provinceErrorData);
                provinceError = (provinceErrorData != null) ? (String) provinceErrorData.getValue() : null;
            } else {
                provinceError = null;
            }
            if ((dirtyFlags & 0xc00010000L) != 0L) {
                ChoiceList capField = (viewModel != null) ? viewModel.capField : null;
                LiveData capErrorData = (capField != null) ? capField.error : null;
                updateLiveDataRegistration(16, capErrorData);
                capError = (capErrorData != null) ? (String) capErrorData.getValue() : null;
            } else {
                capError = null;
            }
            if ((dirtyFlags & 0xc00001000L) != 0L) {
                ChoiceList birthPlaceField = (viewModel != null) ? viewModel.birthPlaceField : null;
                LiveData birthPlaceErrorData = (birthPlaceField != null) ? birthPlaceField.error : null;
                updateLiveDataRegistration(12, birthPlaceErrorData);
                birthPlaceError = (birthPlaceErrorData != null) ? (String) birthPlaceErrorData.getValue() : null;
            } else {
                birthPlaceError = null;
            }
            if ((dirtyFlags & 0xc00000002L) != 0L) {
                MutableLiveData<String> postalCodeTextData = (viewModel != null) ? viewModel.postalCodeText : null;
                updateLiveDataRegistration(1, postalCodeTextData);
                postalCodeText = (postalCodeTextData != null) ? postalCodeTextData.getValue() : null;
            } else {
                postalCodeText = null;
            }
            if ((dirtyFlags & 0xc00000004L) != 0L) {
                MutableLiveData<String> capTextData = (viewModel != null) ? viewModel.capText : null;
                updateLiveDataRegistration(2, capTextData);
                capText = (capTextData != null) ? capTextData.getValue() : null;
            } else {
                capText = null;
            }
            if ((dirtyFlags & 0xc00000080L) != 0L) {
                ChoiceList firstNameField = (viewModel != null) ? viewModel.firstNameField : null;
                LiveData firstNameErrorData = (firstNameField != null) ? firstNameField.error : null;
                updateLiveDataRegistration(7, firstNameErrorData);
                firstNameError = (firstNameErrorData != null) ? (String) firstNameErrorData.getValue() : null;
            } else {
                firstNameError = null;
            }
            // Kept in a local so that the visibility is derived only on passes that touch field 23
            // or bit 34 or 35.
            long termsErrorFlags = dirtyFlags & 0xc00800000L;
            if (termsErrorFlags != 0L) {
                FunFieldState termsField = (viewModel != null) ? viewModel.termsField : null;
                LiveData termsErrorData = (termsField != null) ? termsField.error : null;
                updateLiveDataRegistration(23, termsErrorData);
                // Any non-null message, whatever its text, counts as an error: a message gives
                // View.VISIBLE and null gives View.GONE for the accept error container.
                boolean hasTermsError = ((termsErrorData != null) ? (String) termsErrorData.getValue() : null) != null;
                if (termsErrorFlags != 0L) {
                    dirtyFlags |= hasTermsError ? 137438953472L : 68719476736L;
                }
                // the error container is shown only while an error message is set
                termsErrorVisibility = hasTermsError ? View.VISIBLE : View.GONE;
            } else {
                // 0 is View.VISIBLE, but it is never applied: the write guard for the container
                // uses the same mask that missed here.
                termsErrorVisibility = 0;
            }
            if ((dirtyFlags & 0xc00000008L) != 0L) {
                MutableLiveData<String> streetNumberTextData = (viewModel != null) ? viewModel.streetNumberText : null;
                updateLiveDataRegistration(3, streetNumberTextData);
                streetNumberText = (streetNumberTextData != null) ? streetNumberTextData.getValue() : null;
            } else {
                streetNumberText = null;
            }
            if ((dirtyFlags & 0xc00020000L) != 0L) {
                ChoiceList countryField = (viewModel != null) ? viewModel.countryField : null;
                LiveData countryErrorData = (countryField != null) ? countryField.error : null;
                updateLiveDataRegistration(17, countryErrorData);
                countryError = (countryErrorData != null) ? (String) countryErrorData.getValue() : null;
            } else {
                countryError = null;
            }
            if ((dirtyFlags & 0xc00000100L) != 0L) {
                ChoiceList streetNumberField = (viewModel != null) ? viewModel.streetNumberField : null;
                LiveData streetNumberErrorData = (streetNumberField != null) ? streetNumberField.error : null;
                updateLiveDataRegistration(8, streetNumberErrorData);
                streetNumberError = (streetNumberErrorData != null) ? (String) streetNumberErrorData.getValue() : null;
            } else {
                streetNumberError = null;
            }
            if ((dirtyFlags & 0xc00000010L) != 0L) {
                MutableLiveData<Integer> genderIdData = (viewModel != null) ? viewModel.genderId : null;
                updateLiveDataRegistration(4, genderIdData);
                // safeUnbox turns a missing value into 0, so a model without genderId, or with a
                // null value in it, asks the group for id 0.
                genderId = ViewDataBinding.safeUnbox((genderIdData != null) ? genderIdData.getValue() : null);
            } else {
                genderId = 0;
            }
            if ((dirtyFlags & 0xc00000020L) != 0L) {
                MutableLiveData<String> birthPlaceTextData = (viewModel != null) ? viewModel.birthPlaceText : null;
                updateLiveDataRegistration(5, birthPlaceTextData);
                birthPlaceText = (birthPlaceTextData != null) ? birthPlaceTextData.getValue() : null;
            } else {
                birthPlaceText = null;
            }
            if ((dirtyFlags & 0xc00000040L) != 0L) {
                MutableLiveData<String> provinceTextData = (viewModel != null) ? viewModel.provinceText : null;
                updateLiveDataRegistration(6, provinceTextData);
                provinceText = (provinceTextData != null) ? provinceTextData.getValue() : null;
            } else {
                provinceText = null;
            }
            if ((dirtyFlags & 0xc00040000L) != 0L) {
                DateField birthDateField = (viewModel != null) ? viewModel.birthDateField : null;
                LiveData birthDateLabelData = (birthDateField != null) ? birthDateField.text : null;
                updateLiveDataRegistration(18, birthDateLabelData);
                birthDateLabel = (birthDateLabelData != null) ? (String) birthDateLabelData.getValue() : null;
            } else {
                birthDateLabel = null;
            }
            if ((dirtyFlags & 0xc00000800L) != 0L) {
                ChoiceList addressField = (viewModel != null) ? viewModel.addressField : null;
                LiveData addressErrorData = (addressField != null) ? addressField.error : null;
                updateLiveDataRegistration(11, addressErrorData);
                addressError = (addressErrorData != null) ? (String) addressErrorData.getValue() : null;
            } else {
                addressError = null;
            }
            if ((dirtyFlags & 0xc00002000L) != 0L) {
                LiveData subtitleNameData = (viewModel != null) ? viewModel.subtitleName : null;
                updateLiveDataRegistration(13, subtitleNameData);
                String subtitleName = (subtitleNameData != null) ? (String) subtitleNameData.getValue() : null;
                // Rebuilt from R.string.libero_pay_profile_subtitle with subtitleName as its
                // format argument, using subtitleText's resources; this runs whenever the block
                // does, including when subtitleName is null.
                subtitle = subtitleText.getResources().getString(R.string.libero_pay_profile_subtitle, subtitleName);
            } else {
                subtitle = null;
            }
            // Mask 0xc80000000 is bit 31 plus bits 34 and 35.
            if ((dirtyFlags & 0xc80000000L) != 0L) {
                ChoiceList lastNameField = (viewModel != null) ? viewModel.lastNameField : null;
                LiveData lastNameErrorData = (lastNameField != null) ? lastNameField.error : null;
                updateLiveDataRegistration(31, lastNameErrorData);
                lastNameError = (lastNameErrorData != null) ? (String) lastNameErrorData.getValue() : null;
            } else {
                lastNameError = null;
            }
            if ((dirtyFlags & 0xc00000400L) != 0L) {
                // The gender error comes from a MessageField rather than a ChoiceList, and is
                // shown in errorText instead of a TextInputLayout.
                MessageField genderField = (viewModel != null) ? viewModel.genderField : null;
                LiveData genderErrorData = (genderField != null) ? genderField.error : null;
                updateLiveDataRegistration(10, genderErrorData);
                genderError = (genderErrorData != null) ? (String) genderErrorData.getValue() : null;
            } else {
                genderError = null;
            }
            // Same scheme as the terms error, for field 15 and the consent error container: a
            // non-null message shows it and null hides it.
            long marketingErrorFlags = dirtyFlags & 0xc00008000L;
            if (marketingErrorFlags != 0L) {
                FunFieldState marketingField = (viewModel != null) ? viewModel.marketingField : null;
                LiveData marketingErrorData = (marketingField != null) ? marketingField.error : null;
                updateLiveDataRegistration(15, marketingErrorData);
                boolean hasMarketingError = ((marketingErrorData != null) ? (String) marketingErrorData.getValue() : null) != null;
                if (marketingErrorFlags != 0L) {
                    dirtyFlags |= hasMarketingError ? 549755813888L : 274877906944L;
                }
                marketingErrorVisibility = hasMarketingError ? View.VISIBLE : View.GONE;
            } else {
                marketingErrorVisibility = 0;
            }
            if ((dirtyFlags & 0xc00080000L) != 0L) {
                MutableLiveData<String> firstNameTextData = (viewModel != null) ? viewModel.firstNameText : null;
                updateLiveDataRegistration(19, firstNameTextData);
                firstNameText = (firstNameTextData != null) ? firstNameTextData.getValue() : null;
            } else {
                firstNameText = null;
            }
            if ((dirtyFlags & 0xc00100000L) != 0L) {
                MutableLiveData<Boolean> marketingCheckedData = (viewModel != null) ? viewModel.marketingChecked : null;
                updateLiveDataRegistration(20, marketingCheckedData);
                // A null value becomes false, so an unset marketingChecked unchecks the box.
                marketingChecked = ViewDataBinding.safeUnbox((marketingCheckedData != null) ? marketingCheckedData.getValue() : null);
            } else {
                marketingChecked = false;
            }
            if ((dirtyFlags & 0xc02000000L) != 0L) {
                ChoiceList emailField = (viewModel != null) ? viewModel.emailField : null;
                LiveData emailErrorData = (emailField != null) ? emailField.error : null;
                updateLiveDataRegistration(25, emailErrorData);
                emailError = (emailErrorData != null) ? (String) emailErrorData.getValue() : null;
            } else {
                emailError = null;
            }
            if ((dirtyFlags & 0xc00200000L) != 0L) {
                MutableLiveData<String> sexTextData = (viewModel != null) ? viewModel.sexText : null;
                updateLiveDataRegistration(21, sexTextData);
                sexText = (sexTextData != null) ? sexTextData.getValue() : null;
            } else {
                sexText = null;
            }
            if ((dirtyFlags & 0xc00400000L) != 0L) {
                MutableLiveData<Boolean> termsCheckedData = (viewModel != null) ? viewModel.termsChecked : null;
                updateLiveDataRegistration(22, termsCheckedData);
                // Likewise for termsChecked: null unboxes to false.
                termsChecked = ViewDataBinding.safeUnbox((termsCheckedData != null) ? termsCheckedData.getValue() : null);
            } else {
                termsChecked = false;
            }
            if ((dirtyFlags & 0xc01000000L) != 0L) {
                MutableLiveData<String> lastNameTextData = (viewModel != null) ? viewModel.lastNameText : null;
                updateLiveDataRegistration(24, lastNameTextData);
                lastNameText = (lastNameTextData != null) ? lastNameTextData.getValue() : null;
            } else {
                lastNameText = null;
            }
            if ((dirtyFlags & 0xc40000000L) != 0L) {
                ChoiceList cityField = (viewModel != null) ? viewModel.cityField : null;
                LiveData cityErrorData = (cityField != null) ? cityField.error : null;
                updateLiveDataRegistration(30, cityErrorData);
                cityError = (cityErrorData != null) ? (String) cityErrorData.getValue() : null;
            } else {
                cityError = null;
            }
            if ((dirtyFlags & 0xc04000000L) != 0L) {
                MutableLiveData<String> addressTextData = (viewModel != null) ? viewModel.addressText : null;
                updateLiveDataRegistration(26, addressTextData);
                addressText = (addressTextData != null) ? addressTextData.getValue() : null;
            } else {
                addressText = null;
            }
            if ((dirtyFlags & 0xc08000000L) != 0L) {
                MutableLiveData<String> emailTextData = (viewModel != null) ? viewModel.emailText : null;
                updateLiveDataRegistration(27, emailTextData);
                emailText = (emailTextData != null) ? emailTextData.getValue() : null;
            } else {
                emailText = null;
            }
            if ((dirtyFlags & 0xc10000000L) != 0L) {
                LiveData addressVisibilityData = (viewModel != null) ? viewModel.addressVisibility : null;
                updateLiveDataRegistration(28, addressVisibilityData);
                // The value is cast to Integer and unboxed; a missing value gives 0, which is
                // View.VISIBLE, so both address layouts show when addressVisibility is null or
                // unset.
                addressVisibility = ViewDataBinding.safeUnbox((addressVisibilityData != null) ? (Integer) addressVisibilityData.getValue() : null);
            } else {
                addressVisibility = 0;
            }
            if ((dirtyFlags & 0xc20000000L) != 0L) {
                MutableLiveData<String> countryTextData = (viewModel != null) ? viewModel.countryText : null;
                updateLiveDataRegistration(29, countryTextData);
                countryText = (countryTextData != null) ? countryTextData.getValue() : null;
            } else {
                countryText = null;
            }
            if ((dirtyFlags & 0xd00000000L) != 0L) {
                // Bit 32 with bits 34 and 35 gives mask 0xd00000000.
                MutableLiveData<String> cityTextData = (viewModel != null) ? viewModel.cityText : null;
                updateLiveDataRegistration(32, cityTextData);
                cityText = (cityTextData != null) ? cityTextData.getValue() : null;
            } else {
                cityText = null;
            }
        } else {
            // Defaults for a pass that only the app bar bit or bit 33 triggered; none of them
            // reach a view, because every write guard below misses too.
            firstNameError = null;
            lastNameText = null;
            cityError = null;
            addressError = null;
            birthDateLabel = null;
            firstNameText = null;
            addressVisibility = 0;
            marketingChecked = false;
            termsErrorVisibility = 0;
            termsChecked = false;
            marketingErrorVisibility = 0;
            lastNameError = null;
            streetNumberError = null;
            subtitle = null;
            sexText = null;
            countryText = null;
            provinceText = null;
            birthPlaceText = null;
            emailText = null;
            phoneText = null;
            addressText = null;
            cityText = null;
            emailError = null;
            countryError = null;
            genderError = null;
            provinceError = null;
            genderId = 0;
            capError = null;
            postalCodeText = null;
            capText = null;
            streetNumberText = null;
            birthPlaceError = null;
        }
        // Write phase: each guard repeats its read mask, so a view is touched only when its value
        // was just read.
        if ((dirtyFlags & 0xc00000080L) != 0L) {
            this.firstNameLayout.setError(firstNameError);
        }
        if ((dirtyFlags & 0xc80000000L) != 0L) {
            this.lastNameLayout.setError(lastNameError);
        }
        // The library adapter changes the box only when its state differs, so a value that came
        // from the model does not fire the terms listener back.
        if ((dirtyFlags & 0xc00400000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsChecked);
        }
        // Runs only on a full invalidation, at construction or a later invalidateAll, and not on
        // setProfile. Each input gets its inverse listener as the attribute-change callback, with
        // no before, on or after text callbacks and no plain checked-change listener.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, null, this.termsCheckBoxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.marketingCheckBox, null, this.marketingCheckBoxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.lastNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.cityView, null, null, null, this.cityViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.streetNumberInput, null, null, null, this.streetNumberInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, null, null, null, this.postalCodeInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.birthPlaceInput, null, null, null, this.birthPlaceInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.provinceView, null, null, null, this.provinceViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.capInput, null, null, null, this.capInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.countryInput, null, null, null, this.countryInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sexInput, null, null, null, this.sexInputandroidTextAttrChanged);
            // Copies the listener field into a local that the anonymous class captures; because
            // the field is public and can be reassigned, the wrapper keeps the listener that was
            // current when it was installed.
            RadioGroup genderGroup = this.genderGroup;
            InverseBindingListener listener = genderGroupandroidcheckedAttrChanged;
            // A null listener clears any OnCheckedChangeListener on the group instead of
            // installing a wrapper.
            if (listener == null) {
                genderGroup.setOnCheckedChangeListener(null);
            } else {
                // every change of the checked button is written back to the view model
                genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        listener.onChange();
                    }
                });
            }
        }
        // The accept error container's visibility follows termsField.error, as derived above.
        if ((dirtyFlags & 0xc00800000L) != 0L) {
            this.checkAcceptErrorContainer.setVisibility(termsErrorVisibility);
        }
        // Same guarded setChecked as the terms box, applied to marketingChecked.
        if ((dirtyFlags & 0xc00100000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, marketingChecked);
        }
        // The consent error container follows marketingField.error in the same way.
        if ((dirtyFlags & 0xc00008000L) != 0L) {
            this.checkConsentErrorContainer.setVisibility(marketingErrorVisibility);
        }
        if ((dirtyFlags & 0xc40000000L) != 0L) {
            this.cityLayout.setError(cityError);
        }
        // One visibility value drives both layouts, so the address and street number fields appear
        // and disappear together.
        if ((dirtyFlags & 0xc10000000L) != 0L) {
            this.addressLayout.setVisibility(addressVisibility);
            this.streetNumberLayout.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0xc00000800L) != 0L) {
            this.addressLayout.setError(addressError);
        }
        if ((dirtyFlags & 0xc00000100L) != 0L) {
            this.streetNumberLayout.setError(streetNumberError);
        }
        // birthDateText is a plain TextView fed from birthDateField.text; it has no inverse
        // listener, so its value flows only from model to view.
        if ((dirtyFlags & 0xc00040000L) != 0L) {
            TextViewBindingAdapter.b(this.birthDateText, birthDateLabel);
        }
        if ((dirtyFlags & 0xc00080000L) != 0L) {
            TextViewBindingAdapter.b(this.firstNameInput, firstNameText);
        }
        if ((dirtyFlags & 0xc01000000L) != 0L) {
            TextViewBindingAdapter.b(this.lastNameInput, lastNameText);
        }
        if ((dirtyFlags & 0xd00000000L) != 0L) {
            TextViewBindingAdapter.b(this.cityView, cityText);
        }
        if ((dirtyFlags & 0xc04000000L) != 0L) {
            TextViewBindingAdapter.b(this.addressInput, addressText);
        }
        if ((dirtyFlags & 0xc00000008L) != 0L) {
            TextViewBindingAdapter.b(this.streetNumberInput, streetNumberText);
        }
        if ((dirtyFlags & 0xc00000002L) != 0L) {
            TextViewBindingAdapter.b(this.postalCodeInput, postalCodeText);
        }
        if ((dirtyFlags & 0xc00000001L) != 0L) {
            TextViewBindingAdapter.b(this.phoneInput, phoneText);
        }
        if ((dirtyFlags & 0xc08000000L) != 0L) {
            TextViewBindingAdapter.b(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0xc00000020L) != 0L) {
            TextViewBindingAdapter.b(this.birthPlaceInput, birthPlaceText);
        }
        if ((dirtyFlags & 0xc00000040L) != 0L) {
            TextViewBindingAdapter.b(this.provinceView, provinceText);
        }
        if ((dirtyFlags & 0xc00000004L) != 0L) {
            TextViewBindingAdapter.b(this.capInput, capText);
        }
        if ((dirtyFlags & 0xc20000000L) != 0L) {
            TextViewBindingAdapter.b(this.countryInput, countryText);
        }
        if ((dirtyFlags & 0xc00200000L) != 0L) {
            TextViewBindingAdapter.b(this.sexInput, sexText);
        }
        // errorText carries genderError, the message from genderField.
        if ((dirtyFlags & 0xc00000400L) != 0L) {
            TextViewBindingAdapter.b(this.errorText, genderError);
        }
        // Calls check only when the wanted id differs from the group's current one. With genderId
        // unset the wanted id is 0, and a group with nothing checked reports -1, so check(0) is
        // still called in that case.
        if ((dirtyFlags & 0xc00000010L) != 0L) {
            RadioGroup genderGroup = this.genderGroup;
            if (genderId != genderGroup.getCheckedRadioButtonId()) {
                genderGroup.check(genderId);
            }
        }
        // The subtitle is written only on passes that rebuilt it, that is bit 0x2000 or bit 34 or
        // 35.
        if ((dirtyFlags & 0xc00002000L) != 0L) {
            TextViewBindingAdapter.b(this.subtitleText, subtitle);
        }
        // The TextInputLayouts below follow one rule: a null message clears the layout's error and
        // a message sets it.
        if ((dirtyFlags & 0xc02000000L) != 0L) {
            this.emailLayout.setError(emailError);
        }
        if ((dirtyFlags & 0xc00001000L) != 0L) {
            this.birthPlaceLayout.setError(birthPlaceError);
        }
        if ((dirtyFlags & 0xc00000200L) != 0L) {
            this.provinceLayout.setError(provinceError);
        }
        if ((dirtyFlags & 0xc00010000L) != 0L) {
            this.capLayout.setError(capError);
        }
        // Last of the field errors; countryLayout follows countryField.error under mask
        // 0xc00020000.
        if ((dirtyFlags & 0xc00020000L) != 0L) {
            this.countryLayout.setError(countryError);
        }

        // Runs at the end of every pass, whatever the flags held, including a pass in which no bit
        // of this binding was set.
        appBar.i();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
