/*
 * Two-way binding between a form of text inputs and CompanyDataViewModel, with an included
 * CityFormBinding as cityPicker. Setting the view model, or invalidating, marks dirty bits.
 * executeBindings then reads each LiveData those bits select, registers this binding as its
 * observer, and writes texts and layout errors. LiveData changes come back through onFieldChange,
 * which sets one bit per observer slot; user edits go the other way through the
 * InverseBindingListener fields into the matching MutableLiveData. mDirtyFlags is the shared
 * state, read and cleared under the object lock, and LiveData is only observed once a lifecycle
 * owner is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model.RuleSetValidator;
import app.pec.viewmodel.CompanyDataViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.CityAutoCompleteView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionPecInsertCommonDataBinding extends CityFormBinding3 {
    /**
     * Sized for all 17 binding slots. The static block below declares the one include, which
     * mapBindings then places in slot 16.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    /**
     * Inverse binding for nameInput: each text change is written to viewModel.addressData. With no
     * view model, or with nameData null, the edit is dropped and nothing else happens.
     */
    public final InverseBindingListener nameInputTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.nameInput);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelNameData = viewmodel.addressData;
                if (viewmodelNameData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    // setValue must run on the main thread, which holds here because text watchers
                    // fire there.
                    viewmodelNameData.setValue(text);
                }
            }
        }
    };
    /**
     * Writes each edit of cityInput to viewModel.cityProvData, the same LiveData that slot 0 shows
     * back in cityInput. With no view model or a null cityProvData, the edit is dropped.
     */
    public final InverseBindingListener cityInputTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.cityInput);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelCityProvData = viewmodel.cityProvData;
                if (viewmodelCityProvData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    viewmodelCityProvData.setValue(text);
                }
            }
        }
    };
    /**
     * surnameInput edits go to zipData, the value executeBindings shows in surnameInput, so this
     * field round-trips through one LiveData. A missing view model or zipData drops the edit.
     */
    public final InverseBindingListener surnameInputTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.surnameInput);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelZipData = viewmodel.zipData;
                if (viewmodelZipData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    viewmodelZipData.setValue(text);
                }
            }
        }
    };
    /**
     * addressInput edits are stored in companyNameData, which slot 13 shows back in addressInput.
     * Nothing is written without a view model and a non-null companyNameData.
     */
    public final InverseBindingListener addressInputTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.addressInput);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelCompanyNameData = viewmodel.companyNameData;
                if (viewmodelCompanyNameData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    viewmodelCompanyNameData.setValue(text);
                }
            }
        }
    };
    /**
     * zipInput edits are stored in telData, the value executeBindings puts into zipInput through
     * slot 8.
     */
    public final InverseBindingListener zipInputTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.zipInput);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelTelData = viewmodel.telData;
                if (viewmodelTelData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    viewmodelTelData.setValue(text);
                }
            }
        }
    };
    /**
     * hintText is treated as an editable target: its changes go to errorData, which slot 3 shows
     * back in it.
     */
    public final InverseBindingListener hintTextTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.hintText);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelErrorData = viewmodel.errorData;
                if (viewmodelErrorData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    viewmodelErrorData.setValue(text);
                }
            }
        }
    };
    /**
     * errorText changes go to pendingData, which is shown back in errorText through slot 7.
     */
    public final InverseBindingListener errorTextTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(SectionPecInsertCommonDataBinding.this.errorText);
            CompanyDataViewModel viewmodel = SectionPecInsertCommonDataBinding.this.viewModel;
            boolean variableSet = true;
            boolean bvs = viewmodel != null;
            if (bvs) {
                MutableLiveData<String> viewmodelPendingData = viewmodel.pendingData;
                if (viewmodelPendingData == null) {
                    variableSet = false;
                }
                if (variableSet) {
                    viewmodelPendingData.setValue(text);
                }
            }
        }
    };
    /**
     * Bit n (n from 0 to 14) marks observer slot n as changed, 0x8000 marks a new viewModel and
     * 0x10000 marks a full invalidation. Starting at all ones means every part counts as dirty
     * until the constructor's invalidateAll replaces the value with 0x10000.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] strArr = new String[]{"section_pec_insert_common_data"};
        // The layout in slot 1 includes one layout. Its binding goes to slot 16, which the private
        // constructor casts to CityFormBinding and passes as cityPicker.
        INCLUDES.setIncludes(1, strArr, new int[]{16}, new int[]{R.layout.section_pec_insert_common_data});
    }

    public SectionPecInsertCommonDataBinding(View view, DataBindingComponent bindingComponent) {
        // A null id map means only tagged views and the declared include are located.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, INCLUDES, null));
    }

    // Takes the views mapped once by the public constructor.
    private SectionPecInsertCommonDataBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot index here must line up with the superclass constructor's parameter order. A
        // wrong index either fails the cast or puts a view into the wrong field.
        super(bindingComponent, view, (TextInputLayout) bindings[10], (TextInputLayout) bindings[12], (TextInputLayout) bindings[8], (TextInputLayout) bindings[4], (TextInputLayout) bindings[14], (CityFormBinding) bindings[16], (TextInputEditText) bindings[11], (CityAutoCompleteView) bindings[9], (TextInputEditText) bindings[13], (TextInputEditText) bindings[5], (TextInputEditText) bindings[15], (TextInputEditText) bindings[7], (TextView) bindings[3], (TextView) bindings[2], (TextInputLayout) bindings[6]);
        // Clears the binding tag that mapBindings used to find each view. The root's tag is reused
        // at the end to hold this binding.
        this.nameLayout.setTag(null);
        this.surnameLayout.setTag(null);
        this.addressLayout.setTag(null);
        this.zipLayout.setTag(null);
        this.provinceLayout.setTag(null);
        ViewDataBinding viewDataBinding = this.cityPicker;
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests are routed through this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        this.nameInput.setTag(null);
        this.cityInput.setTag(null);
        this.surnameInput.setTag(null);
        this.addressInput.setTag(null);
        this.zipInput.setTag(null);
        this.provinceInput.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.countryLayout.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so it can be
        // fetched back from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first pass with only the invalidate bit. That bit selects every block in
        // executeBindings, attaches the text watchers and also invalidates cityPicker.
        invalidateAll();
    }

    @Override
    public final void setViewModel(CompanyDataViewModel companyDataViewModel) {
        this.viewModel = companyDataViewModel;
        synchronized (this) {
            // 0x8000 is part of every field's mask in executeBindings. The next pass therefore
            // re-reads all LiveData from the new view model, moves each observer registration to
            // it and passes it to cityPicker. The text watchers are not reattached, because that
            // needs 0x10000.
            this.mDirtyFlags |= 32768;
        }
        // id of this variable in BR
        notifyPropertyChanged(4);
        // Only schedules the pass; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Handles a change from observer slot 5, the addressData LiveData. Only fieldId 0, which
     * LiveData observers report, sets bit 0x20 and returns true; any other id leaves the flags
     * alone and returns false. The methods below follow the same pattern, each with bit 1 << n for
     * its slot n.
     */
    public final boolean onPropertyChanged5(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the addressField error LiveData, maps to bit 0x2.
     */
    public final boolean onPropertyChanged1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, zipData, maps to bit 0x10.
     */
    public final boolean onPropertyChanged4(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, the zipField error LiveData, maps to bit 0x200.
     */
    public final boolean onPropertyChanged9(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, errorData, maps to bit 0x8.
     */
    public final boolean onPropertyChanged3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the cityProvField error LiveData, maps to bit 0x4.
     */
    public final boolean onPropertyChanged2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, companyCfaData, maps to bit 0x1000.
     */
    public final boolean onPropertyChanged12(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, the companyCfaField error LiveData, maps to bit 0x400.
     */
    public final boolean onPropertyChanged10(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, companyNameData, maps to bit 0x2000.
     */
    public final boolean onPropertyChanged13(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, the companyNameField error LiveData, maps to bit 0x4000.
     */
    public final boolean onPropertyChanged14(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, telData, maps to bit 0x100.
     */
    public final boolean onPropertyChanged8(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the telField error LiveData, maps to bit 0x40.
     */
    public final boolean onPropertyChanged6(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, pendingData, maps to bit 0x80.
     */
    public final boolean onPropertyChanged7(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is dispatched from case 11 with the CityFormBinding. Its bit 0x800 is outside the
     * 129023 mask, so on its own it reads no LiveData and only leads to a pass that clears the
     * flags and runs cityPicker's bindings.
     */
    public final boolean onPropertyChanged11(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompanyDataViewModel companyDataViewModel = this.viewModel;
        // The only local given a value at declaration, because the last lookup below has no else
        // branches to assign it.
        String companyNameFieldError = null;
        String cityProvDataValue;
        String addressFieldError;
        String zipDataValue;
        String nameDataValue;
        String zipFieldError;
        String telDataValue;
        String cityProvFieldError;
        String companyCfaFieldError;
        String pendingDataValue;
        String companyCfaDataValue;
        String companyNameDataValue;
        String telFieldError;
        String errorDataValue;
        // 129023 is every bit from 0 to 16 except 0x800, so any dirty state other than a lone
        // included-binding change reads values. Each inner mask is 0x18000 (new view model or
        // invalidate) plus one slot bit. Example: zipData changes, slot 4 sets 0x10 and dirtyFlags
        // is 0x10. Only the 98320 (0x18010) test passes, so zipData is read and only
        // surnameInput's text is set below.
        if ((dirtyFlags & 129023) != 0) {
            if ((dirtyFlags & 98305) != 0) {
                LiveData<String> cityProvData;
                if (companyDataViewModel != null) {
                    cityProvData = companyDataViewModel.cityProvData;
                } else {
                    cityProvData = null;
                }
                // Ties slot 0 to this LiveData and drops any earlier one in that slot. A null
                // argument just unregisters, so a view model without the field leaves the slot
                // empty.
                updateLiveDataRegistration(0, cityProvData);
                if (cityProvData != null) {
                    cityProvDataValue = (String) cityProvData.getValue();
                } else {
                    cityProvDataValue = null;
                }
            } else {
                cityProvDataValue = null;
            }
            if ((dirtyFlags & 98306) != 0) {
                RuleSetValidator addressField;
                if (companyDataViewModel != null) {
                    addressField = companyDataViewModel.addressField;
                } else {
                    addressField = null;
                }
                LiveData addressFieldErrorData;
                if (addressField != null) {
                    addressFieldErrorData = addressField.getError();
                } else {
                    addressFieldErrorData = null;
                }
                // Slot 1 observes the validator's error LiveData, so a new error text sets bit 0x2
                // and reaches nameLayout below.
                updateLiveDataRegistration(1, addressFieldErrorData);
                if (addressFieldErrorData != null) {
                    addressFieldError = (String) addressFieldErrorData.getValue();
                } else {
                    addressFieldError = null;
                }
            } else {
                addressFieldError = null;
            }
            if ((dirtyFlags & 98312) != 0) {
                LiveData<String> errorData;
                if (companyDataViewModel != null) {
                    errorData = companyDataViewModel.errorData;
                } else {
                    errorData = null;
                }
                updateLiveDataRegistration(3, errorData);
                if (errorData != null) {
                    errorDataValue = (String) errorData.getValue();
                } else {
                    errorDataValue = null;
                }
            } else {
                errorDataValue = null;
            }
            if ((dirtyFlags & 98320) != 0) {
                LiveData<String> zipData;
                if (companyDataViewModel != null) {
                    zipData = companyDataViewModel.zipData;
                } else {
                    zipData = null;
                }
                updateLiveDataRegistration(4, zipData);
                if (zipData != null) {
                    zipDataValue = (String) zipData.getValue();
                } else {
                    zipDataValue = null;
                }
            } else {
                zipDataValue = null;
            }
            if ((dirtyFlags & 98336) != 0) {
                LiveData<String> nameData;
                if (companyDataViewModel != null) {
                    // Reads addressData under the local name nameData. It is shown in nameInput,
                    // whose watcher writes back to the same LiveData.
                    nameData = companyDataViewModel.addressData;
                } else {
                    nameData = null;
                }
                updateLiveDataRegistration(5, nameData);
                if (nameData != null) {
                    nameDataValue = (String) nameData.getValue();
                } else {
                    nameDataValue = null;
                }
            } else {
                nameDataValue = null;
            }
            if ((dirtyFlags & 98816) != 0) {
                RuleSetValidator zipField;
                if (companyDataViewModel != null) {
                    zipField = companyDataViewModel.zipField;
                } else {
                    zipField = null;
                }
                LiveData zipFieldErrorData;
                if (zipField != null) {
                    zipFieldErrorData = zipField.getError();
                } else {
                    zipFieldErrorData = null;
                }
                updateLiveDataRegistration(9, zipFieldErrorData);
                if (zipFieldErrorData != null) {
                    zipFieldError = (String) zipFieldErrorData.getValue();
                } else {
                    zipFieldError = null;
                }
            } else {
                zipFieldError = null;
            }
            if ((dirtyFlags & 98432) != 0) {
                LiveData<String> pendingData;
                if (companyDataViewModel != null) {
                    pendingData = companyDataViewModel.pendingData;
                } else {
                    pendingData = null;
                }
                updateLiveDataRegistration(7, pendingData);
                if (pendingData != null) {
                    pendingDataValue = (String) pendingData.getValue();
                } else {
                    pendingDataValue = null;
                }
            } else {
                pendingDataValue = null;
            }
            if ((dirtyFlags & 98560) != 0) {
                LiveData<String> telData;
                if (companyDataViewModel != null) {
                    telData = companyDataViewModel.telData;
                } else {
                    telData = null;
                }
                updateLiveDataRegistration(8, telData);
                if (telData != null) {
                    telDataValue = (String) telData.getValue();
                } else {
                    telDataValue = null;
                }
            } else {
                telDataValue = null;
            }
            if ((dirtyFlags & 98308) != 0) {
                RuleSetValidator cityProvField;
                if (companyDataViewModel != null) {
                    cityProvField = companyDataViewModel.cityProvField;
                } else {
                    cityProvField = null;
                }
                LiveData cityProvFieldErrorData;
                if (cityProvField != null) {
                    cityProvFieldErrorData = cityProvField.getError();
                } else {
                    cityProvFieldErrorData = null;
                }
                updateLiveDataRegistration(2, cityProvFieldErrorData);
                if (cityProvFieldErrorData != null) {
                    cityProvFieldError = (String) cityProvFieldErrorData.getValue();
                } else {
                    cityProvFieldError = null;
                }
            } else {
                cityProvFieldError = null;
            }
            // 102400 is 0x18000 plus 0x1000, the bit for slot 12.
            if ((dirtyFlags & 102400) != 0) {
                LiveData<String> companyCfaData;
                if (companyDataViewModel != null) {
                    companyCfaData = companyDataViewModel.companyCfaData;
                } else {
                    companyCfaData = null;
                }
                updateLiveDataRegistration(12, companyCfaData);
                if (companyCfaData != null) {
                    companyCfaDataValue = (String) companyCfaData.getValue();
                } else {
                    companyCfaDataValue = null;
                }
            } else {
                companyCfaDataValue = null;
            }
            if ((dirtyFlags & 99328) != 0) {
                RuleSetValidator companyCfaField;
                if (companyDataViewModel != null) {
                    companyCfaField = companyDataViewModel.companyCfaField;
                } else {
                    companyCfaField = null;
                }
                LiveData companyCfaFieldErrorData;
                if (companyCfaField != null) {
                    companyCfaFieldErrorData = companyCfaField.getError();
                } else {
                    companyCfaFieldErrorData = null;
                }
                updateLiveDataRegistration(10, companyCfaFieldErrorData);
                if (companyCfaFieldErrorData != null) {
                    companyCfaFieldError = (String) companyCfaFieldErrorData.getValue();
                } else {
                    companyCfaFieldError = null;
                }
            } else {
                companyCfaFieldError = null;
            }
            if ((dirtyFlags & 106496) != 0) {
                LiveData<String> companyNameData;
                if (companyDataViewModel != null) {
                    companyNameData = companyDataViewModel.companyNameData;
                } else {
                    companyNameData = null;
                }
                updateLiveDataRegistration(13, companyNameData);
                if (companyNameData != null) {
                    companyNameDataValue = (String) companyNameData.getValue();
                } else {
                    companyNameDataValue = null;
                }
            } else {
                companyNameDataValue = null;
            }
            if ((dirtyFlags & 98368) != 0) {
                RuleSetValidator telField;
                if (companyDataViewModel != null) {
                    telField = companyDataViewModel.telField;
                } else {
                    telField = null;
                }
                LiveData telFieldErrorData;
                if (telField != null) {
                    telFieldErrorData = telField.getError();
                } else {
                    telFieldErrorData = null;
                }
                updateLiveDataRegistration(6, telFieldErrorData);
                if (telFieldErrorData != null) {
                    telFieldError = (String) telFieldErrorData.getValue();
                } else {
                    telFieldError = null;
                }
            } else {
                telFieldError = null;
            }
            if ((dirtyFlags & 114688) != 0) {
                RuleSetValidator companyNameField;
                if (companyDataViewModel != null) {
                    companyNameField = companyDataViewModel.companyNameField;
                } else {
                    companyNameField = null;
                }
                LiveData companyNameFieldErrorData;
                if (companyNameField != null) {
                    companyNameFieldErrorData = companyNameField.getError();
                } else {
                    companyNameFieldErrorData = null;
                }
                updateLiveDataRegistration(14, companyNameFieldErrorData);
                // If the view model, the validator or its error LiveData is null, this value keeps
                // its null initial value.
                if (companyNameFieldErrorData != null) {
                    companyNameFieldError = (String) companyNameFieldErrorData.getValue();
                }
            }
        } else {
            // With only 0x800 dirty every value is null, but the setters below are all skipped
            // because none of their masks include 0x800.
            companyNameFieldError = null;
            telFieldError = null;
            cityProvDataValue = null;
            addressFieldError = null;
            zipDataValue = null;
            nameDataValue = null;
            zipFieldError = null;
            companyNameDataValue = null;
            errorDataValue = null;
            telDataValue = null;
            cityProvFieldError = null;
            companyCfaDataValue = null;
            pendingDataValue = null;
            companyCfaFieldError = null;
        }
        // Error texts go to layouts as follows: addressField to nameLayout, zipField to
        // surnameLayout, cityProvField to addressLayout, companyNameField to zipLayout, telField
        // to provinceLayout and companyCfaField to countryLayout.
        if ((dirtyFlags & 98306) != 0) {
            this.nameLayout.setError(addressFieldError);
        }
        if ((dirtyFlags & 98816) != 0) {
            this.surnameLayout.setError(zipFieldError);
        }
        if ((dirtyFlags & 98308) != 0) {
            this.addressLayout.setError(cityProvFieldError);
        }
        if ((dirtyFlags & 114688) != 0) {
            this.zipLayout.setError(companyNameFieldError);
        }
        if ((dirtyFlags & 98368) != 0) {
            this.provinceLayout.setError(telFieldError);
        }
        // cityPicker gets the view model only when it changed or on invalidation; its own views
        // are computed when executeBindingsOn runs at the end.
        if ((dirtyFlags & 98304) != 0) {
            this.cityPicker.setFormModel(companyDataViewModel);
        }
        if ((dirtyFlags & 98336) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameDataValue);
        }
        // The watchers are attached only on invalidation (0x10000), not on every pass or
        // view-model change. Each one calls its InverseBindingListener after the text changes,
        // which is how user edits reach the view model.
        if ((dirtyFlags & 65536) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameInputTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, this.cityInputTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, this.surnameInputTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, this.zipInputTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.hintText, null, null, null, this.hintTextTextCallback);
            TextViewBindingAdapter.setTextWatcher(this.errorText, null, null, null, this.errorTextTextCallback);
        }
        if ((dirtyFlags & 98305) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, cityProvDataValue);
        }
        if ((dirtyFlags & 98320) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, zipDataValue);
        }
        if ((dirtyFlags & 106496) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, companyNameDataValue);
        }
        if ((dirtyFlags & 98560) != 0) {
            TextViewBindingAdapter.setText(this.zipInput, telDataValue);
        }
        // provinceInput only shows companyCfaData; none of the watchers above writes its edits
        // back.
        if ((dirtyFlags & 102400) != 0) {
            TextViewBindingAdapter.setText(this.provinceInput, companyCfaDataValue);
        }
        if ((dirtyFlags & 98312) != 0) {
            // hintText and errorText are filled from errorData and pendingData, and their watchers
            // write back to those same LiveData objects.
            TextViewBindingAdapter.setText(this.hintText, errorDataValue);
        }
        if ((dirtyFlags & 98432) != 0) {
            TextViewBindingAdapter.setText(this.errorText, pendingDataValue);
        }
        if ((dirtyFlags & 99328) != 0) {
            this.countryLayout.setError(companyCfaFieldError);
        }
        // Runs the included binding's pending work after this one's, so cityPicker already has the
        // view model set above in the same pass.
        executeBindingsOn(this.cityPicker);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when the included city form has work, so a caller
        // checking this binding sees work queued in either one.
        if (this.cityPicker.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10000 alone selects every block in
            // executeBindings, so earlier bits add nothing.
            this.mDirtyFlags = 65536;
        }
        // The included form is invalidated too, since its dirty flags are kept apart from these.
        this.cityPicker.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number an observer was registered under, and each case maps one
        // slot to its dirty bit. Case 0 does this inline with bit 0x1; the rest go through
        // onPropertyChangedN.
        switch (localFieldId) {
            case 0:
                // The casts only name the source; the value itself is read again in
                // executeBindings.
                MutableLiveData<String> liveData = (MutableLiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                MutableLiveData<String> addressFieldError = (MutableLiveData) object;
                return onPropertyChanged1(fieldId);
            case 2:
                MutableLiveData<String> cityProvFieldError = (MutableLiveData) object;
                return onPropertyChanged2(fieldId);
            case 3:
                MutableLiveData<String> errorData = (MutableLiveData) object;
                return onPropertyChanged3(fieldId);
            case 4:
                MutableLiveData<String> zipData = (MutableLiveData) object;
                return onPropertyChanged4(fieldId);
            case 5:
                MutableLiveData<String> nameData = (MutableLiveData) object;
                return onPropertyChanged5(fieldId);
            case 6:
                MutableLiveData<String> telFieldError = (MutableLiveData) object;
                return onPropertyChanged6(fieldId);
            case 7:
                MutableLiveData<String> pendingData = (MutableLiveData) object;
                return onPropertyChanged7(fieldId);
            case 8:
                MutableLiveData<String> telData = (MutableLiveData) object;
                return onPropertyChanged8(fieldId);
            case 9:
                MutableLiveData<String> zipFieldError = (MutableLiveData) object;
                return onPropertyChanged9(fieldId);
            case 10:
                MutableLiveData<String> companyCfaFieldError = (MutableLiveData) object;
                return onPropertyChanged10(fieldId);
            case 11:
                // Case 11 receives a CityFormBinding, not a LiveData, and still only sets bit
                // 0x800.
                CityFormBinding inputLayoutBinding = (CityFormBinding) object;
                return onPropertyChanged11(fieldId);
            case 12:
                MutableLiveData<String> companyCfaData = (MutableLiveData) object;
                return onPropertyChanged12(fieldId);
            case 13:
                MutableLiveData<String> companyNameData = (MutableLiveData) object;
                return onPropertyChanged13(fieldId);
            case 14:
                MutableLiveData<String> companyNameFieldError = (MutableLiveData) object;
                return onPropertyChanged14(fieldId);
            // Unknown slots report the change as not handled and leave the flags alone.
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included form gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.cityPicker.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted here; the view model is set only through setViewModel.
    return false;
  }
}
