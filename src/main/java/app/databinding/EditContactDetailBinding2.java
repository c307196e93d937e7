/*
 * Binds a contact-edit form of five text inputs two ways to an EditContactDetailViewModel.
 * setViewModel stores the model and marks it dirty. executeBindings then reads the model's name,
 * surname, email, phone and company LiveData plus the email and phone validator errors, registers
 * an observer on each, and writes the values into the inputs and the error text of the email and
 * phone layouts. When an observed LiveData changes, onFieldChange sets its dirty bit, so the next
 * pass refreshes only the views that depend on it. In the other direction, the
 * InverseBindingListener fields copy edited text back into the model's MutableLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.validation.Validator;
import it.iol.mail.R;
import it.iol.mail.ui.editcontactdetail.EditContactDetailViewModel;

/**
 * Concrete binding for the layout. setVariable accepts no variables, so the model reaches it only
 * through setViewModel.
 */
public final class EditContactDetailBinding2 extends EditContactDetailBinding  {
    public EditContactDetailBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated view tree and fills an 11-slot array. Slot 0 is the root
        // container, slots 8 to 10 come from the ids in VIEW_ID_MAP, and the rest come from the
        // layout's binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, VIEW_ID_MAP));
    }

    private EditContactDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the layout's slot numbers. The parent receives the seven tagged
        // views and the root container in its own parameter order, so a wrong index binds the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, (TextInputEditText) bindings[7], (TextInputEditText) bindings[4], (TextInputEditText) bindings[1], (TextInputEditText) bindings[6], (TextInputEditText) bindings[2], (TextInputLayout) bindings[3], (ConstraintLayout) bindings[0], (TextInputLayout) bindings[5]);
        TextInputLayout companyLayout = (TextInputLayout) bindings[10];
        TextInputLayout layoutName = (TextInputLayout) bindings[8];
        TextInputLayout layoutSurname = (TextInputLayout) bindings[9];
        // Starts with every bit set. invalidateAll below then replaces this with the single
        // full-rebind bit 256.
        this.dirtyFlags = -1L;
        // Clears the tags the layout used to locate these views, now that they are mapped to
        // fields.
        this.companyInput.setTag(null);
        this.emailInput.setTag(null);
        this.nameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.surnameInput.setTag(null);
        this.emailLayout.setTag(null);
        this.container.setTag(null);
        this.phoneLayout.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets it be found
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full pass of executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock. A change that arrives
        // during this pass then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String emailLayoutError = null;
        String phoneLayoutError = null;
        MutableLiveData companyLiveData = null;
        String userPhone = null;
        String companyToASet = null;
        String nameToASet = null;
        String surnameToASet = null;
        String userEmail = null;
        LiveData emailValidatorError = null;
        LiveData phoneValidatorError = null;
        MutableLiveData phoneLiveData = null;
        EditContactDetailViewModel viewModel = this.viewModel;
        // Bit layout: 1 name, 2 phone error, 4 email, 8 surname, 16 company, 32 email error, 64
        // phone, 128 view model and 256 full rebind, so 511 covers all nine. Each block's mask
        // adds 256 and 128 to its own bit, for example 416 = 256 + 128 + 32. A field is therefore
        // re-read when its own LiveData changed, when the model was replaced, or on a full rebind.
        if ((dirtyFlags & 511L) != 0) {
            if ((dirtyFlags & 416L) != 0) {
                Validator emailValidator = viewModel != null ? viewModel.getEmailValidator() : null;
                // Re-registering under local id 5 moves the observer to the current validator's
                // error LiveData, or drops it when there is none. Later changes to it arrive in
                // onFieldChange as case 5.
                updateLiveDataRegistration(5, emailValidator != null ? emailValidator.getError() : null);
                if (emailValidator != null) {
                    emailValidatorError = emailValidator.getError();
                }
                if (emailValidatorError != null) {
                    // If the model, the validator or the error value is null, emailLayoutError
                    // stays null, and that clears the layout's error below.
                    emailLayoutError = (String) emailValidatorError.getValue();
                }
            }
            if ((dirtyFlags & 385L) != 0) {
                MutableLiveData nameLiveData = viewModel != null ? viewModel.getNameLiveData() : null;
                // Local id 0 ties the name LiveData to case 0 in onFieldChange. With no model, the
                // name input is set to null text.
                updateLiveDataRegistration(0, nameLiveData);
                if (nameLiveData != null) {
                    nameToASet = (String) nameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 386L) != 0) {
                Validator phoneValidator = viewModel != null ? viewModel.getPhoneValidator() : null;
                // The phone error uses local id 1 with the same null handling as the email error.
                updateLiveDataRegistration(1, phoneValidator != null ? phoneValidator.getError() : null);
                if (phoneValidator != null) {
                    phoneValidatorError = phoneValidator.getError();
                }
                if (phoneValidatorError != null) {
                    phoneLayoutError = (String) phoneValidatorError.getValue();
                }
            }
            if ((dirtyFlags & 388L) != 0) {
                MutableLiveData emailLiveData = viewModel != null ? viewModel.getEmailLiveData() : null;
                updateLiveDataRegistration(2, emailLiveData);
                if (emailLiveData != null) {
                    userEmail = (String) emailLiveData.getValue();
                }
            }
            // For example, if only the surname LiveData fired, the flags are 8. Only this block
            // matches (392 & 8 = 8), so only the surname input is rewritten.
            if ((dirtyFlags & 392L) != 0) {
                MutableLiveData surnameLiveData = viewModel != null ? viewModel.getSurnameLiveData() : null;
                updateLiveDataRegistration(3, surnameLiveData);
                if (surnameLiveData != null) {
                    surnameToASet = (String) surnameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 400L) != 0) {
                if (viewModel != null) {
                    companyLiveData = viewModel.getCompanyLiveData();
                }
                // companyLiveData stays null when there is no model, which unregisters local id 4.
                updateLiveDataRegistration(4, companyLiveData);
                if (companyLiveData != null) {
                    companyToASet = (String) companyLiveData.getValue();
                }
            }
            if ((dirtyFlags & 448L) != 0) {
                if (viewModel != null) {
                    phoneLiveData = viewModel.getPhoneLiveData();
                }
                updateLiveDataRegistration(6, phoneLiveData);
                if (phoneLiveData != null) {
                    userPhone = (String) phoneLiveData.getValue();
                }
            }
        }
        // Views are written only after every value is read. The adapter's setText leaves a view
        // alone when its text already matches, so text the user just typed is not written back
        // over itself.
        if ((dirtyFlags & 400L) != 0) {
            TextViewBindingAdapter.setText(this.companyInput, companyToASet);
        }
        // Bit 256 comes from invalidateAll, so the inverse listeners are attached on full rebinds
        // rather than on every pass. Each listener runs after its input's text changes:
        // emailWatcher on companyInput, phoneWatcher on emailInput, nameWatcher on nameInput,
        // surnameWatcher on phoneInput and notesWatcher on surnameInput.
        if ((dirtyFlags & 256L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, surnameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.surnameInput, null, null, null, notesWatcher);
        }
        if ((dirtyFlags & 388L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, userEmail);
        }
        if ((dirtyFlags & 385L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, nameToASet);
        }
        if ((dirtyFlags & 448L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, userPhone);
        }
        if ((dirtyFlags & 392L) != 0) {
            TextViewBindingAdapter.setText(this.surnameInput, surnameToASet);
        }
        // A null error string clears the layout's error display.
        if ((dirtyFlags & 416L) != 0) {
            this.emailLayout.setError(emailLayoutError);
        }
        if ((dirtyFlags & 386L) != 0) {
            this.phoneLayout.setError(phoneLayoutError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There is work pending while any dirty bit is set. This binding has no child bindings
            // to check.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with 256 rather than adding to them. Every mask in
            // executeBindings includes 256, so every block runs on the next pass.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                MutableLiveData nameLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Case 0 handles the name inline; the other cases delegate to helpers that
                        // make the same fieldId check.
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData phoneValidatorError = (MutableLiveData) object;
                return onChangeViewModelPhoneValidatorError(fieldId);
            }
            case 2: {
                MutableLiveData emailLiveData = (MutableLiveData) object;
                return onChangeViewModelEmailLiveData(fieldId);
            }
            case 3: {
                MutableLiveData surnameLiveData = (MutableLiveData) object;
                return onChangeViewModelSurnameLiveData(fieldId);
            }
            case 4: {
                MutableLiveData companyLiveData = (MutableLiveData) object;
                return onChangeViewModelCompanyLiveData(fieldId);
            }
            case 5: {
                MutableLiveData emailValidatorError = (MutableLiveData) object;
                return onChangeViewModelEmailValidatorError(fieldId);
            }
            case 6: {
                MutableLiveData phoneLiveData = (MutableLiveData) object;
                return onChangeViewModelPhoneLiveData(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * A change to the phone validator's error sets bit 2, which the 386 mask in executeBindings
     * picks up.
     */
    public final boolean onChangeViewModelPhoneValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the email LiveData sets bit 4, which the 388 mask picks up.
     */
    public final boolean onChangeViewModelEmailLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the surname LiveData sets bit 8, which the 392 mask picks up.
     */
    public final boolean onChangeViewModelSurnameLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the company LiveData sets bit 16, which the 400 mask picks up.
     */
    public final boolean onChangeViewModelCompanyLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the email validator's error sets bit 32, which the 416 mask picks up.
     */
    public final boolean onChangeViewModelEmailValidatorError(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the phone LiveData sets bit 64, which the 448 mask picks up.
     */
    public final boolean onChangeViewModelPhoneLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(EditContactDetailViewModel ViewModel) {
        // The model is stored outside the lock. The inverse listeners read this field directly
        // when the user edits text.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 128 is in every field mask, so replacing the model re-reads and re-registers all
            // seven LiveData.
            dirtyFlags |= 128L;
        }
        // Tells observers of this binding that property id 4 changed, then schedules the pass.
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Reads emailInput's text into the model's email LiveData. With no model or no LiveData the
     * edit is not stored.
     */
    public final InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailInput);
            EditContactDetailViewModel vm = viewModel;
            boolean viewModelNotNull = (vm != null);
            if (viewModelNotNull) {
                MutableLiveData<String> MutableLiveData = vm.getEmailLiveData();
                boolean MutableLiveDataNotNull = (MutableLiveData != null);
                if (MutableLiveDataNotNull) {
                    MutableLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * Reads companyInput's text into the model's company LiveData.
     */
    public final InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(companyInput);
            EditContactDetailViewModel vm = viewModel;
            boolean viewModelNotNull = (vm != null);
            if (viewModelNotNull) {
                MutableLiveData<String> MutableLiveData = vm.getCompanyLiveData();
                boolean MutableLiveDataNotNull = (MutableLiveData != null);
                if (MutableLiveDataNotNull) {
                    MutableLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * Reads phoneInput's text into the model's phone LiveData.
     */
    public final InverseBindingListener surnameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            EditContactDetailViewModel vm = viewModel;
            boolean viewModelNotNull = (vm != null);
            if (viewModelNotNull) {
                MutableLiveData<String> MutableLiveData = vm.getPhoneLiveData();
                boolean MutableLiveDataNotNull = (MutableLiveData != null);
                if (MutableLiveDataNotNull) {
                    MutableLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * Reads surnameInput's text into the model's surname LiveData.
     */
    public final InverseBindingListener notesWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(surnameInput);
            EditContactDetailViewModel vm = viewModel;
            boolean viewModelNotNull = (vm != null);
            if (viewModelNotNull) {
                MutableLiveData<String> MutableLiveData = vm.getSurnameLiveData();
                boolean MutableLiveDataNotNull = (MutableLiveData != null);
                if (MutableLiveDataNotNull) {
                    MutableLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * Reads nameInput's text into the model's name LiveData.
     */
    public final InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String text = TextViewBindingAdapter.getTextString(nameInput);
            EditContactDetailViewModel vm = viewModel;
            boolean viewModelNotNull = (vm != null);
            if (viewModelNotNull) {
                MutableLiveData<String> MutableLiveData = vm.getNameLiveData();
                boolean MutableLiveDataNotNull = (MutableLiveData != null);
                if (MutableLiveDataNotNull) {
                    MutableLiveData.setValue(text);
                }
            }
        }
    };

    /**
     * Maps view ids to binding slots for views with no binding tag; mapBindings fills slots 8 to
     * 10 from it.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layout_name, 8);
        VIEW_ID_MAP.put(R.id.layout_surname, 9);
        VIEW_ID_MAP.put(R.id.company_layout, 10);
    }

    /**
     * Set of pending-update bits, guarded by this object's monitor; executeBindings lists the bit
     * layout.
     */
    public long dirtyFlags;

  /**
   * Returns false for every variable id, so a generic setVariable call never sets the view model.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
