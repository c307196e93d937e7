/*
 * Binds a freelancer PEC form to a PecInsertFreelancerDataViewModel. The model's firstInputValue
 * fills the first input, and its state.errorMessage becomes the error on the second input. The
 * model itself is handed to the included common-data section. The setter and the per-field change
 * callbacks record changes as bits in mDirtyFlags. executeBindings takes and clears those bits and
 * pushes only the values they cover. The inverse listener carries edits in the first input back
 * into firstInputValue, so that field binds both ways. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass on to the included section as well.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pecinsert.PecInsertFreelancerDataViewModel;

import it.telberio.virgiliomailapp.R;

import formstate.ChoiceList;

public class FragmentPecInsertFreelancerDataBindingImpl extends FragmentPecInsertFreelancerDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // The size 5 matches the five slots mapBindings fills: 0 is the scroll view, 1 is the
        // constraint layout, 2 and 3 are the input views, and 4 is the included section's binding.
        // Slot 1 hosts section_pec_insert_common_data, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"section_pec_insert_common_data"}, new int[]{4}, new int[]{R.layout.section_pec_insert_common_data});
    }
    // Writes the text of the first input back into the view model
    public InverseBindingListener inverseBindingListener = new InverseBindingListener() {
        @Override
        public void a() {
            // The text is read first and the view model is then read from the outer field. If no
            // view model or no firstInputValue is set, the null checks drop the edit and nothing
            // is written.
            String inFreelancerViewModelFirstInputValue = TextViewBindingAdapter.a(firstInput);
            PecInsertFreelancerDataViewModel freelancerViewModel = FragmentPecInsertFreelancerDataBindingImpl.this.freelancerViewModel;

            if (freelancerViewModel != null) {
                MutableLiveData<String> freelancerViewModelFirstInputValue = freelancerViewModel.firstInputValue;
                if (freelancerViewModelFirstInputValue != null) {
                    freelancerViewModelFirstInputValue.n(inFreelancerViewModelFirstInputValue);
                }
            }
        }
    };
    /* dirty flags
        0x1L: commonData
        0x2L: viewModel.firstInputValue
        0x4L: viewModel.state.errorMessage
        0x8L: viewModel
        0x10L: rebind everything
    */
    public long mDirtyFlags = -1L;

    public FragmentPecInsertFreelancerDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private FragmentPecInsertFreelancerDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is commonData, 1 is firstInputValue and
        // 2 is state.errorMessage, matching the onFieldChange switch.
        super(bindingComponent, root, 3
            , (it.telberio.mail.services.databinding.SectionPecInsertCommonDataBinding) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        if (this.commonDataBinding != null) {
            this.commonDataBinding.P2 = this;
        }
        // Clears the binding tags that mapBindings used to find these views.
        this.firstInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.secondInput.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be looked up from
        // the view later.
        root.setTag(R.id.dataBinding, this);
        // Without this, the first executeBindings would find no bits set and push nothing, because
        // no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here. Bit 0x10 lies inside every mask
                // executeBindings tests (0x1e, 0x1a, 0x1c, 0x18, 0x10), so any partial bits set
                // earlier add nothing.
                mDirtyFlags = 0x10L;
        }
        commonDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or if the included section has work of its
            // own; checking only one of them would miss the other.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 2 are the same ids passed as the first argument to B in executeBindings; id 0
        // is the included section.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonData(fieldId);
            case 1 :
                return onChangeViewModelData(fieldId);
            case 2 :
                return onChangeViewModelState(fieldId);
        }
        return false;
    }
    // field id 0 stands for all properties
    public final boolean onChangeCommonData(int fieldId) {
        // Only fieldId 0 sets bit 0x1; any specific property id returns false and changes no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelData(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PecInsertFreelancerDataViewModel ViewModel) {
        // The field is written before the flag is set, so the next executeBindings, which reads
        // the field after taking the flags, sees the new model.
        this.freelancerViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1a, 0x1c and 0x18. A new model therefore refreshes the
            // first input, the error text and the common section together.
            mDirtyFlags |= 0x8L;
        }
        f(4);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included section gets the same lifecycle owner, so its LiveData updates follow the
        // same lifecycle as this screen's.
        this.commonDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change flagged while binding
            // runs stays set for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstInputValueGetValue = null;
        java.lang.String stateErrorMessageGetValue = null;
        MutableLiveData<String> freelancerViewModelFirstInputValue = null;
        ChoiceList freelancerViewModelState = null;
        LiveData stateErrorMessage = null;
        PecInsertFreelancerDataViewModel freelancerViewModel = this.freelancerViewModel;

        // 0x1e is 0x2|0x4|0x8|0x10, so only a commonData-only change (0x1) skips reading the
        // model. With flags of 0x1 the method goes straight to the section's
        // executePendingBindings.
        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a covers firstInputValue, viewModel and full rebind. After setViewModel the flags
            // are 0x8, and 0x8 & 0x1a = 0x8, so firstInputValue is read again.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read freelancerViewModel != null ? freelancerViewModel.firstInputValue : null
                    freelancerViewModelFirstInputValue = (((freelancerViewModel) != (null)) ? freelancerViewModel.firstInputValue : null);

                    // B is called here even when the value is null, which happens when there is no
                    // view model.
                    B(1, freelancerViewModelFirstInputValue);

                if ((freelancerViewModelFirstInputValue) != null) {
                    // read freelancerViewModel.firstInputValue.getValue()
                    firstInputValueGetValue = freelancerViewModelFirstInputValue.d();
                }
            }
            // 0x1c covers errorMessage, viewModel and full rebind. A firstInputValue-only change
            // (0x2) gives 0x2 & 0x1c = 0, so the error text is left alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read freelancerViewModel != null ? freelancerViewModel.state : null
                    freelancerViewModelState = (((freelancerViewModel) != (null)) ? freelancerViewModel.state : null);

                if ((freelancerViewModelState) != null) {
                    // read freelancerViewModel.state.errorMessage
                    stateErrorMessage = freelancerViewModelState.errorMessage;
                }
                // Called after the null walk, so with no model or no state it receives null.
                B(2, stateErrorMessage);

                if ((stateErrorMessage) != null) {
                    // read freelancerViewModel.state.errorMessage.getValue()
                    stateErrorMessageGetValue = (String) stateErrorMessage.d();
                }
            }
        }
        // 0x18 means only a new model or a full rebind hands the model to the section. Changes to
        // its LiveData fields alone don't set it again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.commonDataBinding.setFormData(freelancerViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs whenever 0x1a matched, passing null when there is no model or value.
            TextViewBindingAdapter.b(this.firstInput, firstInputValueGetValue);
        }
        // The listener is attached only when the full-rebind bit is set, as on the first bind or
        // after invalidateAll, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.c(this.firstInput, null, null, null, inverseBindingListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null message is passed when there is no model, state or message.
            this.secondInput.setError(stateErrorMessageGetValue);
        }
        // Runs on every pass, even with no own bits set, so the section still carries out its own
        // pending work.
        this.commonDataBinding.executePendingBindings();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so setting a variable by id does nothing here; setViewModel must
    // be called directly.
    return false;
  }
}
