/*
 * Binds a three-field entry form and a nested app bar to a CreatePecAccountViewModel in both
 * directions. Three inverse listeners copy text typed into autoCompleteField, emailField and
 * passwordField into view-model LiveData. executeBindings reads those LiveData values, plus three
 * validator error streams, back into the fields and their layouts. Change callbacks from seven
 * slots only set bits in dirtyFlags, and setViewModel and invalidateAll also set bits and request
 * a rebind. The views change only when executeBindings later consumes those bits.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import it.telberio.mail.services.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.pec.status.CreatePecAccountViewModel;
import app.model.RuleSetValidator;

public final class AddressPasswordBinding extends FormBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 21 of the view array; slots 0 to 6 are not listed here and are
     * resolved from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    // each bit marks one observed value as changed; 0x100 requests a full rebind
    public long dirtyFlags = -1L;

    // listeners
    public final androidx.databinding.InverseBindingListener lineOneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on each text change in autoCompleteField once the watcher is installed; with no
            // view model, or a null LiveData, the typed text is dropped instead of stored.
            String addressValue = TextViewBindingAdapter.getTextString(autoCompleteField);
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> pecNameLiveData = viewModel.getPecNameLiveData();
                boolean onChangePecName = (pecNameLiveData != null);
                if (onChangePecName) {
                    // Setting the value fires the observer registered in slot 1, which sets bit
                    // 0x2, so the next pass writes this text back into autoCompleteField under
                    // mask 0x182.
                    pecNameLiveData.setValue(addressValue);
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener lineTwoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String detailsValue = TextViewBindingAdapter.getTextString(emailField);
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> pecDomainLiveData = viewModel.getPecDomainLiveData();
                boolean onChangePecDomain = (pecDomainLiveData != null);
                if (onChangePecDomain) {
                    // Same path for emailField: the value reaches the LiveData observed in slot 5
                    // (bit 0x20), which feeds emailField's text under mask 0x1a0.
                    pecDomainLiveData.setValue(detailsValue);
                }
            }
        }
    };
    public final androidx.databinding.InverseBindingListener lineThreeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String domainValue = TextViewBindingAdapter.getTextString(passwordField);
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> pecSuffixLiveData = viewModel.getPecSuffixLiveData();
                boolean onChangePecSuffix = (pecSuffixLiveData != null);
                if (onChangePecSuffix) {
                    // passwordField's text goes to the LiveData observed in slot 3 (bit 0x8) and
                    // is written back under mask 0x188.
                    pecSuffixLiveData.setValue(domainValue);
                }
            }
        }
    };

    static {
        // The 22-entry view array has one include: the app bar layout inside the root view at
        // index 0, whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        String[] includeLayouts = {"app_bar"};
        sIncludes.setIncludes(0, includeLayouts, new int[]{7}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 8);
        sViewsWithIds.put(R.id.info_text_layout, 9);
        sViewsWithIds.put(R.id.txt_address_hint, 10);
        sViewsWithIds.put(R.id.txt_address_suggestion, 11);
        sViewsWithIds.put(R.id.txt_address_hint_after_mail, 12);
        sViewsWithIds.put(R.id.label_new_address, 13);
        sViewsWithIds.put(R.id.container_layout_address, 14);
        sViewsWithIds.put(R.id.password_helper_intro_textView, 15);
        sViewsWithIds.put(R.id.password_helper_length_textView, 16);
        sViewsWithIds.put(R.id.password_helper_capital_textView, 17);
        sViewsWithIds.put(R.id.password_helper_digit_textView, 18);
        sViewsWithIds.put(R.id.password_helper_special_textView, 19);
        sViewsWithIds.put(R.id.footer, 20);
        sViewsWithIds.put(R.id.footer_button, 21);
    }

    public AddressPasswordBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root once and fills the 22-entry array indexed by the slots
        // declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private AddressPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot order matters. The superclass receives the app bar (7), the three inputs (2, 4, 6),
        // the footer button (21), the three layouts (1, 3, 5) and the suggestion text (11). Each
        // cast fails at construction if the layout puts a different view type in that slot.
        super(bindingComponent, root, (AppBarBinding) views[7],
                (AppCompatAutoCompleteTextView) views[2],
                (TextInputEditText) views[4],
                (TextInputEditText) views[6],
                (MaterialButton) views[21],
                (TextInputLayout) views[1],
                (TextInputLayout) views[3],
                (TextInputLayout) views[5],
                (AppCompatTextView) views[11]);
        LinearLayout containerLayoutAddress = (LinearLayout) views[14];
        ConstraintLayout footerLayout = (ConstraintLayout) views[20];
        ConstraintLayout infoTextLayout = (ConstraintLayout) views[9];
        TextView labelNewAddress = (TextView) views[13];
        TextView passwordHelperCapitalTextView = (TextView) views[17];
        TextView passwordHelperDigitTextView = (TextView) views[18];
        TextView passwordHelperIntroTextView = (TextView) views[15];
        TextView passwordHelperLengthTextView = (TextView) views[16];
        TextView passwordHelperSpecialTextView = (TextView) views[19];
        ScrollView scrollView = (ScrollView) views[8];
        TextView txtAddressHint = (TextView) views[10];
        TextView txtAddressHintAfterMail = (TextView) views[12];

        // Links the nested binding to this one as its container, guarded in case none was
        // produced.
        ViewDataBinding v2View2 = this.includedBinding;
        if (v2View2 != null) {setContainedBinding(v2View2);}
        // Clears the tags mapBindings used to locate these views.
        autoCompleteField.setTag(null);
        emailField.setTag(null);
        passwordField.setTag(null);
        emailLayout.setTag(null);
        passwordLayout.setTag(null);
        confirmLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[0];
        constraintLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only bit 0x100, which every mask in executeBindings includes. The first pass
        // therefore loads every text and error and installs the three watchers.
        invalidateAll();
    }

    /**
     * Each of these handlers accepts only fieldId 0 and returns false for any other id, leaving
     * dirtyFlags untouched; bit 0x20 feeds emailField's text through mask 0x1a0.
     */
    public final boolean onChangeViewModelLabel(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Bit 0x4 is outside mask 0x1fb, so this change alone skips every view-model read; it only
     * keeps hasPendingBindings true until the next pass.
     */
    public final boolean onChangeIncludedBinding(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Bit 0x10 feeds passwordLayout's error through mask 0x190.
     */
    public final boolean onChangeViewModelSuggestion(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Bit 0x8 feeds passwordField's text through mask 0x188.
     */
    public final boolean onChangeViewModelError(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Bit 0x40 feeds confirmLayout's error through mask 0x1c0.
     */
    public final boolean onChangeViewModelValidation(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Bit 0x2 feeds autoCompleteField's text through mask 0x182.
     */
    public final boolean onChangeViewModelTitle(int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if any bit remains, or if the nested binding has work of its own; that second
        // check runs outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them, because 0x100 is part of every mask and
            // makes any earlier bit redundant.
            dirtyFlags = 0x100L;
        }
        // Resets the nested binding too, since its views are refreshed only through
        // executeBindingsOn at the end of each pass.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration indices in executeBindings. Slot 0, the name
        // validator's error, sets 0x1 inline, and slots 1 to 6 map in order to bits 0x2 to 0x40.
        // An unknown slot returns false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeViewModelTitle(fieldId);
            case 2:
                return onChangeIncludedBinding(fieldId);
            case 3:
                return onChangeViewModelError(fieldId);
            case 4:
                return onChangeViewModelSuggestion(fieldId);
            case 5:
                return onChangeViewModelLabel(fieldId);
            case 6:
                return onChangeViewModelValidation(fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(CreatePecAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 is in every read mask, so a new view model makes the next pass re-read all
            // six values. With null, every registration is cleared and every text and error is set
            // to null.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyBinding;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyBinding = dirtyFlags;
            dirtyFlags = 0;
        }
        // Read once so every block in this pass sees the same view model even if setViewModel runs
        // meanwhile.
        CreatePecAccountViewModel viewModel = this.viewModel;

        String autoCompleteFieldDText = null;
        String emailFieldDText = null;
        String passwordFieldDText = null;
        String emailLayoutGetErrorD = null;
        String passwordLayoutGetErrorD = null;
        String confirmLayoutGetErrorD = null;

        // 0x1fb is every bit except 0x4, so this block is skipped when only the nested binding
        // changed.
        if ((dirtyBinding & 0x1fbL) != 0) {
            if ((dirtyBinding & 0x182L) != 0) {
                androidx.lifecycle.MutableLiveData<String> pecNameLiveData = null;
                if (viewModel != null) {
                    pecNameLiveData = viewModel.getPecNameLiveData();
                }
                // Re-registers slot 1 on each pass, moving the observer to the current LiveData or
                // dropping it when null. Example: right after setViewModel, dirtyBinding is 0x80,
                // and 0x80 & 0x182 is non-zero, so this block loads the name text.
                updateLiveDataRegistration(1, pecNameLiveData);
                boolean onChangePecNameGetD = (pecNameLiveData != null);
                if (onChangePecNameGetD) {
                    autoCompleteFieldDText = pecNameLiveData.getValue();
                }
            }

            if ((dirtyBinding & 0x1c0L) != 0) {
                RuleSetValidator pecSuffixInput = null;
                if (viewModel != null) {
                    pecSuffixInput = viewModel.getPecSuffixInput();
                }
                LiveData<String> onChangePecSuffixInput = null;
                if (pecSuffixInput != null) {
                    onChangePecSuffixInput = pecSuffixInput.getError();
                }
                // A null validator or a null error stream leaves confirmLayoutGetErrorD null, so
                // confirmLayout's error is cleared.
                updateLiveDataRegistration(6, onChangePecSuffixInput);
                boolean onChangePecSuffixInputD = (onChangePecSuffixInput != null);
                if (onChangePecSuffixInputD) {
                    confirmLayoutGetErrorD = onChangePecSuffixInput.getValue();
                }
            }

            if ((dirtyBinding & 0x188L) != 0) {
                androidx.lifecycle.MutableLiveData<String> pecSuffixLiveData = null;
                    if (viewModel != null) {
                        pecSuffixLiveData = viewModel.getPecSuffixLiveData();
                    }
                updateLiveDataRegistration(3, pecSuffixLiveData);
                boolean onChangePecSuffixGetD = (pecSuffixLiveData != null);
                if (onChangePecSuffixGetD) {
                    passwordFieldDText = pecSuffixLiveData.getValue();
                }
            }
            if ((dirtyBinding & 0x190L) != 0) {
                RuleSetValidator pecDomainInput = null;
                    if (viewModel != null) {
                        pecDomainInput = viewModel.getPecDomainInput();
                    }
                LiveData<String> onChangePecDomainInput = null;
                if (pecDomainInput != null) {
                    onChangePecDomainInput = pecDomainInput.getError();
                }
                updateLiveDataRegistration(4, onChangePecDomainInput);
                boolean onChangePecDomainInputD = (onChangePecDomainInput != null);
                if (onChangePecDomainInputD) {
                    passwordLayoutGetErrorD = onChangePecDomainInput.getValue();
                }
            }
            if ((dirtyBinding & 0x181L) != 0) {

                RuleSetValidator pecNameInput = null;
                    if (viewModel != null) {
                        pecNameInput = viewModel.getPecNameInput();
                    }
                LiveData<String> onChangePecNameInput = null;
                if (pecNameInput != null) {
                    onChangePecNameInput = pecNameInput.getError();
                }
                // Changes to this error stream come through the inline slot-0 case in
                // onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, onChangePecNameInput);
                boolean onChangePecNameInputD = (onChangePecNameInput != null);
                if (onChangePecNameInputD) {
                    emailLayoutGetErrorD = onChangePecNameInput.getValue();
                }
            }
            if ((dirtyBinding & 0x1a0L) != 0) {
                androidx.lifecycle.MutableLiveData<String> pecDomainLiveData = null;
                    if (viewModel != null) {
                        pecDomainLiveData = viewModel.getPecDomainLiveData();
                    }
                updateLiveDataRegistration(5, pecDomainLiveData);
                boolean onChangePecDomainGetD = (pecDomainLiveData != null);
                if (onChangePecDomainGetD) {
                    emailFieldDText = pecDomainLiveData.getValue();
                }
            }
        }

        // Each view is written only when its own mask matched, so a pass triggered by one LiveData
        // leaves the other fields untouched.
        if ((dirtyBinding & 0x182L) != 0) {TextViewBindingAdapter.setText(autoCompleteField,autoCompleteFieldDText);
        }
        // Watchers are installed only on a full rebind (0x100); setTextWatcher replaces any
        // watcher it added before, so repeated invalidateAll calls do not stack listeners.
        if ((dirtyBinding & 0x100L) != 0) {TextViewBindingAdapter.setTextWatcher(autoCompleteField, null, null, null, lineOneWatcher); TextViewBindingAdapter.setTextWatcher(emailField, null, null, null, lineTwoWatcher); TextViewBindingAdapter.setTextWatcher(passwordField, null, null, null, lineThreeWatcher);
        }
        if ((dirtyBinding & 0x1a0L) != 0) {TextViewBindingAdapter.setText(emailField,emailFieldDText);
        }
        if ((dirtyBinding & 0x188L) != 0) {TextViewBindingAdapter.setText(passwordField,passwordFieldDText);
        }
        if ((dirtyBinding & 0x181L) != 0) {emailLayout.setError(emailLayoutGetErrorD);
        }
        if ((dirtyBinding & 0x190L) != 0) {passwordLayout.setError(passwordLayoutGetErrorD);
        }
        if ((dirtyBinding & 0x1c0L) != 0) {confirmLayout.setError(confirmLayoutGetErrorD);
        }
        // Runs the nested binding's pending work after this binding's own updates, in the same
        // pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the nested binding so its LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false: no variable id is accepted, so the view model must be supplied through
    // setViewModel.
    return false;
  }
}
