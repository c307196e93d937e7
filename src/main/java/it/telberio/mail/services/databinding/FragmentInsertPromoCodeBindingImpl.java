/*
 * Two-way binds a promo code field to a view model. The field shows viewModel.promoCode, edits
 * flow back into it, and the surrounding input layout shows viewModel.choiceList.error. Changes
 * arrive through setViewModel or through LiveData observers registered in executeBindings, and
 * each one sets a bit in mDirtyFlags: onFieldChange maps observer slots 0, 1 and 2 to bits 0x1,
 * 0x2 and 0x4. executeBindings takes a snapshot of the bits and clears them, re-reads only the
 * values whose bits are set, and writes those to the views before forwarding to the app bar.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import it.telberio.virgiliomailapp.R;

import model.ChoiceList;

import app.cart.InsertPromoCodeViewModel;

public class FragmentInsertPromoCodeBindingImpl extends FragmentInsertPromoCodeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes app_bar into slot 3, out of six slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_bar"},
            new int[]{3}, new int[]{it.telberio.virgiliomailapp.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView3, 4);
        // The slots end up as 0 root, 1 input layout, 2 edit text, 3 app bar, 4 scroll view and 5
        // button, which is the order the private constructor casts.
        sViewsWithIds.put(R.id.btnAction, 5);
    }
    // Writes the edited text back to viewModel.promoCode
    public androidx.databinding.InverseBindingListener promoCodeChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void a() {
            // Reads the field's current text, then writes it into promoCode only when both the
            // model and its LiveData exist; with no model, the edit is dropped.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(promoCodeEdit);
            InsertPromoCodeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPromoCode = viewModel.promoCode;
                if (viewModelPromoCode != null) {
                    viewModelPromoCode.n(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x10.
     */
    public long mDirtyFlags = -1L;

    public FragmentInsertPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsertPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the app bar, 1 for promoCode and 2 for choiceList.error.
        super(bindingComponent, root, 3
            , (it.telberio.mail.services.databinding.AppBarBinding) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            );
        if (appBar != null) {
            appBar.P2 = this;
        }
        this.promoCodeEdit.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.promoCodeLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it is the only bit that attaches the text watcher,
                // and it also matches every mask in executeBindings.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@Nullable InsertPromoCodeViewModel viewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 marks a new model. It falls inside both 0x1a and 0x1c, so the next pass re-reads
            // the text and the error, but it is outside 0x10, so the watcher is not attached
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // the casts check the type of the observed object
        switch (localFieldId) {
            // These slot ids match the updateLiveDataRegistration calls in executeBindings: 1 for
            // promoCode and 2 for the error, while 0 is the app bar.
            case 0 :
                it.telberio.mail.services.databinding.AppBarBinding changedAppBar = (it.telberio.mail.services.databinding.AppBarBinding) object;
                return onChangeAppBar(fieldId);
            case 1 :
                MutableLiveData changedPromoCode = (MutableLiveData) object;
                return onChangeViewModelPromoCodeSrcPromoCode(fieldId);
            case 2 :
                MutableLiveData changedError = (MutableLiveData) object;
                return onChangeViewModelPromoCodeError(fieldId);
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
    /**
     * A promoCode change sets 0x2, which lies inside 0x1a but not 0x1c, so only the text is
     * refreshed.
     */
    public final boolean onChangeViewModelPromoCodeSrcPromoCode(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * An error change sets 0x4, which lies only inside 0x1c, so just the layout's error is reset.
     */
    public final boolean onChangeViewModelPromoCodeError(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPromoCodeSrcPromoCodeGetValue = null;
        java.lang.String viewModelErrorGetValue = null;
        InsertPromoCodeViewModel viewModel = mViewModel;

        // 0x1e is the union of every bit except the app bar's; when only 0x1 is set, no model
        // value is read.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelPromoCodeSrcPromoCode = null;
                if (viewModel != null) {
                    // read viewModel.promoCode
                    viewModelPromoCodeSrcPromoCode = viewModel.promoCode;
                }
                // Re-registers slot 1 on the current LiveData; when the model or its LiveData is
                // null, the previous observer is dropped.
                updateLiveDataRegistration(1, viewModelPromoCodeSrcPromoCode);

                if (viewModelPromoCodeSrcPromoCode != null) {
                    // read viewModel.promoCode.getValue()
                    viewModelPromoCodeSrcPromoCodeGetValue = (java.lang.String) viewModelPromoCodeSrcPromoCode.d();
                }
            }
            // Example: after setViewModel, dirtyFlags is 0x8, and 0x8 & 0x1c is 8, so the error is
            // read; 0x8 & 0x1a is also 8, so the text was read above as well.
            if ((dirtyFlags & 0x1cL) != 0) {
                ChoiceList viewModelChoiceList = null;
                if (viewModel != null) {
                    // read viewModel.choiceList
                    viewModelChoiceList = viewModel.choiceList;
                }
                LiveData viewModelError = null;
                // A null model or choiceList leaves viewModelError null, which unregisters slot 2
                // and makes the pass clear the shown error.
                if (viewModelChoiceList != null) {
                    // read viewModel.choiceList.error
                    viewModelError = viewModelChoiceList.error;
                }
                updateLiveDataRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.choiceList.error.getValue()
                    viewModelErrorGetValue = (java.lang.String) viewModelError.d();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for a new model, a full rebind or a promoCode change; a null value empties the
            // field.
            TextViewBindingAdapter.setText(this.promoCodeEdit, viewModelPromoCodeSrcPromoCodeGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached on a full rebind only; this listener is the field's sole route back to
            // promoCode.
            TextViewBindingAdapter.setTextWatcher(this.promoCodeEdit, null, null, null, promoCodeChangedListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null error removes the message from the input layout.
            this.promoCodeLayout.setError(viewModelErrorGetValue);
        }
        // The app bar runs its own pass after this layout's views have been set.
        appBar.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding lets the app bar's LiveData follow the same owner as this binding's own
        // registrations.
        appBar.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): viewModel.promoCode
        flag 2 (0x4L): viewModel.choiceList.error
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
