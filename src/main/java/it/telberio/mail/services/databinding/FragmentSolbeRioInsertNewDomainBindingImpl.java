/*
 * Binds the new-domain entry screen to its view model two ways. The autocomplete input shows the
 * view model's domainName LiveData and writes edits back through domainTextListener, while the
 * error LiveData inside errorState sets the input layout's error. setViewModel, LiveData changes
 * reported through onFieldChange, and invalidateAll set dirty bits and request a rebind.
 * executeBindings uses those bits to redo only the affected reads, observer registrations and view
 * updates before executing the app bar. Its flag order differs from the custom-domain screen's:
 * domainName is bit 0 and the app bar bit 1.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.telberio.virgiliomailapp.R;

import s0.ChoiceList;

import x0.SolbeRioInsertNewDomainViewModel;

public class FragmentSolbeRioInsertNewDomainBindingImpl extends FragmentSolbeRioInsertNewDomainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. 0 is the root and 3 the included app bar. 1 and 2 are the input layout
        // and the input, absent from the id table and found through their binding tags. 4 to 12
        // come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{3}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.title_new_domain, 5);
        sViewsWithIds.put(R.id.desc_new_domain, 6);
        sViewsWithIds.put(R.id.label_new_domain, 7);
        sViewsWithIds.put(R.id.suggestions_recycler, 8);
        sViewsWithIds.put(R.id.text_view, 9);
        sViewsWithIds.put(R.id.click_text, 10);
        sViewsWithIds.put(R.id.footer, 11);
        sViewsWithIds.put(R.id.btn_check_availability, 12);
    }

    // Writes the edited text back into the view model's domain name
    public InverseBindingListener domainTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the input's current text as a String before looking at the view model.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(domainInput);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDomainName = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelDomainNameJavaLangObjectNull = false;
            SolbeRioInsertNewDomainViewModel viewModel = FragmentSolbeRioInsertNewDomainBindingImpl.this.mViewModel;



            // When mViewModel or its domainName is null, the typed text is dropped without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDomainName = viewModel.domainName;

                viewModelDomainNameJavaLangObjectNull = (viewModelDomainName) != (null);
                if (viewModelDomainNameJavaLangObjectNull) {




                    // Passes the text to domainName through its n method.
                    viewModelDomainName.n(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentSolbeRioInsertNewDomainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSolbeRioInsertNewDomainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 domainName, 1 the app bar and 2 the
        // error LiveData, matching onFieldChange and the updateLiveDataRegistration ids.
        super(bindingComponent, root, 3
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // These two views carry expressions, so their mapping tags are cleared once they have been
        // found.
        this.domainInput.setTag(null);
        this.domainInputLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit alone satisfies every mask in executeBindings, forcing a
                // complete rebind.
                mDirtyFlags = 0x10L;
        }
        this.appBar.invalidateAll();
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
    public void setViewModel(@Nullable SolbeRioInsertNewDomainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view-model bit is in every mask, so replacing the view model refreshes the text,
            // the error and the registrations.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 4 before the rebind so observers of this binding see the new view
        // model.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map to flags as 0 domainName to 0x1, 1 app bar to 0x2 and 2 error to 0x4. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData changedDomainName = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelDomainName(fieldId);
            case 1 :
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData changedError = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelError(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelDomainName(int fieldId) {
        // Only field id 0, a new LiveData value, marks domainName dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelError(int fieldId) {
        // A new error value sets 0x4, which the error masks include and the text mask does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving mid-execution leave
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDomainNameGetValue = null;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDomainName = null;
        SolbeRioInsertNewDomainViewModel viewModel = this.mViewModel;
        ChoiceList viewModelErrorState = null;
        androidx.lifecycle.LiveData viewModelError = null;

        // 0x1d covers domainName, error, view model and invalidate-all. An app-bar-only change
        // (0x2) skips every read here.
        if ((dirtyFlags & 0x1dL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x19 is domainName, view model or invalidate-all, the cases where the shown text may
            // be stale.
            if((dirtyFlags & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull) {

                    viewModelDomainName = viewModel.domainName;
                }
                // Re-points local id 0 at the current domainName. With no view model this passes
                // null, so no domainName LiveData is observed.
                updateLiveDataRegistration(0, viewModelDomainName);


                if (viewModelDomainName != null) {
                    viewModelDomainNameGetValue = viewModelDomainName.getValue();
                }
            }
            // 0x1c is error, view model or invalidate-all, so a typing change alone does not
            // re-read the error.
            if((dirtyFlags & 0x1cL) != 0) {

                if (viewModelJavaLangObjectNull) {


                    viewModelErrorState = viewModel.errorState;
                }
                if (viewModelErrorState != null) {
                    viewModelError = viewModelErrorState.liveData;
                }
                // Observation id 2 follows whichever error LiveData errorState holds now, or none
                // when the view model or errorState is null.
                updateLiveDataRegistration(2, viewModelError);


                if (viewModelError != null) {
                    // The raw LiveData value is cast to String, so a value of another type would
                    // throw ClassCastException.
                    viewModelErrorGetValue = (java.lang.String) viewModelError.getValue();
                }
            }
        }
        // For example, typing sets only 0x1. 0x1 & 0x19 is non-zero, so the text is re-applied,
        // while 0x1 & 0x1c is zero, so setError is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.domainInput, viewModelDomainNameGetValue);
        }
        // The inverse listener is installed only on a full invalidation and stays attached across
        // later rebinds.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.domainInput, null, null, null, domainTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value, from no view model or no error, is passed as null to setError.
            this.domainInputLayout.setError(viewModelErrorGetValue);
        }
        executeBindingsOn(this.appBar);
    }
    /**
     * All bits set keeps the binding pending until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.domainName
        flag 1 (0x2L): appBar
        flag 2 (0x4L): viewModel error
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled here, so the view model can be set only through setViewModel.
    return false;
  }
}
