/*
 * Binds a company invoice form to its view model in both directions: LiveData values flow into six
 * input fields, two text views, six TextInputLayout error slots and an included email/SDI section,
 * and user edits flow back into the matching MutableLiveData. Each observed source owns one bit in
 * mDirtyFlags, and an invalidated binding sets the initial-binding bit instead. LiveData callbacks
 * arrive in onFieldChange, which sets that source's bit and returns true so ViewDataBinding
 * schedules executeBindings. executeBindings snapshots and clears the bits under the object lock,
 * re-reads only the sources whose own bit, the view-model bit or the initial-binding bit is set,
 * re-registers those observers and pushes the values to the views. The inverse listeners and the
 * section callback are attached only on the initial pass, which the constructor and invalidateAll
 * trigger.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.telberio.virgiliomailapp.R;

import choice.ChoiceList;
import companyinvoice.CompanyInvoiceViewModel;

public class FragmentCompanyInvoiceBindingImpl extends FragmentCompanyInvoiceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total binding slot count, the same count the public constructor passes to
        // mapBindings; indexes 0 to 16 hold bound or included views and 17 to 19 hold plain views
        // that only carry an id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The element at binding index 15 hosts the one include, section_invoice_email_sdi, and
        // its binding object lands at slot 16 of the mapped array, which the private constructor
        // passes on as emailSdiSection.
        sIncludes.setIncludes(15, 
            new String[] {"section_invoice_email_sdi"},
            new int[] {16},
            new int[] { R.layout.section_invoice_email_sdi});
        // Views with an id but no binding expression still get slots (17, 18, 19) so the private
        // constructor can hand them to the base class as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.executor_data_form, 17);
        sViewsWithIds.put(R.id.footer, 18);
        sViewsWithIds.put(R.id.footer_button, 19);
    }

    /**
     * Remembers which inverse callback is attached to emailSdiSection. It is null until the first
     * initial pass, and executeBindings assigns it only after the add, so a later initial pass
     * finds the same object already attached and adds no second copy.
     */
    public InverseBindingListener currentListener;
    /**
     * Text-watcher target for firstInputEdit that copies the field's current text into
     * viewModel.firstInput. When the view model or that LiveData is null the edit is dropped and
     * nothing is stored. The write notifies the observer registered under local id 1, which sets
     * flag 0x2 and schedules a rebind that pushes the same text back into the field; the adapter's
     * setText leaves the view alone when the text is unchanged, so the round trip ends there.
     */
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstInput
            String firstInputValue = TextViewBindingAdapter.getTextString(firstInputEdit);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstInput
            MutableLiveData<String> viewModelFirstInput = null;
            // viewModel.firstInput != null
            boolean viewModelFirstInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstInput = viewModel.firstInput;

                viewModelFirstInputJavaLangObjectNull = (viewModelFirstInput) != (null);
                if (viewModelFirstInputJavaLangObjectNull) {




                    // setValue rather than postValue: the watcher runs on the main thread, where
                    // LiveData requires setValue to be called, and the value is visible to
                    // observers at once.
                    viewModelFirstInput.setValue(((java.lang.String) (firstInputValue)));
                }
            }
        }
    };
    /**
     * Same pattern for secondInputEdit into viewModel.secondInput; the change returns through
     * local id 6 and sets flag 0x40, so only the secondInputEdit text block runs on the next pass.
     */
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondInput
            String secondInputValue = TextViewBindingAdapter.getTextString(secondInputEdit);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondInput
            MutableLiveData<String> viewModelSecondInput = null;
            // viewModel.secondInput != null
            boolean viewModelSecondInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondInput = viewModel.secondInput;

                viewModelSecondInputJavaLangObjectNull = (viewModelSecondInput) != (null);
                if (viewModelSecondInputJavaLangObjectNull) {




                    viewModelSecondInput.setValue(((java.lang.String) (secondInputValue)));
                }
            }
        }
    };
    /**
     * Copies cityInput's text into viewModel.city; the echo arrives under local id 16 and sets
     * flag 0x10000, which matches the 0x70000 mask used for the city read and write.
     */
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city
            String cityValue = TextViewBindingAdapter.getTextString(cityInput);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.city
            MutableLiveData<String> viewModelCity = null;
            // viewModel.city != null
            boolean viewModelCityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCity = viewModel.city;

                viewModelCityJavaLangObjectNull = (viewModelCity) != (null);
                if (viewModelCityJavaLangObjectNull) {




                    viewModelCity.setValue(((java.lang.String) (cityValue)));
                }
            }
        }
    };
    /**
     * Copies addressInput's text into viewModel.address; the echo arrives under local id 10 and
     * sets flag 0x400.
     */
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address
            String addressValue = TextViewBindingAdapter.getTextString(addressInput);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            MutableLiveData<String> viewModelAddress = null;
            // viewModel.address != null
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddress = viewModel.address;

                viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                if (viewModelAddressJavaLangObjectNull) {




                    viewModelAddress.setValue(((java.lang.String) (addressValue)));
                }
            }
        }
    };
    /**
     * Copies postalCodeInput's text into viewModel.postalCode; the echo arrives under local id 12
     * and sets flag 0x1000.
     */
    public InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postalCode
            String postalCodePostalCodeGetValue = TextViewBindingAdapter.getTextString(postalCodeInput);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postalCode
            MutableLiveData<String> viewModelPostalCodePostalCode = null;
            // viewModel.postalCode != null
            boolean viewModelPostalCodePostalCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPostalCodePostalCode = viewModel.postalCode;

                viewModelPostalCodePostalCodeJavaLangObjectNull = (viewModelPostalCodePostalCode) != (null);
                if (viewModelPostalCodePostalCodeJavaLangObjectNull) {




                    viewModelPostalCodePostalCode.setValue(((java.lang.String) (postalCodePostalCodeGetValue)));
                }
            }
        }
    };
    /**
     * Copies provinceInput's text into viewModel.province; the echo arrives under local id 0 and
     * sets flag 0x1.
     */
    public InverseBindingListener sixthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.province
            String provinceValue = TextViewBindingAdapter.getTextString(provinceInput);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.province
            MutableLiveData<String> viewModelProvince = null;
            // viewModel.province != null
            boolean viewModelProvinceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProvince = viewModel.province;

                viewModelProvinceJavaLangObjectNull = (viewModelProvince) != (null);
                if (viewModelProvinceJavaLangObjectNull) {




                    viewModelProvince.setValue(((java.lang.String) (provinceValue)));
                }
            }
        }
    };
    /**
     * Inverse path for the included section rather than a text view: it is added as a property
     * callback on emailSdiSection, constructed for property id 6, and when triggered copies the
     * section's email field into viewModel.email. The echo comes back under local id 7 with flag
     * 0x80, and executeBindings hands the value back down through setEmail.
     */
    public ViewDataBinding.PropertyChangedInverseListener propertyChangedListener = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String mboundView9 = emailSdiSection.email;
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel.email
            MutableLiveData<String> viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {


                    viewModelEmail.setValue(((java.lang.String) (mboundView9)));
                }
            }
        }
    };
    /**
     * Copies the text of firstTextView into viewModel.firstText; the echo arrives under local id
     * 15 and sets flag 0x8000.
     */
    public InverseBindingListener seventhTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstText
            String firstTextValue = TextViewBindingAdapter.getTextString(firstTextView);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.firstText
            MutableLiveData<String> viewModelFirstText = null;
            // viewModel.firstText != null
            boolean viewModelFirstTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstText = viewModel.firstText;

                viewModelFirstTextJavaLangObjectNull = (viewModelFirstText) != (null);
                if (viewModelFirstTextJavaLangObjectNull) {




                    viewModelFirstText.setValue(((java.lang.String) (firstTextValue)));
                }
            }
        }
    };
    /**
     * Copies the text of secondTextView into viewModel.secondText; the echo arrives under local id
     * 3 and sets flag 0x8.
     */
    public InverseBindingListener eighthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.secondText
            String secondTextValue = TextViewBindingAdapter.getTextString(secondTextView);
            // viewModel
            CompanyInvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.secondText
            MutableLiveData<String> viewModelSecondText = null;
            // viewModel.secondText != null
            boolean viewModelSecondTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondText = viewModel.secondText;

                viewModelSecondTextJavaLangObjectNull = (viewModelSecondText) != (null);
                if (viewModelSecondTextJavaLangObjectNull) {




                    viewModelSecondText.setValue(((java.lang.String) (secondTextValue)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.province
        flag 1 (0x2L): viewModel.firstInput
        flag 2 (0x4L): viewModel.lastChoice.error
        flag 3 (0x8L): viewModel.secondText
        flag 4 (0x10L): viewModel.provinceChoice.error
        flag 5 (0x20L): viewModel.firstChoice.error
        flag 6 (0x40L): viewModel.secondInput
        flag 7 (0x80L): viewModel.email
        flag 8 (0x100L): emailSdiSection
        flag 9 (0x200L): viewModel.sdiChoice.error
        flag 10 (0x400L): viewModel.address
        flag 11 (0x800L): viewModel.fourthChoice.error
        flag 12 (0x1000L): viewModel.postalCode
        flag 13 (0x2000L): viewModel.thirdChoice.error
        flag 14 (0x4000L): viewModel.secondChoice.error
        flag 15 (0x8000L): viewModel.firstText
        flag 16 (0x10000L): viewModel.city
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): initial binding
    flag mapping end*/
    public long mDirtyFlags = -1L;

    /**
     * Entry point for an inflated root: mapBindings walks the view tree using the include and id
     * tables above and returns the 20-slot array that the private constructor unpacks.
     */
    public FragmentCompanyInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 17 as the local field count, one id per observed source 0 to 16, matching flag bits 0
     * to 16 and the cases of onFieldChange. Slot 15, the include host, is not kept as a field;
     * only its tag is cleared.
     */
    @SuppressWarnings("unchecked")
    private FragmentCompanyInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (it.telberio.mail.services.ui.CityAutoCompleteView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (it.telberio.mail.services.databinding.SectionInvoiceEmailSdiBinding) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clear the tags on bound views; data binding uses them to locate the views during
        // mapBindings, and clearing them leaves each view's tag free afterwards.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.firstInputEdit.setTag(null);
        this.secondInputEdit.setTag(null);
        this.cityInput.setTag(null);
        this.addressInput.setTag(null);
        this.postalCodeInput.setTag(null);
        this.provinceInput.setTag(null);
        this.provinceLayout.setTag(null);
        // Makes emailSdiSection a contained binding, so its own rebind requests are routed through
        // this binding rather than scheduled separately.
        setContainedBinding(this.emailSdiSection);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.containerLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[15]).setTag(null);
        this.lastInputLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with only the initial-binding bit,
        // which still forces every source to be read and every listener attached on the first
        // pass.
        invalidateAll();
    }

    /**
     * Every update mask in executeBindings includes 0x40000, so this single bit makes every source
     * re-read and re-registered and re-enters the listener-attaching block. Assigning instead of
     * OR-ing discards finer bits already pending, which the full pass covers anyway. The included
     * section is invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        emailSdiSection.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any dirty bit is set here or when the included section has its own
     * pending bindings; the lock covers only the read of this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emailSdiSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted and routed to setViewModel, casting the object to
     * CompanyInvoiceViewModel; any other id leaves state untouched and returns false. An object of
     * another type makes the cast throw ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((CompanyInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, then sets bit 17; every update mask includes 0x20000, so the next pass
     * re-reads all 16 LiveData sources from the new model and moves each observer registration to
     * them. A null model is allowed: every read then yields null, registrations are dropped and
     * the views and errors are cleared. notifyPropertyChanged uses the same id 4 that setVariable
     * accepts.
     */
    @Override
    public void setViewModel(@Nullable CompanyInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included section too; LiveData observers registered by a binding
     * need a lifecycle owner before they receive updates, here and in the section.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emailSdiSection.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration, or 8 for the included section,
     * and each case forwards to the handler that sets the matching bit from the flag table.
     * Returning true makes the base class schedule a rebind; an unknown id returns false and
     * nothing is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelProvince(fieldId);
            }
            case 1 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelFirstInput(fieldId);
            }
            case 2 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelLastChoiceError(fieldId);
            }
            case 3 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelSecondText(fieldId);
            }
            case 4 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelProvinceChoiceError(fieldId);
            }
            case 5 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelFirstChoiceError(fieldId);
            }
            case 6 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelSecondInput(fieldId);
            }
            case 7 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelEmail(fieldId);
            }
            case 8 : {
                SectionInvoiceEmailSdiBinding binding = (SectionInvoiceEmailSdiBinding) object;
                return onChangeEmailSdiSection(fieldId);
            }
            case 9 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelSdiChoiceError(fieldId);
            }
            case 10 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelAddress(fieldId);
            }
            case 11 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelFourthChoiceError(fieldId);
            }
            case 12 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelPostalCode(fieldId);
            }
            case 13 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelThirdChoiceError(fieldId);
            }
            case 14 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelSecondChoiceError(fieldId);
            }
            case 15 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelFirstText(fieldId);
            }
            case 16 : {
                MutableLiveData<?> data = (MutableLiveData<?>) object;
                return onChangeViewModelCity(fieldId);
            }
            default :
                return false;
        }
    }
    /**
     * Only fieldId 0, the whole-value change a LiveData reports, marks bit 0x2; any other property
     * id is ignored and returns false. The OR runs under the same lock executeBindings uses to
     * take the flags, so a change arriving during a pass is kept for the next one.
     */
    public final boolean onChangeViewModelFirstInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new firstChoice error marks 0x20, which the next pass turns into setError on
     * firstInputLayout.
     */
    public final boolean onChangeViewModelFirstChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSecondInput(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new secondChoice error marks 0x4000, which becomes setError on secondInputLayout.
     */
    public final boolean onChangeViewModelSecondChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 16 for the city text; its mask 0x70000 is 0x10000 plus the view-model and initial bits.
     */
    public final boolean onChangeViewModelCity(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFirstText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new thirdChoice error marks 0x2000, which becomes setError on thirdInputLayout.
     */
    public final boolean onChangeViewModelThirdChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEmail(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new sdiChoice error marks 0x200; the value goes to the included section through
     * setSdiError, not to a layout here.
     */
    public final boolean onChangeViewModelSdiChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAddress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new fourthChoice error marks 0x800, which becomes setError on fourthInputLayout.
     */
    public final boolean onChangeViewModelFourthChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPostalCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new provinceChoice error marks 0x10, which becomes setError on provinceLayout.
     */
    public final boolean onChangeViewModelProvinceChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSecondText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelProvince(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * A new lastChoice error marks 0x4, which becomes setError on lastInputLayout.
     */
    public final boolean onChangeViewModelLastChoiceError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x100 for a whole-object change of the included section. No update mask contains that
     * bit and 0x7feff leaves it out, so the rebind it triggers only reaches
     * executeBindingsOn(emailSdiSection) at the end.
     */
    public final boolean onChangeEmailSdiSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step; bits set by onFieldChange or setViewModel
        // after this point pile up for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        CompanyInvoiceViewModel currentViewModel = mViewModel;
        // field currentViewModelFirstChoiceError
        String currentViewModelFirstChoiceError = null;
        // field currentViewModelFirstInput
        String currentViewModelFirstInput = null;
        // field currentViewModelProvince
        String currentViewModelProvince = null;
        // field currentViewModelSecondChoiceError
        String currentViewModelSecondChoiceError = null;
        // field currentViewModelSdiChoiceError
        String currentViewModelSdiChoiceError = null;
        // field currentViewModelSecondText
        String currentViewModelSecondText = null;
        // field currentViewModelProvinceError
        String currentViewModelProvinceError = null;
        // field currentViewModelThirdChoiceError
        String currentViewModelThirdChoiceError = null;
        // field currentViewModelFourthChoiceError
        String currentViewModelFourthChoiceError = null;
        // field currentViewModelSecondInput
        String currentViewModelSecondInput = null;
        // field currentViewModelLastChoiceError
        String currentViewModelLastChoiceError = null;
        // field currentViewModelEmail
        String currentViewModelEmail = null;
        // field currentViewModelAddress
        String currentViewModelAddress = null;
        // field currentViewModelPostalCode
        String currentViewModelPostalCode = null;
        // field currentViewModelCity
        String currentViewModelCity = null;
        // field currentViewModelFirstText
        String currentViewModelFirstText = null;

        // 0x7feff covers bits 0 to 18 except bit 8, the section bit. Example: a pass where only
        // 0x100 is set skips every read, leaves every local null and writes no view, because each
        // write below is guarded by its own mask.
        if ((dirtyFlags & 0x7feffL) != 0) {


            // Each block re-reads one source when its own bit, bit 17 (view model replaced) or bit
            // 18 (initial pass) is set. For province the mask is 0x60001: after typing into
            // provinceInput only 0x1 is set, so this block runs and the other fifteen are skipped.
            if ((dirtyFlags & 0x60001L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.province
                    MutableLiveData<String> currentViewModelProvinceViewModelProvince = null;
                if (currentViewModel != null) {
                    // read currentViewModel.province
                    currentViewModelProvinceViewModelProvince = currentViewModel.province;
                }
                // Registering runs even when the LiveData is null, which drops the observer left
                // from a previous model under local id 0; a non-null LiveData is observed so later
                // setValue calls reach onFieldChange case 0.
                updateLiveDataRegistration(0, currentViewModelProvinceViewModelProvince);
                if (currentViewModelProvinceViewModelProvince != null) {
                    // read currentViewModel.province.getValue()
                    currentViewModelProvince = currentViewModelProvinceViewModelProvince.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.firstInput
                    MutableLiveData<String> currentViewModelFirstInputViewModelFirstInput = null;
                if (currentViewModel != null) {
                    // read currentViewModel.firstInput
                    currentViewModelFirstInputViewModelFirstInput = currentViewModel.firstInput;
                }
                updateLiveDataRegistration(1, currentViewModelFirstInputViewModelFirstInput);
                if (currentViewModelFirstInputViewModelFirstInput != null) {
                    // read currentViewModel.firstInput.getValue()
                    currentViewModelFirstInput = currentViewModelFirstInputViewModelFirstInput.getValue();
                }
            }
            // Choice errors sit two levels deep: a null view model or a null choice yields a null
            // error LiveData, which unregisters id 5 and leaves the error text null, clearing the
            // layout's error.
            if ((dirtyFlags & 0x60020L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.firstChoice
                    ChoiceList currentViewModelFirstChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.firstChoice
                    currentViewModelFirstChoice = currentViewModel.firstChoice;
                }

                    // read currentViewModel.firstChoice.error
                    LiveData<String> currentViewModelFirstChoiceErrorViewModelFirstChoiceError = null;
                if (currentViewModelFirstChoice != null) {
                    currentViewModelFirstChoiceErrorViewModelFirstChoiceError = currentViewModelFirstChoice.error;
                }
                updateLiveDataRegistration(5, currentViewModelFirstChoiceErrorViewModelFirstChoiceError);
                if (currentViewModelFirstChoiceErrorViewModelFirstChoiceError != null) {
                    // read currentViewModel.firstChoice.error.getValue()
                    currentViewModelFirstChoiceError = currentViewModelFirstChoiceErrorViewModelFirstChoiceError.getValue();
                }
            }
            // The SDI error is read like the other choice errors but is shown by the included
            // section, not by a layout of this binding.
            if ((dirtyFlags & 0x60200L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.sdiChoice
                    ChoiceList currentViewModelSdiChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.sdiChoice
                    currentViewModelSdiChoice = currentViewModel.sdiChoice;
                }

                    // read currentViewModel.sdiChoice.error
                    LiveData<String> currentViewModelSdiChoiceErrorViewModelSdiChoiceError = null;
                if (currentViewModelSdiChoice != null) {
                    currentViewModelSdiChoiceErrorViewModelSdiChoiceError = currentViewModelSdiChoice.error;
                }
                updateLiveDataRegistration(9, currentViewModelSdiChoiceErrorViewModelSdiChoiceError);
                if (currentViewModelSdiChoiceErrorViewModelSdiChoiceError != null) {
                    // read currentViewModel.sdiChoice.error.getValue()
                    currentViewModelSdiChoiceError = currentViewModelSdiChoiceErrorViewModelSdiChoiceError.getValue();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.secondText
                    MutableLiveData<String> currentViewModelSecondTextViewModelSecondText = null;
                if (currentViewModel != null) {
                    // read currentViewModel.secondText
                    currentViewModelSecondTextViewModelSecondText = currentViewModel.secondText;
                }
                updateLiveDataRegistration(3, currentViewModelSecondTextViewModelSecondText);
                if (currentViewModelSecondTextViewModelSecondText != null) {
                    // read currentViewModel.secondText.getValue()
                    currentViewModelSecondText = currentViewModelSecondTextViewModelSecondText.getValue();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.secondInput
                    MutableLiveData<String> currentViewModelSecondInputViewModelSecondInput = null;
                if (currentViewModel != null) {
                    // read currentViewModel.secondInput
                    currentViewModelSecondInputViewModelSecondInput = currentViewModel.secondInput;
                }
                updateLiveDataRegistration(6, currentViewModelSecondInputViewModelSecondInput);
                if (currentViewModelSecondInputViewModelSecondInput != null) {
                    // read currentViewModel.secondInput.getValue()
                    currentViewModelSecondInput = currentViewModelSecondInputViewModelSecondInput.getValue();
                }
            }
            // viewModel.email is observed here and also written by propertyChangedListener, so an
            // edit inside the section returns through id 7 and is passed down again with setEmail.
            if ((dirtyFlags & 0x60080L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.email
                    MutableLiveData<String> currentViewModelEmailViewModelEmail = null;
                if (currentViewModel != null) {
                    // read currentViewModel.email
                    currentViewModelEmailViewModelEmail = currentViewModel.email;
                }
                updateLiveDataRegistration(7, currentViewModelEmailViewModelEmail);
                if (currentViewModelEmailViewModelEmail != null) {
                    // read currentViewModel.email.getValue()
                    currentViewModelEmail = currentViewModelEmailViewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.thirdChoice
                    ChoiceList currentViewModelThirdChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.thirdChoice
                    currentViewModelThirdChoice = currentViewModel.thirdChoice;
                }

                    // read currentViewModel.thirdChoice.error
                    LiveData<String> currentViewModelThirdChoiceErrorViewModelThirdChoiceError = null;
                if (currentViewModelThirdChoice != null) {
                    currentViewModelThirdChoiceErrorViewModelThirdChoiceError = currentViewModelThirdChoice.error;
                }
                updateLiveDataRegistration(13, currentViewModelThirdChoiceErrorViewModelThirdChoiceError);
                if (currentViewModelThirdChoiceErrorViewModelThirdChoiceError != null) {
                    // read currentViewModel.thirdChoice.error.getValue()
                    currentViewModelThirdChoiceError = currentViewModelThirdChoiceErrorViewModelThirdChoiceError.getValue();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.fourthChoice
                    ChoiceList currentViewModelFourthChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.fourthChoice
                    currentViewModelFourthChoice = currentViewModel.fourthChoice;
                }

                    // read currentViewModel.fourthChoice.error
                    LiveData<String> currentViewModelFourthChoiceErrorViewModelFourthChoiceError = null;
                if (currentViewModelFourthChoice != null) {
                    currentViewModelFourthChoiceErrorViewModelFourthChoiceError = currentViewModelFourthChoice.error;
                }
                updateLiveDataRegistration(11, currentViewModelFourthChoiceErrorViewModelFourthChoiceError);
                if (currentViewModelFourthChoiceErrorViewModelFourthChoiceError != null) {
                    // read currentViewModel.fourthChoice.error.getValue()
                    currentViewModelFourthChoiceError = currentViewModelFourthChoiceErrorViewModelFourthChoiceError.getValue();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.address
                    MutableLiveData<String> currentViewModelAddressViewModelAddress = null;
                if (currentViewModel != null) {
                    // read currentViewModel.address
                    currentViewModelAddressViewModelAddress = currentViewModel.address;
                }
                updateLiveDataRegistration(10, currentViewModelAddressViewModelAddress);
                if (currentViewModelAddressViewModelAddress != null) {
                    // read currentViewModel.address.getValue()
                    currentViewModelAddress = currentViewModelAddressViewModelAddress.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.provinceChoice
                    ChoiceList currentViewModelProvinceChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.provinceChoice
                    currentViewModelProvinceChoice = currentViewModel.provinceChoice;
                }

                    // read currentViewModel.provinceChoice.error
                    LiveData<String> currentViewModelProvinceErrorViewModelProvinceError = null;
                if (currentViewModelProvinceChoice != null) {
                    currentViewModelProvinceErrorViewModelProvinceError = currentViewModelProvinceChoice.error;
                }
                updateLiveDataRegistration(4, currentViewModelProvinceErrorViewModelProvinceError);
                if (currentViewModelProvinceErrorViewModelProvinceError != null) {
                    // read currentViewModel.provinceChoice.error.getValue()
                    currentViewModelProvinceError = currentViewModelProvinceErrorViewModelProvinceError.getValue();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.postalCode
                    MutableLiveData<String> currentViewModelPostalCodeViewModelPostalCode = null;
                if (currentViewModel != null) {
                    // read currentViewModel.postalCode
                    currentViewModelPostalCodeViewModelPostalCode = currentViewModel.postalCode;
                }
                updateLiveDataRegistration(12, currentViewModelPostalCodeViewModelPostalCode);
                if (currentViewModelPostalCodeViewModelPostalCode != null) {
                    // read currentViewModel.postalCode.getValue()
                    currentViewModelPostalCode = currentViewModelPostalCodeViewModelPostalCode.getValue();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.lastChoice
                    ChoiceList currentViewModelLastChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.lastChoice
                    currentViewModelLastChoice = currentViewModel.lastChoice;
                }

                    // read currentViewModel.lastChoice.error
                    LiveData<String> currentViewModelLastChoiceErrorViewModelLastChoiceError = null;
                if (currentViewModelLastChoice != null) {
                    currentViewModelLastChoiceErrorViewModelLastChoiceError = currentViewModelLastChoice.error;
                }
                updateLiveDataRegistration(2, currentViewModelLastChoiceErrorViewModelLastChoiceError);
                if (currentViewModelLastChoiceErrorViewModelLastChoiceError != null) {
                    // read currentViewModel.lastChoice.error.getValue()
                    currentViewModelLastChoiceError = currentViewModelLastChoiceErrorViewModelLastChoiceError.getValue();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.firstText
                    MutableLiveData<String> currentViewModelFirstTextViewModelFirstText = null;
                if (currentViewModel != null) {
                    // read currentViewModel.firstText
                    currentViewModelFirstTextViewModelFirstText = currentViewModel.firstText;
                }
                updateLiveDataRegistration(15, currentViewModelFirstTextViewModelFirstText);
                if (currentViewModelFirstTextViewModelFirstText != null) {
                    // read currentViewModel.firstText.getValue()
                    currentViewModelFirstText = currentViewModelFirstTextViewModelFirstText.getValue();
                }
            }
            // City's mask is 0x70000 because its own flag is bit 16: 0x10000 | 0x20000 | 0x40000.
            if ((dirtyFlags & 0x70000L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.city
                    MutableLiveData<String> currentViewModelCityViewModelCity = null;
                if (currentViewModel != null) {
                    // read currentViewModel.city
                    currentViewModelCityViewModelCity = currentViewModel.city;
                }
                updateLiveDataRegistration(16, currentViewModelCityViewModelCity);
                if (currentViewModelCityViewModelCity != null) {
                    // read currentViewModel.city.getValue()
                    currentViewModelCity = currentViewModelCityViewModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {

                    // read currentViewModel == null ? null : currentViewModel.secondChoice
                    ChoiceList currentViewModelSecondChoice = null;
                if (currentViewModel != null) {
                    // read currentViewModel.secondChoice
                    currentViewModelSecondChoice = currentViewModel.secondChoice;
                }

                    // read currentViewModel.secondChoice.error
                    LiveData<String> currentViewModelSecondChoiceErrorViewModelSecondChoiceError = null;
                if (currentViewModelSecondChoice != null) {
                    currentViewModelSecondChoiceErrorViewModelSecondChoiceError = currentViewModelSecondChoice.error;
                }
                updateLiveDataRegistration(14, currentViewModelSecondChoiceErrorViewModelSecondChoiceError);
                if (currentViewModelSecondChoiceErrorViewModelSecondChoiceError != null) {
                    // read currentViewModel.secondChoice.error.getValue()
                    currentViewModelSecondChoiceError = currentViewModelSecondChoiceErrorViewModelSecondChoiceError.getValue();
                }
            }
        }

        // Writes use the same masks as the reads, so a local that was not refreshed this pass,
        // still null, never reaches its view. setError with null removes any error the layout
        // shows.
        if ((dirtyFlags & 0x60020L) != 0) {
            this.firstInputLayout.setError(currentViewModelFirstChoiceError);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.secondInputLayout.setError(currentViewModelSecondChoiceError);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.thirdInputLayout.setError(currentViewModelThirdChoiceError);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.fourthInputLayout.setError(currentViewModelFourthChoiceError);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.firstInputEdit, currentViewModelFirstInput);
        }
        // first binding pass: attach the two-way listeners
        long initialBinding = dirtyFlags & 0x40000L;
        // Initial pass only: each watcher's after-change hook calls the matching inverse listener;
        // the before-change and on-change callbacks are passed as null, so nothing else runs per
        // keystroke.
        if (initialBinding != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.postalCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.provinceInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sixthTextListener);
            // The section is a binding, not a text view, so its inverse path is a property
            // callback. Removing the callback recorded by the last initial pass before adding the
            // current one keeps one attached: on the first pass previousListener is null so only
            // the add runs, and after a later invalidateAll both refer to the same object and
            // neither call runs.
            BaseObservable section = this.emailSdiSection;
            InverseBindingListener previousListener = this.currentListener;
            ViewDataBinding.PropertyChangedInverseListener listener = this.propertyChangedListener;
            if (previousListener != listener) {
                if (previousListener != null) {
                    section.removeOnPropertyChangedCallback((ViewDataBinding.PropertyChangedInverseListener) previousListener);
                }
                if (listener != null) {
                    section.addOnPropertyChangedCallback(listener);
                }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, seventhTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, eighthTextListener);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.secondInputEdit, currentViewModelSecondInput);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.cityInput, currentViewModelCity);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, currentViewModelAddress);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.postalCodeInput, currentViewModelPostalCode);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.provinceInput, currentViewModelProvince);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.provinceLayout.setError(currentViewModelProvinceError);
        }
        // Pushes viewModel.email into the section's email variable; the section's own views update
        // when executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.emailSdiSection.setEmail(currentViewModelEmail);
        }
        // The SDI error is passed to the section, which renders it in its own layout.
        if ((dirtyFlags & 0x60200L) != 0) {
            this.emailSdiSection.setSdiError(currentViewModelSdiChoiceError);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.firstTextView, currentViewModelFirstText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.secondTextView, currentViewModelSecondText);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.lastInputLayout.setError(currentViewModelLastChoiceError);
        }
        // Record the attached callback only after the swap above, so the comparison on a later
        // initial pass sees it.
        if (initialBinding != 0) {
            currentListener = propertyChangedListener;
        }
        // Runs the section's pending bindings in this same pass, after setEmail and setSdiError
        // updated its variables, so the section shows the values just pushed.
        executeBindingsOn(emailSdiSection);
    }
}
