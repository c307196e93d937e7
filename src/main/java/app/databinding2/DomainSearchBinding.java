/*
 * Binds a domain-search form whose autocomplete input stays in two-way sync with a
 * StoreDomainViewModel's message LiveData. Its TextInputLayout shows the error LiveData from the
 * view model's RuleSetValidator. Setting the view model, a LiveData change or an app bar change
 * each sets a dirty bit. executeBindings then reads only the values whose bits are set and pushes
 * them into the views. Typing flows back through textListener into the message LiveData, and the
 * included app bar binding is rebound at the end of every pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.solberio.viewmodel.StoreDomainViewModel;
import app.model.RuleSetValidator;
import it.telberio.mail.services.R;

public final class DomainSearchBinding extends SuggestionBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * This is the inverse half of the two-way binding; it runs when the watcher attached in
     * executeBindings reports an edit. When no view model or no message LiveData is set, the edit
     * is dropped, so text typed before setViewModel is not stored.
     */
    public final InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String autoCompleteInputtextString = TextViewBindingAdapter.getTextString(autoCompleteInput);
            StoreDomainViewModel storeDomainViewModel = viewModel;
            if (storeDomainViewModel != null && storeDomainViewModel.getMessageLiveData() != null) {
                // Changing the LiveData marks bit 1, so the next pass writes the same text back.
                // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
                // which keeps this round trip from looping.
                storeDomainViewModel.getMessageLiveData().setValue(autoCompleteInputtextString);
            }
        }
    };
    public long mDirtyFlags;

    static {
        // Twelve slots: 0 is the root, 1 is inputLayout, 2 is autoCompleteInput, 3 is the included
        // app bar, and 4 to 11 are found by id.
        IncludedLayouts includedLayouts = new IncludedLayouts(12);
        sIncludes = includedLayouts;
        String[] layoutNames = {"app_bar"};
        includedLayouts.setIncludes(0, layoutNames, new int[]{3}, new int[]{R.layout.app_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.scroll_view, 4);
        sparseIntArray.put(R.id.title_new_domain, 5);
        sparseIntArray.put(R.id.click_text, 6);
        sparseIntArray.put(R.id.desc_new_domain, 7);
        sparseIntArray.put(R.id.label_new_domain, 8);
        sparseIntArray.put(R.id.suggestions_recycler, 9);
        sparseIntArray.put(R.id.footer, 10);
        sparseIntArray.put(R.id.btn_check_availability, 11);
    }

    public DomainSearchBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private DomainSearchBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarBinding) bindings[3], (MaterialButton) bindings[11], (TextView) bindings[6], (TextView) bindings[7],
                (AppCompatAutoCompleteTextView) bindings[2], (TextInputLayout) bindings[1], (RecyclerView) bindings[9]);
        this.mDirtyFlags = -1L;
        // Registering the child binding here routes its changes to local field 1 of onFieldChange.
        ViewDataBinding includedBinding = this.bindingComponent;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        this.autoCompleteInput.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Dirty bits: 1 message text, 2 app bar, 4 error text, 8 view model, 16 full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StoreDomainViewModel storeDomainViewModel = viewModel;
        String messageText = null;
        String errorText = null;

        // 29 is 1 | 4 | 8 | 16, meaning something that feeds either the message or the error has
        // changed.
        if ((dirtyFlags & 29L) != 0L) {
            // 25 is 1 | 8 | 16. For example, after setViewModel alone the flags are 8, and 8 & 25
            // is non-zero, so the message LiveData is looked up afresh.
            if ((dirtyFlags & 25L) != 0L) {
                MutableLiveData<String> mutableLiveData = null;
                if (storeDomainViewModel != null) {
                    mutableLiveData = storeDomainViewModel.getMessageLiveData();
                }
                // Observes the message LiveData as local field 0, or drops the observer when it is
                // null. Its later changes arrive in onFieldChange and set bit 1.
                this.updateLiveDataRegistration(0, mutableLiveData);
                if (mutableLiveData != null) {
                    messageText = (String) mutableLiveData.getValue();
                }
            }
            // 28 is 4 | 8 | 16: a new error value, a new view model or a full rebind.
            if ((dirtyFlags & 28L) != 0L) {
                RuleSetValidator ruleSetValidator = null;
                if (storeDomainViewModel != null) {
                    ruleSetValidator = storeDomainViewModel.getMessageState();
                }
                LiveData error = null;
                if (ruleSetValidator != null) {
                    error = ruleSetValidator.getError();
                }
                // Observed as local field 2, so its changes set bit 4 through
                // onChangeViewModelSecondary.
                this.updateLiveDataRegistration(2, error);
                if (error != null) {
                    errorText = (String) error.getValue();
                }
            }
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(autoCompleteInput, messageText);
        }
        if ((dirtyFlags & 16L) != 0L) {
            // The watcher is attached only on a full rebind (bit 16), not on every text update.
            TextViewBindingAdapter.setTextWatcher(autoCompleteInput, null, null, null, textListener);
        }
        if ((dirtyFlags & 28L) != 0L) {
            inputLayout.setError(errorText);
        }
        // This runs whatever bits were set, so the app bar's own pending changes are applied in
        // the same pass.
        executeBindingsOn(this.bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            if (dirtyFlags != 0) return true;
        }
        if (this.bindingComponent.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes bit 16, so the next pass refreshes the
            // message, the error and the watcher.
            this.mDirtyFlags = 16L;
        }
        this.bindingComponent.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field ids are 0 for the message LiveData, 1 for the app bar binding and 2 for the
     * error LiveData. Only field id 0 (the whole object changed) marks a bit; any other id returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i2) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                MutableLiveData errorLiveData = (MutableLiveData) object;
                return onChangeViewModelSecondary(i2);
            }
            AppBarBinding appBarBinding = (AppBarBinding) object;
            return onChangeViewModelPrimary(i2);
        }
        MutableLiveData messageLiveData = (MutableLiveData) object;
        if (i2 != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    public final boolean onChangeViewModelPrimary(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSecondary(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(StoreDomainViewModel storeDomainViewModel) {
        // The field is written before the bit is set, so the pass this triggers sees the new
        // value. A null view model makes that pass clear both the input text and the error.
        this.viewModel = storeDomainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData registrations observe only once a lifecycle owner is set, so the owner is also
        // passed to the app bar binding.
        this.bindingComponent.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are accepted through this path; the view model comes only through setViewModel.
    return false;
  }
}
