/*
 * Binds a layout with an included app bar, a checkbox and an error container to
 * CreateFunAccountViewModel. The checkbox is kept in two-way sync with viewModel.accepted, and
 * fieldState.errorText is shown on it. LiveData changes reach onFieldChange, which routes by local
 * field id to onChange* helpers that OR one bit each into dirtyFlags. setViewModel and
 * invalidateAll set their own bits and call requestRebind. executeBindings then takes and clears
 * the mask under the lock, re-reads only the sources whose bits are set, writes them to the views
 * and flushes the app bar. The inverse listener carries user clicks back into the view model.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;

import it.telberio.virgiliomailapp.R;

import formfield.FunFieldState;
import funaccount.CreateFunAccountViewModel;

public class FragmentCreateLiberoFunAccountBindingImpl extends FragmentCreateLiberoFunAccountBinding {
    /**
     * Declares one included layout: the app bar layout inside the root (slot 0), stored at slot 4
     * of the 9 binding slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id; slots 1 and 2 (the inner
     * ConstraintLayout and the checkbox) are found by binding tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Inverse listener attached to the checkbox only on a full rebind; it writes the checked state
     * into the view model.
     */
    public InverseBindingListener checkboxCheckedAttrChanged;
    // Bit mask of bindings that still have to be executed.
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"app_bar"}, new int[]{4}, new int[]{R.layout.app_bar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox_error_container, 3);
        sparseIntArray.put(R.id.textView4, 5);
        sparseIntArray.put(R.id.checkbox_label, 6);
        sparseIntArray.put(R.id.checkbox_label_with_link, 7);
        sparseIntArray.put(R.id.btnAction, 8);
    }

    /**
     * mapBindings walks the inflated root once and fills a 9-slot array from tags, sIncludes and
     * sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentCreateLiberoFunAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentCreateLiberoFunAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 is the app bar binding, 8 the button, 2 the checkbox, 3 the error
        // container, 6 and 7 the labels, 5 the other text view; the 3 is the count of observed
        // local fields (ids 0–2).
        super(bindingComponent, root, 3, (AppBarBinding) bindings[4], (MaterialButton) bindings[8],
                (CheckBox) bindings[2], (View) bindings[3], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[5]);
        // Starts with every bit set; the invalidateAll call at the end of the constructor
        // overwrites it with the full-rebind bit.
        this.dirtyFlags = -1;
        // The value is dropped unless both viewModel and its accepted LiveData are non-null, so
        // clicks before setViewModel reach no model.
        this.checkboxCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = FragmentCreateLiberoFunAccountBindingImpl.this.checkBox.isChecked();
                CreateFunAccountViewModel viewModel = FragmentCreateLiberoFunAccountBindingImpl.this.viewModel;
                boolean hasViewModel;
                if (viewModel != null) {
                    hasViewModel = true;
                } else {
                    hasViewModel = false;
                }
                if (hasViewModel) {
                    MutableLiveData<Boolean> mutableLiveData = viewModel.accepted;
                    boolean hasMutableLiveData;
                    if (mutableLiveData != null) {
                        hasMutableLiveData = true;
                    } else {
                        hasMutableLiveData = false;
                    }
                    if (hasMutableLiveData) {
                        mutableLiveData.n(isChecked);
                    }
                }
            }
        };
        ViewDataBinding binding = this.appBar;
        if (binding != null) {
            binding.P2 = this;
        }
        // Clears the binding tags that mapBindings read from the tag-bound views, then tags the
        // root with this binding so it can be looked up from the view.
        this.checkBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Queues the first full bind; nothing is written to the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own bit is set, or while the included app bar has pending work of its
        // own.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16 is the full-rebind bit, which matches every mask in
            // executeBindings and is the only bit that attaches the checkbox listener.
            this.dirtyFlags = 16;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits: 1 app bar, 2 fieldState.errorText, 4 accepted, 8 viewModel, 16 full rebind. Ids 1
        // and 2 match the registration slots used in executeBindings; any other id returns false
        // and requests nothing.
        if (localFieldId == 0) {
            return onChangeAppBar(fieldId);
        }
        if (localFieldId == 1) {
            return onChangeErrorText(fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeAcceptField(fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable CreateFunAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes both the checked-state and error sections re-read from the new model and
            // move their observers.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public final boolean onChangeAppBar(int fieldId) {
        // Only fieldId 0 (a whole-object change) sets a bit. Bit 1 is in no mask of
        // executeBindings, so it only causes a pass that flushes the app bar.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeAcceptField(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeErrorText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        boolean hasError;
        String error;
        boolean booleanValue;
        long flags;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means a change arriving during
            // this pass sets fresh bits for the next one instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateFunAccountViewModel viewModel = this.viewModel;
        int visibility = 0;
        // 30 is every bit except the app bar's; 28 (accepted, viewModel, full) and 26 (error,
        // viewModel, full) select the two sections.
        if ((30 & flags) != 0) {
            if ((flags & 28) != 0) {
                MutableLiveData mutableLiveData = null;
                if (viewModel != null) {
                    mutableLiveData = viewModel.accepted;
                }
                // Re-registering slot 2 moves the observer to the current accepted LiveData; with
                // no view model null is registered.
                updateLiveDataRegistration(2, mutableLiveData);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // shows the checkbox unchecked.
                booleanValue = ViewDataBinding.safeUnbox(mutableLiveData != null ? (Boolean) mutableLiveData.d() : null);
            } else {
                booleanValue = false;
            }
            if ((flags & 26) != 0) {
                FunFieldState fieldState = null;
                if (viewModel != null) {
                    fieldState = viewModel.fieldState;
                }
                LiveData errorLiveData = null;
                if (fieldState != null) {
                    errorLiveData = fieldState.errorText;
                }
                updateLiveDataRegistration(1, errorLiveData);
                if (errorLiveData != null) {
                    error = (String) errorLiveData.d();
                } else {
                    error = null;
                }
                // Example: a null error gives hasError false and visibility 8 (View.GONE), hiding
                // the container; any non-null text, even empty, keeps 0 (VISIBLE).
                if (error != null) {
                    hasError = true;
                } else {
                    hasError = false;
                }
                if ((flags & 26) != 0) {
                    flags |= hasError ? 64 : 32;
                }
                if (!hasError) {
                    visibility = 8;
                }
            } else {
                error = null;
            }
        } else {
            error = null;
            booleanValue = false;
        }
        if ((flags & 28) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, booleanValue);
        }
        if ((flags & 26) != 0) {
            this.checkBox.setError(error);
            this.checkboxErrorContainer.setVisibility(visibility);
        }
        // Passes no checked-change listener, only the inverse listener.
        if ((flags & 16) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkboxCheckedAttrChanged);
        }
        // Runs on every pass, whatever bits were set.
        this.appBar.executePendingBindings();
    }
}
