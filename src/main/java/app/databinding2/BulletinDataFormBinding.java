/*
 * Binds a six-field payment form (email, expiry date, security code, card number, phone, holder
 * name) to a PaytipperFormViewModel in both directions, and drives an included app bar binding
 * alongside it. Each field's text and each field validator's error is a LiveData registered under
 * a local id from 0 to 11. A change reaches onFieldChange, which sets that id's bit in
 * mDirtyFlags, and executeBindings then re-reads and pushes only the dirty values. The six inverse
 * listeners run the other way, copying typed text back into the view model. Values appear only
 * after setViewModel or invalidateAll, since both mark every value dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import it.telberio.mail.services.R;
import app.model.RuleSetValidator;
import app.pay.viewmodel.PaytipperFormViewModel;

public final class BulletinDataFormBinding extends BulletinDataFormBaseBinding {

    /**
     * Records that the root (slot 0) includes the app_bar layout, whose binding mapBindings stores
     * in slot 13 of its 25-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 14-24 so that mapBindings still
     * collects them; of these, only slots 19 and 23 are passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Inverse listener for emailField: on each text change it copies the field's text into the
     * view model's email LiveData.
     */
    public final InverseBindingListener titleTextWatcher;

    /**
     * Inverse listener for expiryDateField; it writes the field's text into getExpiryDate().
     */
    public final InverseBindingListener subtitleTextWatcher;

    /**
     * Inverse listener for securityCodeField; it writes the field's text into getSecurityCode().
     */
    public final InverseBindingListener bodyTextWatcher;

    /**
     * Inverse listener for cardNumberField; it writes the field's text into getCardNumber().
     */
    public final InverseBindingListener fieldLabelWatcher;

    /**
     * Inverse listener for phoneField; it writes the field's text into getPhone().
     */
    public final InverseBindingListener errorTextWatcher;

    /**
     * Inverse listener for holderNameField; it writes the field's text into getHolderName().
     */
    public final InverseBindingListener hintTextWatcher;

    // Bits 0-11 track the observed LiveData fields, 0x1000 the app bar, 0x2000 the view model, 0x4000 a full rebind
    public long mDirtyFlags = -1L;

    static {
        // The size 25 must match the count passed to mapBindings, because slot indexes 0-24 are
        // used below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        String[] includeNames = new String[]{"app_bar"};
        sIncludes.setIncludes(0, includeNames, new int[]{13}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.intro, 15);
        sViewsWithIds.put(R.id.intro1, 16);
        sViewsWithIds.put(R.id.intro2, 17);
        sViewsWithIds.put(R.id.bulletin_data_form, 18);
        sViewsWithIds.put(R.id.vehicle_type_field_right_icon, 19);
        sViewsWithIds.put(R.id.executor_data_form, 20);
        sViewsWithIds.put(R.id.txt_executor_data_form_title, 21);
        sViewsWithIds.put(R.id.footer, 22);
        sViewsWithIds.put(R.id.footer_button, 23);
        sViewsWithIds.put(R.id.footer_subtitle, 24);
    }

    /**
     * mapBindings walks the inflated view tree once and returns the bound views and included
     * bindings indexed by slot.
     */
    public BulletinDataFormBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private BulletinDataFormBinding(View view, DataBindingComponent bindingComponent, Object[] objs) {
        // Argument order must follow the base constructor's parameters; each slot index has to
        // match the cast beside it, or construction fails with a ClassCastException.
        super(bindingComponent, view, (AppBarBinding) objs[13], (ConstraintLayout) objs[0], (TextInputEditText) objs[10], (TextInputEditText) objs[6], (TextInputEditText) objs[8], (TextInputEditText) objs[4], (TextInputEditText) objs[12], (AutoCompleteTextView) objs[2], (TextInputLayout) objs[9], (TextInputLayout) objs[5], (MaterialButton) objs[23], (TextInputLayout) objs[7], (TextInputLayout) objs[3], (TextInputLayout) objs[11], (ImageView) objs[19], (TextInputLayout) objs[1]);
        this.titleTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BulletinDataFormBinding binding = BulletinDataFormBinding.this;
                String emailFieldText = TextViewBindingAdapter.getTextString(binding.emailField);
                PaytipperFormViewModel paytipperFormViewModel = binding.viewModel;
                // If no view model is set yet, or the getter returns null, the typed text is not
                // stored anywhere.
                if ((paytipperFormViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData = paytipperFormViewModel.getEmail();
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(emailFieldText);
                    }
                }
            }
        };
        this.subtitleTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BulletinDataFormBinding binding = BulletinDataFormBinding.this;
                String expiryDateFieldText = TextViewBindingAdapter.getTextString(binding.expiryDateField);
                PaytipperFormViewModel paytipperFormViewModel = binding.viewModel;
                if ((paytipperFormViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData = paytipperFormViewModel.getExpiryDate();
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(expiryDateFieldText);
                    }
                }
            }
        };
        this.bodyTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BulletinDataFormBinding binding = BulletinDataFormBinding.this;
                String securityCodeFieldText = TextViewBindingAdapter.getTextString(binding.securityCodeField);
                PaytipperFormViewModel paytipperFormViewModel = binding.viewModel;
                if ((paytipperFormViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData = paytipperFormViewModel.getSecurityCode();
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(securityCodeFieldText);
                    }
                }
            }
        };
        this.fieldLabelWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BulletinDataFormBinding binding = BulletinDataFormBinding.this;
                String cardNumberFieldText = TextViewBindingAdapter.getTextString(binding.cardNumberField);
                PaytipperFormViewModel paytipperFormViewModel = binding.viewModel;
                if ((paytipperFormViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData = paytipperFormViewModel.getCardNumber();
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(cardNumberFieldText);
                    }
                }
            }
        };
        this.errorTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BulletinDataFormBinding binding = BulletinDataFormBinding.this;
                String phoneFieldText = TextViewBindingAdapter.getTextString(binding.phoneField);
                PaytipperFormViewModel paytipperFormViewModel = binding.viewModel;
                if ((paytipperFormViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData = paytipperFormViewModel.getPhone();
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(phoneFieldText);
                    }
                }
            }
        };
        this.hintTextWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                BulletinDataFormBinding binding = BulletinDataFormBinding.this;
                String holderNameFieldText = TextViewBindingAdapter.getTextString(binding.holderNameField);
                PaytipperFormViewModel paytipperFormViewModel = binding.viewModel;
                if ((paytipperFormViewModel != null ? 1 : 0) != 0) {
                    MutableLiveData<String> mutableLiveData = paytipperFormViewModel.getHolderName();
                    if ((mutableLiveData == null ? 0 : 1) != 0) {
                        mutableLiveData.setValue(holderNameFieldText);
                    }
                }
            }
        };
        // Linking the app bar as a contained binding routes its rebind requests through this
        // binding, and executeBindings runs its work through executeBindingsOn.
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.emailField.setTag(null);
        this.expiryDateField.setTag(null);
        this.securityCodeField.setTag(null);
        this.cardNumberField.setTag(null);
        this.phoneField.setTag(null);
        this.holderNameField.setTag(null);
        this.emailLayout.setTag(null);
        this.expiryDateLayout.setTag(null);
        this.securityCodeLayout.setTag(null);
        this.cardNumberLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.holderNameLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag lets
        // DataBindingUtil.getBinding(view) return it later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit, so the first pass reads every value and attaches the six text
        // watchers.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PaytipperFormViewModel paytipperFormViewModel) {
        this.viewModel = paytipperFormViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8192;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Handles local id 12. Like its siblings, it accepts only field id 0, the id that LiveData
     * changes report. Returning true makes the library schedule a rebind; returning false ignores
     * the change.
     */
    public final boolean onChangeFlag1000(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Handles local id 11, the email text. It sets 0x800, and only the 26624 (0x6800) masks in
     * executeBindings contain that bit, so a pass re-reads and sets just the email text.
     */
    public final boolean onChangeFlag800(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Handles local id 6, the email error; it sets bit 64.
     */
    public final boolean onChangeFlag40(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Handles local id 5, the card number text; it sets bit 32.
     */
    public final boolean onChangeFlag20(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Handles local id 1, the card number error; it sets bit 2.
     */
    public final boolean onChangeFlag2(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local id 9, the expiry date text; it sets bit 512.
     */
    public final boolean onChangeFlag200(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Handles local id 8, the expiry date error; it sets bit 256.
     */
    public final boolean onChangeFlag100(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Handles local id 7, the phone text; it sets bit 128.
     */
    public final boolean onChangeFlag80(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Handles local id 10, the phone error; it sets bit 1024.
     */
    public final boolean onChangeFlag400(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Handles local id 4, the security code text; it sets bit 16.
     */
    public final boolean onChangeFlag10(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Handles local id 2, the holder name text; it sets bit 4.
     */
    public final boolean onChangeFlag4(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles local id 3, the holder name error; it sets bit 8.
     */
    public final boolean onChangeFlag8(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long flag;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            flag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PaytipperFormViewModel paytipperFormViewModel = this.viewModel;
        String emailText = null;
        String securityCodeError = null;
        String phoneError = null;
        String holderNameText = null;
        String expiryDateError = null;
        String securityCodeText = null;
        String cardNumberText = null;
        String holderNameError = null;
        String phoneText = null;
        String emailError = null;
        String expiryDateText = null;
        String cardNumberError = null;
        // 28671 is 0x6FFF, which is bits 0-11 plus the view model and full-rebind bits. If only
        // 0x1000 is set, no LiveData is read at all.
        if ((flag & 28671) != 0) {
            // Each block's mask is its own bit plus 0x6000. For example, 24577 = 0x6001 re-reads
            // the security code error when local id 0 changed, when the view model was replaced,
            // or when a full rebind was requested.
            if ((flag & 24577) != 0) {
                RuleSetValidator ruleSetValidator = paytipperFormViewModel != null ? paytipperFormViewModel.getSecurityCodeValidator() : null;
                LiveData errorLiveData = ruleSetValidator != null ? ruleSetValidator.getError() : null;
                // Registers this LiveData under local id 0, replacing any earlier one or dropping
                // the observer when it is null, so later changes arrive in onFieldChange as id 0.
                updateLiveDataRegistration(0, errorLiveData);
                if (errorLiveData != null) {
                    // The value can be null when the validator has no error; setError(null) below
                    // then clears any message shown.
                    securityCodeError = (String) errorLiveData.getValue();
                }
            }
            if ((flag & 25600) != 0) {
                RuleSetValidator ruleSetValidator2 = paytipperFormViewModel != null ? paytipperFormViewModel.getPhoneValidator() : null;
                LiveData errorLiveData2 = ruleSetValidator2 != null ? ruleSetValidator2.getError() : null;
                updateLiveDataRegistration(10, errorLiveData2);
                if (errorLiveData2 != null) {
                    phoneError = (String) errorLiveData2.getValue();
                }
            }
            if ((flag & 24580) != 0) {
                MutableLiveData<String> mutableLiveData = paytipperFormViewModel != null ? paytipperFormViewModel.getHolderName() : null;
                updateLiveDataRegistration(2, mutableLiveData);
                if (mutableLiveData != null) {
                    holderNameText = (String) mutableLiveData.getValue();
                }
            }
            if ((flag & 24832) != 0) {
                RuleSetValidator ruleSetValidator3 = paytipperFormViewModel != null ? paytipperFormViewModel.getExpiryDateValidator() : null;
                LiveData errorLiveData3 = ruleSetValidator3 != null ? ruleSetValidator3.getError() : null;
                updateLiveDataRegistration(8, errorLiveData3);
                if (errorLiveData3 != null) {
                    expiryDateError = (String) errorLiveData3.getValue();
                }
            }
            if ((flag & 24592) != 0) {
                MutableLiveData<String> mutableLiveData2 = paytipperFormViewModel != null ? paytipperFormViewModel.getSecurityCode() : null;
                updateLiveDataRegistration(4, mutableLiveData2);
                if (mutableLiveData2 != null) {
                    securityCodeText = (String) mutableLiveData2.getValue();
                }
            }
            if ((flag & 24608) != 0) {
                MutableLiveData<String> mutableLiveData3 = paytipperFormViewModel != null ? paytipperFormViewModel.getCardNumber() : null;
                updateLiveDataRegistration(5, mutableLiveData3);
                if (mutableLiveData3 != null) {
                    cardNumberText = (String) mutableLiveData3.getValue();
                }
            }
            if ((flag & 24584) != 0) {
                RuleSetValidator ruleSetValidator4 = paytipperFormViewModel != null ? paytipperFormViewModel.getHolderNameValidator() : null;
                LiveData errorLiveData4 = ruleSetValidator4 != null ? ruleSetValidator4.getError() : null;
                updateLiveDataRegistration(3, errorLiveData4);
                if (errorLiveData4 != null) {
                    holderNameError = (String) errorLiveData4.getValue();
                }
            }
            if ((flag & 24704) != 0) {
                MutableLiveData<String> mutableLiveData4 = paytipperFormViewModel != null ? paytipperFormViewModel.getPhone() : null;
                updateLiveDataRegistration(7, mutableLiveData4);
                if (mutableLiveData4 != null) {
                    phoneText = (String) mutableLiveData4.getValue();
                }
            }
            if ((flag & 24640) != 0) {
                RuleSetValidator ruleSetValidator5 = paytipperFormViewModel != null ? paytipperFormViewModel.getEmailValidator() : null;
                LiveData errorLiveData5 = ruleSetValidator5 != null ? ruleSetValidator5.getError() : null;
                updateLiveDataRegistration(6, errorLiveData5);
                if (errorLiveData5 != null) {
                    emailError = (String) errorLiveData5.getValue();
                }
            }
            if ((flag & 25088) != 0) {
                MutableLiveData<String> mutableLiveData5 = paytipperFormViewModel != null ? paytipperFormViewModel.getExpiryDate() : null;
                updateLiveDataRegistration(9, mutableLiveData5);
                if (mutableLiveData5 != null) {
                    expiryDateText = (String) mutableLiveData5.getValue();
                }
            }
            if ((flag & 24578) != 0) {
                RuleSetValidator ruleSetValidator6 = paytipperFormViewModel != null ? paytipperFormViewModel.getCardNumberValidator() : null;
                LiveData errorLiveData6 = ruleSetValidator6 != null ? ruleSetValidator6.getError() : null;
                updateLiveDataRegistration(1, errorLiveData6);
                if (errorLiveData6 != null) {
                    cardNumberError = (String) errorLiveData6.getValue();
                }
            }
            if ((flag & 26624) != 0) {
                MutableLiveData<String> mutableLiveData6 = paytipperFormViewModel != null ? paytipperFormViewModel.getEmail() : null;
                updateLiveDataRegistration(11, mutableLiveData6);
                if (mutableLiveData6 != null) {
                    emailText = (String) mutableLiveData6.getValue();
                }
            }
        }
        // Writes text only when that field's own mask is hit. TextViewBindingAdapter.setText
        // returns early for unchanged text, so a value that came from the field's own watcher does
        // not reset the cursor.
        if ((flag & 26624) != 0) {
            TextViewBindingAdapter.setText(this.emailField, emailText);
        }
        // Only a full rebind (0x4000) attaches the watchers; setViewModel alone does not. The
        // listeners still reach a newly set model, because they read binding.viewModel each time
        // they run.
        if ((flag & 16384) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.titleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.expiryDateField, null, null, null, this.subtitleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.securityCodeField, null, null, null, this.bodyTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.cardNumberField, null, null, null, this.fieldLabelWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, this.errorTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.holderNameField, null, null, null, this.hintTextWatcher);
        }
        if ((flag & 25088) != 0) {
            TextViewBindingAdapter.setText(this.expiryDateField, expiryDateText);
        }
        if ((flag & 24592) != 0) {
            TextViewBindingAdapter.setText(this.securityCodeField, securityCodeText);
        }
        if ((flag & 24608) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberField, cardNumberText);
        }
        if ((flag & 24704) != 0) {
            TextViewBindingAdapter.setText(this.phoneField, phoneText);
        }
        if ((flag & 24580) != 0) {
            TextViewBindingAdapter.setText(this.holderNameField, holderNameText);
        }
        // Passing a null message clears the layout's error, so an error that goes back to null
        // removes the text.
        if ((flag & 24640) != 0) {
            this.emailLayout.setError(emailError);
        }
        if ((flag & 24832) != 0) {
            this.expiryDateLayout.setError(expiryDateError);
        }
        if ((flag & 24577) != 0) {
            this.securityCodeLayout.setError(securityCodeError);
        }
        if ((flag & 24578) != 0) {
            this.cardNumberLayout.setError(cardNumberError);
        }
        if ((flag & 25600) != 0) {
            this.phoneLayout.setError(phoneError);
        }
        if ((flag & 24584) != 0) {
            this.holderNameLayout.setError(holderNameError);
        }
        // Runs the app bar's pending bindings after this layout's own values are set.
        executeBindingsOn(this.appBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.appBar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16384;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeFlag2(fieldId);
            case 2:
                return onChangeFlag4(fieldId);
            case 3:
                return onChangeFlag8(fieldId);
            case 4:
                return onChangeFlag10(fieldId);
            case 5:
                return onChangeFlag20(fieldId);
            case 6:
                return onChangeFlag40(fieldId);
            case 7:
                return onChangeFlag80(fieldId);
            case 8:
                return onChangeFlag100(fieldId);
            case 9:
                return onChangeFlag200(fieldId);
            case 10:
                return onChangeFlag400(fieldId);
            case 11:
                return onChangeFlag800(fieldId);
            case 12:
                return onChangeFlag1000(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner to the app bar lets its LiveData observers follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
