/*
 * Binds an invoice form layout to an InvoiceViewModel in both directions. Values flow in from the
 * view model's LiveData texts and ChoiceList error values, and go to text inputs, input layout
 * error slots, two text views and an included email section. Text edits flow back out through
 * inverse listeners that write into the view model's MutableLiveData. The shared state is the
 * mDirtyFlags bitmask: observer callbacks, setViewModel and invalidateAll set bits and request a
 * rebind, and executeBindings takes and clears them, then pushes only the values whose bits are
 * set. Construction already invalidates everything, so a view model and lifecycle owner are set
 * afterwards and the pending rebind picks them up.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.telberio.virgiliomailapp.R;

import s0.ChoiceList;

import u0.InvoiceViewModel;

/**
 * The view references and the viewModel field live in the superclass; this class adds the
 * dirty-bit bookkeeping, the observable registrations and the listeners that tie those views to
 * the model.
 */
public class FragmentPrivateUserInvoiceBindingImpl extends FragmentPrivateUserInvoiceBinding  {

    /**
     * Describes included layouts for mapBindings; it is static because every instance inflates the
     * same layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 23 slots. Slots 0-16 hold views touched by expressions, 17
        // holds the include's parent, 18 holds the included binding, and 19-22 hold views that
        // have ids but no expressions.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 17 hosts one include of section_invoice_email_sdi, whose binding is
        // stored in slot 18 and later passed to the superclass as emailSdiSection.
        sIncludes.setIncludes(17, new String[] {"section_invoice_email_sdi"}, new int[] {18}, new int[] {R.layout.section_invoice_email_sdi});
        // Views that carry an id but take no binding values are mapped by id to fixed slots, so
        // the superclass can still expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.executor_data_form, 19);
        sViewsWithIds.put(R.id.fiscal_code_computer, 20);
        sViewsWithIds.put(R.id.footer, 21);
        sViewsWithIds.put(R.id.footer_button, 22);
    }
    // inverse listener currently registered on the e-mail/SDI section
    public InverseBindingListener emailSdiSectionListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener firstFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text currently shown by fourthInput and stores it in
            // viewModel.fourthInputText. The listener fires on each text change because
            // executeBindings installs it as that view's text watcher on a full rebind.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthInput);
            // localize variables for thread safety
            // viewModel.fourthInputText
            MutableLiveData<String> viewModelFourthInputText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read into a local first; if it or its LiveData is null, the typed
            // text is simply not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFourthInputText = viewModel.fourthInputText;

                boolean viewModelFourthInputTextJavaLangObjectNull = false;


                viewModelFourthInputTextJavaLangObjectNull = (viewModelFourthInputText) != (null);
                if (viewModelFourthInputTextJavaLangObjectNull) {




                    // Calls n on the LiveData with the view text. When the matching observer later
                    // triggers a rebind, the same text is set back on the view, and the adapter's
                    // setText skips unchanged text, so no edit loop arises.
                    viewModelFourthInputText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern as the listener above: the text of fifthInput goes to
            // viewModel.fifthInputText, and the write is dropped when the model or LiveData is
            // null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthInput);
            // localize variables for thread safety
            // viewModel.fifthInputText
            MutableLiveData<String> viewModelFifthInputText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFifthInputText = viewModel.fifthInputText;

                boolean viewModelFifthInputTextJavaLangObjectNull = false;


                viewModelFifthInputTextJavaLangObjectNull = (viewModelFifthInputText) != (null);
                if (viewModelFifthInputTextJavaLangObjectNull) {




                    viewModelFifthInputText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener thirdFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of cityInput into viewModel.cityText, skipping the write when either
            // reference is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cityInput);
            // localize variables for thread safety
            // viewModel.cityText
            MutableLiveData<String> viewModelCityText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCityText = viewModel.cityText;

                boolean viewModelCityTextJavaLangObjectNull = false;


                viewModelCityTextJavaLangObjectNull = (viewModelCityText) != (null);
                if (viewModelCityTextJavaLangObjectNull) {




                    viewModelCityText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener fourthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of seventhInput into viewModel.seventhInputText; this listener's
            // field name does not follow the input it serves, so go by the getTextString argument.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(seventhInput);
            // localize variables for thread safety
            // viewModel.seventhInputText
            MutableLiveData<String> viewModelSeventhInputText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSeventhInputText = viewModel.seventhInputText;

                boolean viewModelSeventhInputTextJavaLangObjectNull = false;


                viewModelSeventhInputTextJavaLangObjectNull = (viewModelSeventhInputText) != (null);
                if (viewModelSeventhInputTextJavaLangObjectNull) {




                    viewModelSeventhInputText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener fifthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of sixthInput into viewModel.sixthInputText, skipping the write when
            // either reference is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sixthInput);
            // localize variables for thread safety
            // viewModel.sixthInputText
            MutableLiveData<String> viewModelSixthInputText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSixthInputText = viewModel.sixthInputText;

                boolean viewModelSixthInputTextJavaLangObjectNull = false;


                viewModelSixthInputTextJavaLangObjectNull = (viewModelSixthInputText) != (null);
                if (viewModelSixthInputTextJavaLangObjectNull) {




                    viewModelSixthInputText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener sixthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of firstInput into viewModel.firstInputText, skipping the write when
            // either reference is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
            // localize variables for thread safety
            // viewModel.firstInputText
            MutableLiveData<String> viewModelFirstInputText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstInputText = viewModel.firstInputText;

                boolean viewModelFirstInputTextJavaLangObjectNull = false;


                viewModelFirstInputTextJavaLangObjectNull = (viewModelFirstInputText) != (null);
                if (viewModelFirstInputTextJavaLangObjectNull) {




                    viewModelFirstInputText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener seventhFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of secondInput into viewModel.secondInputText, skipping the write
            // when either reference is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
            // localize variables for thread safety
            // viewModel.secondInputText
            MutableLiveData<String> viewModelSecondInputText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondInputText = viewModel.secondInputText;

                boolean viewModelSecondInputTextJavaLangObjectNull = false;


                viewModelSecondInputTextJavaLangObjectNull = (viewModelSecondInputText) != (null);
                if (viewModelSecondInputTextJavaLangObjectNull) {




                    viewModelSecondInputText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Registered as a property-changed callback on the included email section rather than as a
     * text watcher. It reads the section's email value and writes it into viewModel.emailText, so
     * edits made inside the include reach the model.
     */
    public ViewDataBinding.PropertyChangedInverseListener fiscalCodeInverseListener = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of emailSdiSection.email
            //         is viewModel.emailText
            // localize variables for thread safety
            // emailSdiSection.email
            String emailSdiSectionEmail = emailSdiSection.email;
            // viewModel.emailText
            MutableLiveData<String> viewModelEmailText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The email string is read from the section before these null checks, but it is only
            // stored when both the view model and emailText are present.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailText = viewModel.emailText;

                boolean viewModelEmailTextJavaLangObjectNull = false;

                viewModelEmailTextJavaLangObjectNull = (viewModelEmailText) != (null);
                if (viewModelEmailTextJavaLangObjectNull) {

                    // For example, when the section's email becomes a new string, this stores that
                    // string in emailText. The observer on registration 7 then sets bit 0x80, and
                    // the next rebind pushes the same value back through setEmail.
                    viewModelEmailText.n(emailSdiSectionEmail);
                }
            }
        }
    };
    public InverseBindingListener eighthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of the secondLabel TextView into viewModel.secondLabelText, so this
            // text view is bound both ways like the inputs.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondLabel);
            // localize variables for thread safety
            // viewModel.secondLabelText
            MutableLiveData<String> viewModelSecondLabelText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSecondLabelText = viewModel.secondLabelText;

                boolean viewModelSecondLabelTextJavaLangObjectNull = false;


                viewModelSecondLabelTextJavaLangObjectNull = (viewModelSecondLabelText) != (null);
                if (viewModelSecondLabelTextJavaLangObjectNull) {




                    viewModelSecondLabelText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener ninthFieldListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the text of the firstLabel TextView into viewModel.firstLabelText, skipping
            // the write when either reference is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstLabel);
            // localize variables for thread safety
            // viewModel.firstLabelText
            MutableLiveData<String> viewModelFirstLabelText = null;
            // viewModel
            InvoiceViewModel viewModel = FragmentPrivateUserInvoiceBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFirstLabelText = viewModel.firstLabelText;

                boolean viewModelFirstLabelTextJavaLangObjectNull = false;


                viewModelFirstLabelTextJavaLangObjectNull = (viewModelFirstLabelText) != (null);
                if (viewModelFirstLabelTextJavaLangObjectNull) {




                    viewModelFirstLabelText.n(((String) (callbackArg_0)));
                }
            }
        }
    };
    // bits 0-18: observed fields, bit 19 (0x80000): view model, bit 20 (0x100000): full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 23-entry array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public FragmentPrivateUserInvoiceBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPrivateUserInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 19 passed here is the number of local observable ids this binding uses, matching the
        // onFieldChange cases 0 through 18 and the dirty bits 0x1 through 0x40000.
        super(bindingComponent, root, 19
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (it.telberio.mail.services.ui.CityAutoCompleteView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (SectionInvoiceEmailSdiBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (it.telberio.mail.services.ui.FiscalCodeComputationView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // mapBindings finds views through their tags, so the tags are cleared once the views are
        // captured, leaving them free for other uses.
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.cityInputLayout.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.cityInput.setTag(null);
        this.seventhInput.setTag(null);
        this.sixthInput.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.seventhInputLayout.setTag(null);
        // Registers the included binding as a child, so the base class can drive it together with
        // this binding.
        setContainedBinding(this.emailSdiSection);
        this.sixthInputLayout.setTag(null);
        this.secondLabel.setTag(null);
        this.firstLabel.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[17]).setTag(null);
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding on the
        // root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
        // first executeBindings, so values and listeners are applied even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag read is synchronized because observer callbacks and setters update mDirtyFlags
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included section also counts, so a caller waiting for a settled view
        // also waits for the email section.
        if (emailSdiSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing discards finer bits, which is harmless because the
            // full-rebind bit is in every recompute mask and covers them.
            mDirtyFlags = 0x100000L;
        }
        // The included section is invalidated too; without this, a full rebind here would leave
        // its own bindings stale.
        emailSdiSection.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and each
        // case sets the dirty bit 1 << id. For example, id 15, the city ChoiceList error, lands in
        // case 15 and sets 0x8000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIVFirstNameError(fieldId);
            case 1 :
                return onChangeViewModelDatiAnagraficiFiscalCode(fieldId);
            case 2 :
                return onChangeViewModelTxtF(fieldId);
            case 3 :
                return onChangeViewModelTxtF2(fieldId);
            case 4 :
                return onChangeViewModelIVCodeError(fieldId);
            case 5 :
                return onChangeViewModelDatiAnagraficiLastNameError(fieldId);
            case 6 :
                return onChangeViewModelDatiAnagraficiFiscalCodeError(fieldId);
            case 7 :
                return onChangeViewModelIVFirstName(fieldId);
            case 8 :
                return onChangeViewModelEmailSdiSection(fieldId);
            case 9 :
                return onChangeViewModelIVCode(fieldId);
            case 10 :
                return onChangeViewModelIVCodeError1(fieldId);
            case 11 :
                return onChangeViewModelDatiAnagraficiLastNameError1(fieldId);
            case 12 :
                return onChangeViewModelIVFirstName1(fieldId);
            case 13 :
                return onChangeViewModelIVFirstName2(fieldId);
            case 14 :
                return onChangeViewModelIVCode1(fieldId);
            case 15 :
                return onChangeViewModelIVFirstNameError2(fieldId);
            case 16 :
                return onChangeViewModelIVCode2(fieldId);
            case 17 :
                return onChangeViewModelTxtF1(fieldId);
            case 18 :
                return onChangeViewModelDatiAnagraficiFiscalCodeError1(fieldId);
        }
        // Ids outside 0-18 report no change, so no rebind is requested for them.
        return false;
    }
    /**
     * Each handler only marks its bit when fieldId is 0, which the base class passes for a
     * whole-value change of a LiveData. Returning true lets the base class request a rebind, and
     * returning false for other ids leaves the flags untouched.
     */
    public final boolean onChangeViewModelIVFirstNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 tracks registration 1, viewModel.fourthInputText, and is tested by mask 0x180002
     * before fourthInput's text is reset.
     */
    public final boolean onChangeViewModelDatiAnagraficiFiscalCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtF(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtF2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVCodeError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDatiAnagraficiLastNameError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDatiAnagraficiFiscalCodeError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVFirstName(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is not part of the 0x1ffeff gate in executeBindings, so setting it alone leads to
     * a pass that recomputes none of the values computed there.
     */
    public final boolean onChangeViewModelEmailSdiSection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVCodeError1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDatiAnagraficiLastNameError1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVFirstName1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVFirstName2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVCode1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVFirstNameError2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIVCode2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 tracks registration 17, viewModel.secondLabelText, and is tested by mask
     * 0x1a0000.
     */
    public final boolean onChangeViewModelTxtF1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 tracks registration 18, viewModel.cityText, and is tested by mask 0x1c0000.
     */
    public final boolean onChangeViewModelDatiAnagraficiFiscalCodeError1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
        // A null model is accepted; executeBindings then computes null for every value and
        // unregisters the old LiveData objects, so inputs are emptied and errors cleared.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80000 appears in every recompute mask, so swapping the model refreshes all 18
            // computed values and moves each observer to the new model's LiveData.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies anyone observing this binding, and requestRebind then schedules the pass that
        // applies the new model.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner matters because LiveData registrations are only observed while a
        // lifecycle owner is set; without it the email section would not react to its own
        // LiveData.
        emailSdiSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change that arrives while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        InvoiceViewModel viewModel = this.viewModel;
        String cityValue;
        String fifthInputError;
        String seventhInputValue;
        String secondLabelValue;
        String cityError;
        String sixthInputValue;
        String sixthInputError;
        String firstInputValue;
        String firstLabelValue;
        String fifthInputValue;
        String secondInputValue;
        String fourthInputError;
        String fourthInputValue;
        String emailValue;
        String secondInputError;
        String seventhInputError;
        String firstInputError;
        String emailError;

        // 0x1ffeff covers bits 0-7 and 9-20. When none of them is set, the else branch nulls every
        // value, and none of those nulls is written because each write below needs one of the same
        // bits.
        if ((dirtyFlags & 0x1ffeffL) != 0L) {
            // Each block tests its own observable bit together with 0x80000 (new view model) and
            // 0x100000 (full rebind). For example, 0x180800 is 0x100000 | 0x80000 | 0x800, so
            // sixthInputChoices' error is reread on a model swap, a full rebind, or a change to
            // registration 11.
            if ((dirtyFlags & 0x180800L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.sixthInputChoices : null;
                LiveData error = choices != null ? choices.error : null;
                // updateLiveDataRegistration observes the LiveData under id 11 and replaces any
                // earlier LiveData held under that id; a null argument just drops the old
                // observer.
                updateLiveDataRegistration(11, error);
                // getValue is cast to String, so these LiveData objects must hold strings or null;
                // a null holder or null value both produce a null error.
                sixthInputError = error != null ? (String) error.getValue() : null;
            } else {
                sixthInputError = null;
            }
            if ((dirtyFlags & 0x180001L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.secondInputChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(0, error);
                secondInputError = error != null ? (String) error.getValue() : null;
            } else {
                secondInputError = null;
            }
            if ((dirtyFlags & 0x180002L) != 0L) {
                // Text values follow the same pattern: registration 1 observes fourthInputText and
                // its current value is later set on fourthInput.
                LiveData text = viewModel != null ? viewModel.fourthInputText : null;
                updateLiveDataRegistration(1, text);
                fourthInputValue = text != null ? (String) text.getValue() : null;
            } else {
                fourthInputValue = null;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.firstInputChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(10, error);
                firstInputError = error != null ? (String) error.getValue() : null;
            } else {
                firstInputError = null;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                LiveData text = viewModel != null ? viewModel.secondInputText : null;
                updateLiveDataRegistration(2, text);
                secondInputValue = text != null ? (String) text.getValue() : null;
            } else {
                secondInputValue = null;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.fourthInputChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(5, error);
                fourthInputError = error != null ? (String) error.getValue() : null;
            } else {
                fourthInputError = null;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.emailChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(9, error);
                emailError = error != null ? (String) error.getValue() : null;
            } else {
                emailError = null;
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                LiveData text = viewModel != null ? viewModel.firstLabelText : null;
                updateLiveDataRegistration(3, text);
                firstLabelValue = text != null ? (String) text.getValue() : null;
            } else {
                firstLabelValue = null;
            }
            if ((dirtyFlags & 0x180040L) != 0L) {
                LiveData text = viewModel != null ? viewModel.fifthInputText : null;
                updateLiveDataRegistration(6, text);
                fifthInputValue = text != null ? (String) text.getValue() : null;
            } else {
                fifthInputValue = null;
            }
            if ((dirtyFlags & 0x180080L) != 0L) {
                // emailText is observed under id 7; its value is not shown by a view here but
                // handed to the included section through setEmail.
                LiveData text = viewModel != null ? viewModel.emailText : null;
                updateLiveDataRegistration(7, text);
                emailValue = text != null ? (String) text.getValue() : null;
            } else {
                emailValue = null;
            }
            // For example, if only cityChoices' error changes, the observer sets 0x8000 and the
            // mask 0x188000 matches, so only this block and the cityInputLayout write below run
            // among the error updates.
            if ((dirtyFlags & 0x188000L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.cityChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(15, error);
                cityError = error != null ? (String) error.getValue() : null;
            } else {
                cityError = null;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.seventhInputChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(4, error);
                seventhInputError = error != null ? (String) error.getValue() : null;
            } else {
                seventhInputError = null;
            }
            if ((dirtyFlags & 0x181000L) != 0L) {
                LiveData text = viewModel != null ? viewModel.firstInputText : null;
                updateLiveDataRegistration(12, text);
                firstInputValue = text != null ? (String) text.getValue() : null;
            } else {
                firstInputValue = null;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                LiveData text = viewModel != null ? viewModel.seventhInputText : null;
                updateLiveDataRegistration(13, text);
                seventhInputValue = text != null ? (String) text.getValue() : null;
            } else {
                seventhInputValue = null;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                LiveData text = viewModel != null ? viewModel.sixthInputText : null;
                updateLiveDataRegistration(14, text);
                sixthInputValue = text != null ? (String) text.getValue() : null;
            } else {
                sixthInputValue = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                LiveData text = viewModel != null ? viewModel.secondLabelText : null;
                updateLiveDataRegistration(17, text);
                secondLabelValue = text != null ? (String) text.getValue() : null;
            } else {
                secondLabelValue = null;
            }
            // Example trace: typing in cityInput stores text in cityText, registration 18 sets
            // 0x40000, mask 0x1c0000 matches, and cityValue is reread and set on cityInput, where
            // setText finds it unchanged.
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                LiveData text = viewModel != null ? viewModel.cityText : null;
                updateLiveDataRegistration(18, text);
                cityValue = text != null ? (String) text.getValue() : null;
            } else {
                cityValue = null;
            }
            // Registration 16 observes fifthInputChoices' error; note that error bits and text
            // bits for one input use unrelated ids, so check the mask rather than assuming
            // adjacency.
            if ((dirtyFlags & 0x190000L) != 0L) {
                ChoiceList choices = viewModel != null ? viewModel.fifthInputChoices : null;
                LiveData error = choices != null ? choices.error : null;
                updateLiveDataRegistration(16, error);
                fifthInputError = error != null ? (String) error.getValue() : null;
            } else {
                fifthInputError = null;
            }
        } else {
            seventhInputValue = null;
            cityValue = null;
            sixthInputValue = null;
            firstInputValue = null;
            seventhInputError = null;
            emailValue = null;
            cityError = null;
            fourthInputValue = null;
            fifthInputValue = null;
            fourthInputError = null;
            emailError = null;
            secondInputValue = null;
            fifthInputError = null;
            secondInputError = null;
            firstInputError = null;
            firstLabelValue = null;
            secondLabelValue = null;
            sixthInputError = null;
        }

        // batch finished
        if ((dirtyFlags & 0x180020L) != 0L) {
            // Passing a null error to a TextInputLayout clears any message it shows, so a model
            // without an error value leaves the field clean.
            this.fourthInputLayout.setError(fourthInputError);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.fifthInputLayout.setError(fifthInputError);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            this.cityInputLayout.setError(cityError);
        }
        if ((dirtyFlags & 0x180002L) != 0L) {
            TextViewBindingAdapter.setText(this.fourthInput, fourthInputValue);
        }
        // The full-rebind bit is kept in a local because it gates two separate steps, the listener
        // setup here and the bookkeeping at the end.
        long fullRebind = dirtyFlags & 0x100000L;
        if (fullRebind != 0L) {
            // Text watchers are installed only on a full rebind because the listener objects never
            // change; each forwards text changes on its view into the matching LiveData.
            TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, firstFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, secondFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, thirdFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.seventhInput, null, null, null, fourthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.sixthInput, null, null, null, fifthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, sixthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, seventhFieldListener);
            // The included section is not a text view, so its inverse path uses a property
            // callback and must be swapped by hand instead of through setTextWatcher.
            BaseObservable section = this.emailSdiSection;
            InverseBindingListener previousListener = this.emailSdiSectionListener;
            ViewDataBinding.PropertyChangedInverseListener currentListener = this.fiscalCodeInverseListener;
            // Comparing with the previously registered listener keeps the callback from being
            // added twice across repeated full rebinds; on the first pass the previous one is
            // null, so the listener is only added.
            if (previousListener != currentListener) {
                if (previousListener != null) {
                    section.removeOnPropertyChangedCallback((ViewDataBinding.PropertyChangedInverseListener) previousListener);
                }
                if (currentListener != null) {
                    section.addOnPropertyChangedCallback(currentListener);
                }
            }
            // The two TextViews get watchers as well, making their text flow back into
            // firstLabelText and secondLabelText.
            TextViewBindingAdapter.setTextWatcher(this.secondLabel, null, null, null, eighthFieldListener);
            TextViewBindingAdapter.setTextWatcher(this.firstLabel, null, null, null, ninthFieldListener);
        }
        // Text writes run after the watchers are installed, and setText skips text that is already
        // shown, so model values pushed here do not cycle back through the listeners as edits.
        if ((dirtyFlags & 0x180040L) != 0L) {
            TextViewBindingAdapter.setText(this.fifthInput, fifthInputValue);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityValue);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            TextViewBindingAdapter.setText(this.seventhInput, seventhInputValue);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            TextViewBindingAdapter.setText(this.sixthInput, sixthInputValue);
        }
        if ((dirtyFlags & 0x181000L) != 0L) {
            TextViewBindingAdapter.setText(this.firstInput, firstInputValue);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            TextViewBindingAdapter.setText(this.secondInput, secondInputValue);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            this.seventhInputLayout.setError(seventhInputError);
        }
        if ((dirtyFlags & 0x180080L) != 0L) {
            // The email text and its error are set on the included binding, which displays them
            // through its own bindings.
            this.emailSdiSection.setEmail(emailValue);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            this.emailSdiSection.setEmailError(emailError);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            this.sixthInputLayout.setError(sixthInputError);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            TextViewBindingAdapter.setText(this.secondLabel, secondLabelValue);
        }
        if ((dirtyFlags & 0x180008L) != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelValue);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            this.firstInputLayout.setError(firstInputError);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            this.secondInputLayout.setError(secondInputError);
        }
        if (fullRebind != 0L) {
            // Records which listener is now attached to the section, so the comparison above sees
            // them equal on the next full rebind and neither removes nor adds it again.
            this.emailSdiSectionListener = this.fiscalCodeInverseListener;
        }
        // Called on the included binding on every pass, after all of this binding's values have
        // been handed to it.
        this.emailSdiSection.i();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id and false is returned for every id, so the view model can only
    // be supplied through setViewModel.
    return false;
  }
}
