/*
 * Connects a payment form's six text inputs and six input layouts to a PagopaCompileViewModel, and
 * passes lifecycle and rebind work on to an included app bar binding. Pending work is kept as bits
 * in mDirtyFlags. The onChange methods set one bit per observed field, setViewModel sets 0x2000,
 * and invalidateAll sets the full-rebind bit 0x4000. executeBindings takes and clears those bits
 * under the lock, reads only the view-model fields whose bits are set, and passes the results to
 * the inputs and to setError on the layouts. Each pass ends by running the app bar's pending
 * bindings. In the other direction, the six InverseBindingListener fields are attached on a full
 * rebind and hand each input's String to its matching MutableLiveData on the view model.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.telberio.virgiliomailapp.R;

import form.ChoiceList;

import pagopa.PagopaCompileViewModel;

/**
 * Fields such as firstInput, contentLayout, appBar and mViewModel belong to the superclass. The
 * private constructor fills the view fields from the bindings array, and mViewModel is read both
 * by the listeners below and by executeBindings.
 */
public class FragmentRalbeTroPagopaCompileBindingImpl extends FragmentRalbeTroPagopaCompileBinding {

    /**
     * Sized 27 to match the slot count passed to s in the public constructor. The app_bar layout
     * is included under the root at index 0 into slot 13, which is why the private constructor
     * casts bindings[13] to AppBarBinding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 14 to 26 for views that are located by id rather than by a binding
     * tag. executeBindings never touches these slots, so they are only exposed as fields for other
     * code to use.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{13}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // This id comes from the com.melrerel.sdk R class while every other entry uses the app's R
        // class. Slot 14 is what the private constructor casts to NestedScrollView.
        sViewsWithIds.put(com.melrerel.sdk.R.id.nestedScrollView, 14);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.intro, 15);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.intro1, 16);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.intro2, 17);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_scan, 18);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.bulletin_data_form, 19);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_bulletin_data_form_title, 20);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.executor_data_form, 21);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_executor_data_form_title, 22);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.center_guideline, 23);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.footer, 24);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.footer_button, 25);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.footer_subtitle, 26);
    }
    /**
     * Attached to firstInput only when executeBindings runs with the full-rebind bit set. The
     * listener does nothing when no view model is set or when its firstInputValue is null, so text
     * entered before setViewModel is not passed on by this listener.
     */
    public InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void a() {
            // The String is taken from the field before any null check, so it is fetched even on
            // calls where the view model is absent and the value goes unused.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.a(firstInput);
            // localize variables for thread safety
            // viewModel
            PagopaCompileViewModel viewModel = mViewModel;
            // viewModel.firstInputValue != null
            boolean viewModelFirstInputValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstInputValue__inverse = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFirstInputValue__inverse = viewModel.firstInputValue;

                viewModelFirstInputValueJavaLangObjectNull = (viewModelFirstInputValue__inverse) != (null);
                if (viewModelFirstInputValueJavaLangObjectNull) {

                    // This is the same MutableLiveData that executeBindings reads under bit 0x10
                    // to feed firstInput, so the two directions of this input use one view-model
                    // field.
                    viewModelFirstInputValue__inverse.n(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * secondInput pairs with viewModel.lastButOneValue rather than a field named after the second
     * input. executeBindings feeds that same LiveData back to secondInput under bit 0x100, so both
     * directions stay on one field.
     */
    public InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.a(secondInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastButOneValue__inverse = null;
            // viewModel.lastButOneValue != null
            boolean viewModelLastButOneValueJavaLangObjectNull = false;
            // viewModel
            PagopaCompileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLastButOneValue__inverse = viewModel.lastButOneValue;

                viewModelLastButOneValueJavaLangObjectNull = (viewModelLastButOneValue__inverse) != (null);
                if (viewModelLastButOneValueJavaLangObjectNull) {

                    // lastButOneValue is the LiveData that executeBindings reads under bit 0x100,
                    // which keeps this write and the forward update for secondInput on the same
                    // field.
                    viewModelLastButOneValue__inverse.n(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * thirdInput pairs with viewModel.thirdInputValue, which executeBindings reads under bit 0x40.
     * Like the other listeners, it is skipped silently when mViewModel or the LiveData is null.
     */
    public InverseBindingListener thirdInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.a(thirdInput);
            // localize variables for thread safety
            // viewModel
            PagopaCompileViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdInputValue__inverse = null;
            // viewModel.thirdInputValue != null
            boolean viewModelThirdInputValueJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelThirdInputValue__inverse = viewModel.thirdInputValue;

                viewModelThirdInputValueJavaLangObjectNull = (viewModelThirdInputValue__inverse) != (null);
                if (viewModelThirdInputValueJavaLangObjectNull) {

                    viewModelThirdInputValue__inverse.n(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * fourthInput pairs with viewModel.secondInputValue, the field that executeBindings reads
     * under bit 0x2 and passes to fourthInput. Changing either side means changing both this
     * listener and that update block.
     */
    public InverseBindingListener fourthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.a(fourthInput);
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondInputValue__inverse = null;
            // viewModel.secondInputValue != null
            boolean viewModelSecondInputValueJavaLangObjectNull = false;
            // viewModel
            PagopaCompileViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSecondInputValue__inverse = viewModel.secondInputValue;

                viewModelSecondInputValueJavaLangObjectNull = (viewModelSecondInputValue__inverse) != (null);
                if (viewModelSecondInputValueJavaLangObjectNull) {

                    viewModelSecondInputValue__inverse.n(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * fifthInput pairs with viewModel.pagopaInputValue, which executeBindings reads under bit
     * 0x1000 and passes back to fifthInput.
     */
    public InverseBindingListener fifthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.a(fifthInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPagopaInputValue__inverse = null;
            // viewModel.pagopaInputValue != null
            boolean viewModelPagopaInputValueJavaLangObjectNull = false;
            // viewModel
            PagopaCompileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPagopaInputValue__inverse = viewModel.pagopaInputValue;

                viewModelPagopaInputValueJavaLangObjectNull = (viewModelPagopaInputValue__inverse) != (null);
                if (viewModelPagopaInputValueJavaLangObjectNull) {

                    viewModelPagopaInputValue__inverse.n(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * sixthInput pairs with viewModel.amountInputValue, which executeBindings reads under bit 0x8
     * and passes back to sixthInput.
     */
    public InverseBindingListener sixthInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void a() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.a(sixthInput);
            // localize variables for thread safety
            // viewModel.amountInputValue != null
            boolean viewModelAmountInputValueJavaLangObjectNull = false;
            // viewModel
            PagopaCompileViewModel viewModel = mViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountInputValue__inverse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAmountInputValue__inverse = viewModel.amountInputValue;

                viewModelAmountInputValueJavaLangObjectNull = (viewModelAmountInputValue__inverse) != (null);
                if (viewModelAmountInputValueJavaLangObjectNull) {

                    viewModelAmountInputValue__inverse.n(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * s builds the 27-slot array from root using sIncludes and sViewsWithIds. The count must equal
     * the size given to IncludedLayouts and cover every index the private constructor casts, the
     * highest being 26.
     */
    public FragmentRalbeTroPagopaCompileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, s(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * 13 is the number of observable local fields, ids 0 to 12: the same ids that onFieldChange
     * dispatches on and that executeBindings passes as the first argument to B. The casts must
     * follow the superclass constructor's parameter order. Slots 0 to 12 are tagged views, 13 is
     * the app bar, and 14 to 26 are the id-mapped views.
     */
    private FragmentRalbeTroPagopaCompileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (AppBarBinding) bindings[13]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        // the included app bar reports its changes to this binding
        ViewDataBinding binding = this.appBar;
        // The null check lets construction go on when slot 13 holds no binding; in that case the
        // link below is simply not made.
        if (binding != null) {
            binding.P2 = this;
        }
        // Views found through binding tags have their tags reset once they are held in fields. All
        // thirteen tagged slots, 0 to 12, are cleared here, while the id-mapped views keep theirs.
        this.contentLayout.setTag(null);
        this.firstInputLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        this.sixthInputLayout.setTag(null);
        this.seventhInputLayout.setTag(null);
        // Stores this binding on root under R.id.dataBinding, so the binding can later be found
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passes to B for the field that changed, and
        // 9 is routed to onChangeAppBar. Any id outside 0 to 12 falls through and returns false,
        // leaving mDirtyFlags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeField0(fieldId);
            case 1 :
                return onChangeField1(fieldId);
            case 2 :
                return onChangeField2(fieldId);
            case 3 :
                return onChangeField3(fieldId);
            case 4 :
                return onChangeField4(fieldId);
            case 5 :
                return onChangeField5(fieldId);
            case 6 :
                return onChangeField6(fieldId);
            case 7 :
                return onChangeField7(fieldId);
            case 8 :
                return onChangeField8(fieldId);
            case 9 :
                return onChangeAppBar(fieldId);
            case 10 :
                return onChangeField10(fieldId);
            case 11 :
                return onChangeField11(fieldId);
            case 12 :
                return onChangeField12(fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets bit 1 << localFieldId, and only when fieldId is 0. For example,
     * field 3 sets 0x8 and field 12 sets 0x1000. executeBindings can then redo just that field's
     * reads and view updates, and returning true tells the caller that a rebind is needed.
     */
    public final boolean onChangeField0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField1(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField5(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField6(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField7(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200, which the 0x7dff mask in executeBindings leaves out. This bit alone causes
     * no view-model reads; it keeps hasPendingBindings true until the next pass clears it and runs
     * the app bar's bindings.
     */
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField10(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField11(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField12(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to the included app bar too, so both bindings use the same
        // LifecycleOwner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable PagopaCompileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        f(4);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared together under the lock. A change that arrives while this
        // pass runs sets fresh bits, which the next pass handles, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceList viewModelSecondInputChoices = null;
        androidx.lifecycle.LiveData viewModelSecondInputChoicesError = null;
        java.lang.String viewModelSecondInputChoicesErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondInputValue = null;
        java.lang.String viewModelSecondInputValueGetValue = null;
        ChoiceList viewModelLastButOneChoices = null;
        androidx.lifecycle.LiveData viewModelLastButOneChoicesError = null;
        java.lang.String viewModelLastButOneChoicesErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountInputValue = null;
        java.lang.String viewModelAmountInputValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstInputValue = null;
        java.lang.String viewModelFirstInputValueGetValue = null;
        ChoiceList viewModelThirdInputChoices = null;
        androidx.lifecycle.LiveData viewModelThirdInputChoicesError = null;
        java.lang.String viewModelThirdInputChoicesErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelThirdInputValue = null;
        java.lang.String viewModelThirdInputValueGetValue = null;
        ChoiceList viewModelAmountInputChoices = null;
        androidx.lifecycle.LiveData viewModelAmountInputChoicesError = null;
        java.lang.String viewModelAmountInputChoicesErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastButOneValue = null;
        java.lang.String viewModelLastButOneValueGetValue = null;
        ChoiceList viewModelFirstInputChoices = null;
        androidx.lifecycle.LiveData viewModelFirstInputChoicesError = null;
        java.lang.String viewModelFirstInputChoicesErrorGetValue = null;
        ChoiceList viewModelPagopaInputChoices = null;
        androidx.lifecycle.LiveData viewModelPagopaInputChoicesError = null;
        java.lang.String viewModelPagopaInputChoicesErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPagopaInputValue = null;
        java.lang.String viewModelPagopaInputValueGetValue = null;
        // Every read block below works from this one snapshot of mViewModel. When it is null, all
        // reads are skipped and the locals stay null.
        PagopaCompileViewModel viewModel = mViewModel;

        // 0x7dff covers bits 0 to 8 and 10 to 14, so a pass started only by the app bar's 0x200
        // skips all reads. Each inner mask is one field bit plus 0x2000 and 0x4000. For example,
        // dirtyFlags of 0x8 after an amount change makes only the 0x6008 block true: 0x8 & 0x6001
        // is 0, while 0x8 & 0x6008 is 0x8.
        if ((dirtyFlags & 0x7dffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondInputChoices
                        viewModelSecondInputChoices = viewModel.secondInputChoices;
                    }
                    if (viewModelSecondInputChoices != null) {
                        // read viewModel.secondInputChoices.error
                        viewModelSecondInputChoicesError = viewModelSecondInputChoices.error;
                    }
                    // B is called even when the error LiveData is null, so slot 0 always follows
                    // the current secondInputChoices.error. The slot id must match the
                    // onFieldChange case that sets this block's bit, 0x1.
                    B(0, viewModelSecondInputChoicesError);

                    if (viewModelSecondInputChoicesError != null) {
                        // read viewModel.secondInputChoices.error.getValue()
                        viewModelSecondInputChoicesErrorGetValue = (java.lang.String) viewModelSecondInputChoicesError.d();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondInputValue
                        viewModelSecondInputValue = viewModel.secondInputValue;
                    }
                    // Slot 1 tracks secondInputValue. As the flag mapping shows, this value feeds
                    // fourthInput, not secondInput.
                    B(1, viewModelSecondInputValue);

                    if (viewModelSecondInputValue != null) {
                        // read viewModel.secondInputValue.getValue()
                        viewModelSecondInputValueGetValue = viewModelSecondInputValue.d();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastButOneChoices
                        viewModelLastButOneChoices = viewModel.lastButOneChoices;
                    }
                    if (viewModelLastButOneChoices != null) {
                        // read viewModel.lastButOneChoices.error
                        viewModelLastButOneChoicesError = viewModelLastButOneChoices.error;
                    }
                    B(2, viewModelLastButOneChoicesError);

                    if (viewModelLastButOneChoicesError != null) {
                        // read viewModel.lastButOneChoices.error.getValue()
                        viewModelLastButOneChoicesErrorGetValue = (java.lang.String) viewModelLastButOneChoicesError.d();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountInputValue
                        viewModelAmountInputValue = viewModel.amountInputValue;
                    }
                    B(3, viewModelAmountInputValue);

                    if (viewModelAmountInputValue != null) {
                        // read viewModel.amountInputValue.getValue()
                        viewModelAmountInputValueGetValue = viewModelAmountInputValue.d();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstInputValue
                        viewModelFirstInputValue = viewModel.firstInputValue;
                    }
                    B(4, viewModelFirstInputValue);

                    if (viewModelFirstInputValue != null) {
                        // read viewModel.firstInputValue.getValue()
                        viewModelFirstInputValueGetValue = viewModelFirstInputValue.d();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    // The error read from thirdInputChoices ends up on fourthInputLayout, under
                    // bit 0x20.
                    if (viewModel != null) {
                        // read viewModel.thirdInputChoices
                        viewModelThirdInputChoices = viewModel.thirdInputChoices;
                    }
                    if (viewModelThirdInputChoices != null) {
                        // read viewModel.thirdInputChoices.error
                        viewModelThirdInputChoicesError = viewModelThirdInputChoices.error;
                    }
                    B(5, viewModelThirdInputChoicesError);

                    if (viewModelThirdInputChoicesError != null) {
                        // read viewModel.thirdInputChoices.error.getValue()
                        viewModelThirdInputChoicesErrorGetValue = (java.lang.String) viewModelThirdInputChoicesError.d();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdInputValue
                        viewModelThirdInputValue = viewModel.thirdInputValue;
                    }
                    B(6, viewModelThirdInputValue);

                    if (viewModelThirdInputValue != null) {
                        // read viewModel.thirdInputValue.getValue()
                        viewModelThirdInputValueGetValue = viewModelThirdInputValue.d();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    // The error read from amountInputChoices ends up on seventhInputLayout, under
                    // bit 0x80.
                    if (viewModel != null) {
                        // read viewModel.amountInputChoices
                        viewModelAmountInputChoices = viewModel.amountInputChoices;
                    }
                    if (viewModelAmountInputChoices != null) {
                        // read viewModel.amountInputChoices.error
                        viewModelAmountInputChoicesError = viewModelAmountInputChoices.error;
                    }
                    B(7, viewModelAmountInputChoicesError);

                    if (viewModelAmountInputChoicesError != null) {
                        // read viewModel.amountInputChoices.error.getValue()
                        viewModelAmountInputChoicesErrorGetValue = (java.lang.String) viewModelAmountInputChoicesError.d();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastButOneValue
                        viewModelLastButOneValue = viewModel.lastButOneValue;
                    }
                    B(8, viewModelLastButOneValue);

                    if (viewModelLastButOneValue != null) {
                        // read viewModel.lastButOneValue.getValue()
                        viewModelLastButOneValueGetValue = viewModelLastButOneValue.d();
                    }
            }
            // Bit 0x400 belongs to field id 10, because id 9 is taken by the app bar. The
            // firstInputChoices error goes to firstInputLayout.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstInputChoices
                        viewModelFirstInputChoices = viewModel.firstInputChoices;
                    }
                    if (viewModelFirstInputChoices != null) {
                        // read viewModel.firstInputChoices.error
                        viewModelFirstInputChoicesError = viewModelFirstInputChoices.error;
                    }
                    B(10, viewModelFirstInputChoicesError);

                    if (viewModelFirstInputChoicesError != null) {
                        // read viewModel.firstInputChoices.error.getValue()
                        viewModelFirstInputChoicesErrorGetValue = (java.lang.String) viewModelFirstInputChoicesError.d();
                    }
            }
            // The error read from pagopaInputChoices ends up on sixthInputLayout, under bit 0x800
            // for field id 11.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagopaInputChoices
                        viewModelPagopaInputChoices = viewModel.pagopaInputChoices;
                    }
                    if (viewModelPagopaInputChoices != null) {
                        // read viewModel.pagopaInputChoices.error
                        viewModelPagopaInputChoicesError = viewModelPagopaInputChoices.error;
                    }
                    B(11, viewModelPagopaInputChoicesError);

                    if (viewModelPagopaInputChoicesError != null) {
                        // read viewModel.pagopaInputChoices.error.getValue()
                        viewModelPagopaInputChoicesErrorGetValue = (java.lang.String) viewModelPagopaInputChoicesError.d();
                    }
            }
            // pagopaInputValue uses bit 0x1000, so its mask is 0x7000: that bit plus the two
            // shared bits 0x2000 and 0x4000.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pagopaInputValue
                        viewModelPagopaInputValue = viewModel.pagopaInputValue;
                    }
                    B(12, viewModelPagopaInputValue);

                    if (viewModelPagopaInputValue != null) {
                        // read viewModel.pagopaInputValue.getValue()
                        viewModelPagopaInputValueGetValue = viewModelPagopaInputValue.d();
                    }
            }
        }
        // Each view update uses the same mask as the read block that filled its local. A view is
        // therefore touched only when its value was reread, and never with a stale null left over
        // from a skipped block.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.firstInputLayout.setError(viewModelFirstInputChoicesErrorGetValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.firstInput, viewModelFirstInputValueGetValue);
        }
        // Listeners are attached only when the full-rebind bit 0x4000 is set, which invalidateAll
        // does; neither setViewModel nor a field change attaches them again. Each input gets the
        // listener declared for it above.
        if ((dirtyFlags & 0x4000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.c(this.firstInput, null, null, null, firstInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.c(this.secondInput, null, null, null, secondInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.c(this.thirdInput, null, null, null, thirdInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.c(this.fourthInput, null, null, null, fourthInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.c(this.fifthInput, null, null, null, fifthInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.c(this.sixthInput, null, null, null, sixthInputandroidTextAttrChanged);
        }
        // secondInput shows lastButOneValue under bit 0x100, the same field its listener writes
        // back to.
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.secondInput, viewModelLastButOneValueGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.thirdInput, viewModelThirdInputValueGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.fourthInput, viewModelSecondInputValueGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.fifthInput, viewModelPagopaInputValueGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.sixthInput, viewModelAmountInputValueGetValue);
        }
        // Layout errors are paired as follows: thirdInputLayout with lastButOneChoices,
        // fourthInputLayout with thirdInputChoices, fifthInputLayout with secondInputChoices,
        // sixthInputLayout with pagopaInputChoices, and seventhInputLayout with
        // amountInputChoices.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.thirdInputLayout.setError(viewModelLastButOneChoicesErrorGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.fourthInputLayout.setError(viewModelThirdInputChoicesErrorGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            this.fifthInputLayout.setError(viewModelSecondInputChoicesErrorGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.sixthInputLayout.setError(viewModelPagopaInputChoicesErrorGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.seventhInputLayout.setError(viewModelAmountInputChoicesErrorGetValue);
        }
        // Runs the app bar's own pending work on every pass, including passes started only by its
        // bit 0x200.
        appBar.executePendingBindings();
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4000.
     * After that it changes only inside synchronized blocks, and its bits follow the mapping
     * below.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondInputChoices.error
        flag 1 (0x2L): viewModel.secondInputValue
        flag 2 (0x4L): viewModel.lastButOneChoices.error
        flag 3 (0x8L): viewModel.amountInputValue
        flag 4 (0x10L): viewModel.firstInputValue
        flag 5 (0x20L): viewModel.thirdInputChoices.error
        flag 6 (0x40L): viewModel.thirdInputValue
        flag 7 (0x80L): viewModel.amountInputChoices.error
        flag 8 (0x100L): viewModel.lastButOneValue
        flag 9 (0x200L): appBar
        flag 10 (0x400L): viewModel.firstInputChoices.error
        flag 11 (0x800L): viewModel.pagopaInputChoices.error
        flag 12 (0x1000L): viewModel.pagopaInputValue
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): full rebind
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variableId, so no variable is set through this route. setViewModel
    // is the method that assigns mViewModel.
    return false;
  }
}
