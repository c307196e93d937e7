/*
 * Binds one VAT-number text field and its error layout two-way to a VatNumberViewModel, and passes
 * the same model to an included form binding. setViewModel, invalidateAll and the LiveData
 * observer slots set bits in mDirtyFlags; executeBindings takes and clears them, re-reads
 * vatNumberData and the vatNumberField error as needed, and writes the text and error message. The
 * textWatcher listener, attached on the first pass, writes typed text back into vatNumberData,
 * whose slot-1 observer then brings the value back through a rebind.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.RuleSetValidator;
import app.pec.viewmodel.VatNumberViewModel;
import it.telberio.mail.services.R;

/**
 * Bit layout of mDirtyFlags: 0x2 for vatNumberData (slot 1), 0x4 for the validator error (slot 2),
 * 0x8 for a new view model and 0x10 for a full refresh; slot 0 sets 0x1.
 */
public final class PecCommonDataBindingImpl extends SingleFieldFormBinding {

    public static final IncludedLayouts INCLUDES;

    public final InverseBindingListener textWatcher;

    static {
        INCLUDES = new IncludedLayouts(5);
        final String[] includeNames = {"section_pec_insert_common_data"};
        // Five slots; the section_pec_insert_common_data layout is included inside slot 1 and its
        // binding is slot 4. No id-only view table exists, so mapBindings receives null for it.
        INCLUDES.setIncludes(1, includeNames, new int[]{4}, new int[]{R.layout.section_pec_insert_common_data});
    }

    public long mDirtyFlags = -1L;

    public PecCommonDataBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, PecCommonDataBindingImpl.INCLUDES, null));
    }

    // Maps the layout's views once and hands them to the base binding
    private PecCommonDataBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Array positions: 0 is the NestedScrollView, 1 the ConstraintLayout, 2 inputPivaLayout, 3
        // inputPiva and 4 the included binding.
        super(bindingComponent, root, (CityFormBinding) bindings[4], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2]);
        this.textWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The model is read when the listener fires; with no model or a null vatNumberData
                // the typed text is dropped.
                final String textString = TextViewBindingAdapter.getTextString(PecCommonDataBindingImpl.this.inputPiva);
                final VatNumberViewModel viewModel = PecCommonDataBindingImpl.this.viewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> vatNumberData = viewModel.vatNumberData;
                    if (vatNumberData != null) {
                        vatNumberData.setValue(textString);
                    }
                }
            }
        };
        // Links the included binding to this one; skipped when no binding was mapped there.
        if (super.inputLayoutBinding != null) {
            setContainedBinding(super.inputLayoutBinding);
        }
        super.inputPiva.setTag((Object) null);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        ((ConstraintLayout) bindings[1]).setTag((Object) null);
        super.inputPivaLayout.setTag((Object) null);
        // Stores this binding on the root under the data-binding tag id, so
        // DataBindingUtil.getBinding can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(final VatNumberViewModel mViewModel) {
        // Bit 0x8 is in the text, error and include masks, so the next pass re-reads both LiveData
        // values and hands the new model to the included binding.
        this.viewModel = mViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Slot 1 is vatNumberData; bit 0x2 refreshes inputPiva's text. Only the whole-value id 0
     * counts.
     */
    public final boolean onChangeTitleText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    /**
     * Slot 2 is the validator's error LiveData; bit 0x4 refreshes the error on inputPivaLayout.
     * Only the whole-value id 0 counts.
     */
    public final boolean onChangeSubtitleText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change during the pass sets
            // fresh bits and triggers another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final VatNumberViewModel mViewModel = this.viewModel;
        String input = null;
        String error = null;
        // The labelled block lets the error branch break past the trailing error = null, so a read
        // error survives while every other path leaves it null. For example, with bits 0x4, 0x4 &
        // 0x1E and 0x4 & 0x1C are both non-zero, so the error is read and kept.
        computeValues: {
            if ((0x1EL & mDirtyFlags) != 0x0L) {
                // 0x1A is the text bit 0x2 plus 0x8 and 0x10.
                if ((mDirtyFlags & 0x1AL) != 0x0L) {
                    LiveData<String> vatNumberData;
                    if (mViewModel != null) {
                        vatNumberData = mViewModel.vatNumberData;
                    }
                    else {
                        vatNumberData = null;
                    }
                    this.updateLiveDataRegistration(1, vatNumberData);
                    if (vatNumberData != null) {
                        input = vatNumberData.getValue();
                    }
                }
                if ((mDirtyFlags & 0x1CL) != 0x0L) {
                    RuleSetValidator vatNumberField;
                    if (mViewModel != null) {
                        vatNumberField = mViewModel.vatNumberField;
                    }
                    else {
                        vatNumberField = null;
                    }
                    LiveData<String> errorData;
                    if (vatNumberField != null) {
                        errorData = vatNumberField.getError();
                    }
                    else {
                        errorData = null;
                    }
                    // Re-registering moves slot 2's observer to the current error LiveData; a null
                    // unregisters the slot.
                    this.updateLiveDataRegistration(2, errorData);
                    if (errorData != null) {
                        error = errorData.getValue();
                    }
                    break computeValues;
                }
            }
            error = null;
        }
        // 0x18 means only a new model or a full refresh hands the model to the included binding;
        // LiveData changes alone do not.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            super.inputLayoutBinding.setFormModel(mViewModel);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            TextViewBindingAdapter.setText(super.inputPiva, input);
        }
        // The watcher is attached only on a full refresh, which the constructor's invalidateAll
        // triggers.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(super.inputPiva, null, null, null, this.textWatcher);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            // Same mask as the error read, so a skipped read never clears the message; a null
            // error does clear it.
            super.inputPivaLayout.setError((CharSequence) error);
        }
        executeBindingsOn(super.inputLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending while this binding has unhandled bits or the included binding reports its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (super.inputLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x10 is in every apply mask, so replacing the bits with it refreshes everything,
        // including the included binding, which is also invalidated.
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        super.inputLayoutBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onChangeSubtitleText(n2);
            }
            case 1: {
                return this.onChangeTitleText(n2);
            }
            case 0: {
                if (n2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        super.inputLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

  /**
   * Accepts no variable ids; the view model is set only through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
