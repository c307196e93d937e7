/*
 * Binds the custom-domain entry screen to its view model two ways. The text field shows the view
 * model's domainName LiveData and sends edits back through domainTextListener, while the error
 * LiveData inside errorState drives the text layout's error message. Setting the view model, a
 * LiveData change reported through onFieldChange, or invalidateAll each set a dirty bit and
 * request a rebind. executeBindings then uses those bits to redo only the affected reads, observer
 * registrations and view updates. The app bar is a contained binding and is always executed last.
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

import app.solberio.viewmodel.SolbeRioInsertCustomDomainViewModel;

public class FragmentSolbeRioInsertCustomDomainBindingImpl extends FragmentSolbeRioInsertCustomDomainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. 0 is the root and 3 the included app bar. 1 and 2 are the text layout and
        // text field, which are absent from the id table and are found through their binding tags.
        // 4 to 8 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{3}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.title_custom_domain, 5);
        sViewsWithIds.put(R.id.label_custom_domain, 6);
        sViewsWithIds.put(R.id.footer, 7);
        sViewsWithIds.put(R.id.btn_proceed, 8);
    }

    // Writes the edited text back into the view model's domain name
    public InverseBindingListener domainTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String before checking the view model.
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(domainTextInput);
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDomainName = null;
            boolean viewModelJavaLangObjectNull = false;
            SolbeRioInsertCustomDomainViewModel viewModel = FragmentSolbeRioInsertCustomDomainBindingImpl.this.mCustomDomain;
            boolean viewModelDomainNameJavaLangObjectNull = false;



            // With no view model, or a view model whose domainName is null, the edit is dropped
            // silently instead of throwing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDomainName = viewModel.domainName;

                viewModelDomainNameJavaLangObjectNull = (viewModelDomainName) != (null);
                if (viewModelDomainNameJavaLangObjectNull) {




                    // Hands the typed text to domainName through its n method.
                    viewModelDomainName.n(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public FragmentSolbeRioInsertCustomDomainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSolbeRioInsertCustomDomainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 the app bar, 1 the error LiveData and 2
        // domainName. These must match the ids passed to updateLiveDataRegistration and the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        // These two views carry expressions, so their mapping tags are cleared once they have been
        // found.
        this.domainTextInput.setTag(null);
        this.domainTextLayout.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is set. In executeBindings it satisfies every mask,
                // so all reads, registrations and view updates run.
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
    public void setCustomDomain(@Nullable SolbeRioInsertCustomDomainViewModel customDomain) {
        // Both setters share one path, so either name updates mCustomDomain, sets the view-model
        // bit and requests a rebind.
        setViewModel(customDomain);
    }

    public void setViewModel(@Nullable SolbeRioInsertCustomDomainViewModel viewModel) {
        this.mCustomDomain = viewModel;
        synchronized(this) {
            // The view-model bit is included in every mask in executeBindings, so a new view model
            // refreshes the text, the error and the text watcher's target.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property id 4 before the rebind so observers of this binding see the change.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id maps to one flag: 0 app bar to 0x1, 1 error to 0x2, 2 domainName to 0x4.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
            case 1 :
                androidx.lifecycle.MutableLiveData changedError = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelError(fieldId);
            case 2 :
                androidx.lifecycle.MutableLiveData changedDomainName = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelDomainName(fieldId);
        }
        return false;
    }
    public final boolean onChangeAppBar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelError(int fieldId) {
        // Only field id 0, a new LiveData value, marks the error dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDomainName(int fieldId) {
        // A new domainName value sets 0x4, which only the text-update masks include.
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
            // Copying and clearing the flags under the lock means a change arriving during
            // execution sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoiceList viewModelErrorState = null;
        androidx.lifecycle.LiveData viewModelError = null;
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String viewModelErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDomainName = null;
        java.lang.String viewModelDomainNameGetValue = null;
        SolbeRioInsertCustomDomainViewModel viewModel = this.mCustomDomain;

        // 0x1e covers error, domainName, view model and invalidate-all. An app-bar-only change
        // (0x1) skips all reads and just executes the app bar.
        if ((dirtyFlags & 0x1eL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // 0x1a is error, view model or invalidate-all. A change to domainName alone does not
            // re-read the error.
            if((dirtyFlags & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull) {


                    viewModelErrorState = viewModel.errorState;
                }
                if (viewModelErrorState != null) {
                    viewModelError = viewModelErrorState.liveData;
                }
                // Re-points local id 1 at the current error LiveData. A null view model or
                // errorState passes null, so no error LiveData is observed under that id.
                updateLiveDataRegistration(1, viewModelError);


                if (viewModelError != null) {
                    // The raw LiveData value is cast to String. A value of any other type would
                    // throw ClassCastException here.
                    viewModelErrorGetValue = (java.lang.String) viewModelError.getValue();
                }
            }
            // 0x1c is domainName, view model or invalidate-all, which are the cases where the
            // shown text can be stale.
            if((dirtyFlags & 0x1cL) != 0) {

                if (viewModelJavaLangObjectNull) {

                    // domainName stays null when there is no view model, and the registration
                    // below then holds no LiveData.
                    viewModelDomainName = viewModel.domainName;
                }
                updateLiveDataRegistration(2, viewModelDomainName);


                if (viewModelDomainName != null) {
                    viewModelDomainNameGetValue = viewModelDomainName.getValue();
                }
            }
        }
        // For example, typing sets only 0x4. 0x4 & 0x1c is non-zero, so the text is re-applied,
        // while 0x4 & 0x1a is zero, so setError is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.b(this.domainTextInput, viewModelDomainNameGetValue);
        }
        // The inverse listener is attached only on a full invalidation. Later rebinds reuse the
        // watcher already on the field.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.domainTextInput, null, null, null, domainTextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value, from no view model or no error, is passed as null to setError.
            this.domainTextLayout.setError(viewModelErrorGetValue);
        }
        executeBindingsOn(this.appBar);
    }
    /**
     * Every bit set marks the binding pending until the constructor's invalidateAll replaces it
     * with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel error
        flag 2 (0x4L): viewModel.domainName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled here; the view model is set through setCustomDomain or
    // setViewModel.
    return false;
  }
}
