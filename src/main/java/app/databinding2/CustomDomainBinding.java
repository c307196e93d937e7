/*
 * Two-way binds the custom-domain input screen to its view model. The view model's domain LiveData
 * fills the text field, and edits flow back into it through an inverse listener, while the
 * validator's error LiveData drives the input layout's error. setViewModel and the LiveData
 * observers set dirty bits; executeBindings reads the mask once under the lock and updates only
 * the views whose inputs changed. The included app bar is a child binding that is invalidated,
 * checked and executed alongside this one, and it gets the same lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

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
import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel;
import app.model.RuleSetValidator;
import it.telberio.mail.services.R;

public final class CustomDomainBinding extends AbstractCustomDomainBinding {
    /**
     * Tells mapBindings that the root's include puts the app bar binding in slot 3.
     */
    public static final IncludedLayouts includedLayouts;
    // Writes the edited domain back into the view model
    public final InverseBindingListener domainTextCallback = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs after each edit and reads the field's current text as a String.
            String textValue = TextViewBindingAdapter.getTextString(CustomDomainBinding.this.domainEditText);
            SolbeRioInsertCustomDomainViewModel viewModel = CustomDomainBinding.this.viewModel;
            // With no view model, or a null domain LiveData, the edit is dropped and the view
            // model sees nothing.
            boolean hasDomainEvent = false;
            if (viewModel != null) {
                MutableLiveData<String> domainEvent = viewModel.getDomainEvent();
                if (domainEvent != null) {
                    hasDomainEvent = true;
                }
                if (hasDomainEvent) {
                    // setValue has to run on the main thread. It notifies the observer registered
                    // under local field 2, which sets bit 4, so the next rebind writes the same
                    // text back. The adapter's setText leaves the field untouched when the text is
                    // unchanged, so this round trip does not loop.
                    domainEvent.setValue(textValue);
                }
            }
        }
    };
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 1 marks an app bar change, 2 a validator error change, 4 a domain change, 8 a replaced
     * view model and 16 a full invalidate. The -1 start lasts only until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public CustomDomainBinding(View view, DataBindingComponent dataBindingComponent) {
        // Nine slots are filled from the tagged views, the include table and the id table.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includedLayouts, viewIds));
    }

    private CustomDomainBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 1 is the input layout, 2 the edit text, 3 the app bar and 8 the proceed button.
        // Slots 4 to 7 hold the scroll view, title, label and footer.
        super(dataBindingComponent, view, (AppBarBinding) bindings[3], (MaterialButton) bindings[8], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        ConstraintLayout footer = (ConstraintLayout) bindings[7];
        TextView customDomainLabel = (TextView) bindings[6];
        ScrollView scrollView = (ScrollView) bindings[4];
        TextView customDomainTitle = (TextView) bindings[5];
        ViewDataBinding viewDataBinding = this.appBarBinding;
        // Registers the app bar as a child, so its rebind requests come through this binding.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clears the binding tags on the edit text, input layout and root now that mapping is
        // done.
        this.domainEditText.setTag((Object) null);
        this.domainLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SolbeRioInsertCustomDomainViewModel solbeRioInsertCustomDomainViewModel) {
        this.viewModel = solbeRioInsertCustomDomainViewModel;
        synchronized (this) {
            // Bit 8 makes the next executeBindings re-read both the error and the domain from the
            // new model and re-point both observers.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        // Only schedules the rebind; the views update when executeBindings runs.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        LiveData liveData;
        String error;
        String domain = null;
        long flags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so bits set while views are updating
            // survive for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SolbeRioInsertCustomDomainViewModel solbeRioInsertCustomDomainViewModel = this.viewModel;
        // 30 is 2|4|8|16, meaning any change that needs a value from the view model. Bit 1 alone
        // skips straight to the app bar.
        if ((30 & flags) != 0) {
            // 26 is 2|8|16: the error is re-read when it changed, when the model was replaced, or
            // when everything is invalid.
            if ((flags & 26) != 0) {
                RuleSetValidator domainValidator;
                if (solbeRioInsertCustomDomainViewModel != null) {
                    domainValidator = solbeRioInsertCustomDomainViewModel.getDomainValidator();
                } else {
                    domainValidator = null;
                }
                LiveData errorLiveData;
                if (domainValidator != null) {
                    errorLiveData = domainValidator.getError();
                } else {
                    errorLiveData = null;
                }
                // Moves local field 1's observer to the current error LiveData, dropping the old
                // one; with null it only unregisters.
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    error = (String) errorLiveData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            // 28 is 4|8|16, the cases in which the domain value must be re-read.
            if ((28 & flags) != 0) {
                if (solbeRioInsertCustomDomainViewModel != null) {
                    liveData = solbeRioInsertCustomDomainViewModel.getDomainEvent();
                } else {
                    liveData = null;
                }
                // Moves local field 2's observer to the current domain LiveData, the one the text
                // listener writes into.
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    domain = (String) liveData.getValue();
                }
            }
        } else {
            error = null;
        }
        // Example: after an edit the flags are 4. Then 4&28 is not 0, so the text is set, but 4&26
        // is 0, so the existing error stays instead of being cleared by the null default.
        if ((28 & flags) != 0) {
            TextViewBindingAdapter.setText(this.domainEditText, domain);
        }
        if ((flags & 16) != 0) {
            // The watcher is attached only when bit 16 is set, as in the first pass after
            // construction, not on every rebind.
            TextViewBindingAdapter.setTextWatcher(this.domainEditText, null, null, null, this.domainTextCallback);
        }
        if ((flags & 26) != 0) {
            // A null error clears the error shown on the input layout.
            this.domainLayout.setError(error);
        }
        // The app bar runs its own pending bindings last.
        executeBindingsOn(this.appBarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 16, which executeBindings treats as "update every view
            // and attach the watcher".
            this.dirtyFlags = 16;
        }
        this.appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are checked first, then the app bar child, so a pending child counts as
            // pending here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the app bar, 1 the error LiveData and 2 the domain LiveData; any other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAppBarBinding((AppBarBinding) object, fieldId);
            case 1:
                return onChangeViewModelDomainLiveData(fieldId);
            case 2:
                return onChangeViewModelDomainEvent(fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAppBarBinding(AppBarBinding appBarBinding, int fieldId) {
        // Only field id 0, a change of the whole object, sets bit 1; other ids return false and
        // request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelDomainLiveData(int fieldId) {
        // A new error value sets bit 2, so only the error part of executeBindings runs.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelDomainEvent(int fieldId) {
        // A new domain value sets bit 4, so only the text part of executeBindings runs.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    static {
        // Nine slots in all. Root slot 0 includes the app bar into slot 3, and slots 4 to 8 are
        // found by view id.
        IncludedLayouts layouts = new IncludedLayouts(9);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"app_bar"}, new int[]{3}, new int[]{R.layout.app_bar});
        viewIds.put(R.id.scroll_view, 4);
        viewIds.put(R.id.title_custom_domain, 5);
        viewIds.put(R.id.label_custom_domain, 6);
        viewIds.put(R.id.footer, 7);
        viewIds.put(R.id.btn_proceed, 8);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The super call gives this binding's LiveData registrations an owner to observe with.
        // Passing the owner on lets the app bar child observe its own LiveData too.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBarBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is refused, so the view model must be given through setViewModel directly.
    return false;
  }
}
