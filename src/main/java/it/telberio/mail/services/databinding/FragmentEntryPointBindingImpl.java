/*
 * Concrete binding for a layout holding a root ConstraintLayout and the fgmNavHost container. It
 * has no variables and no observed fields, so a rebind only clears its single dirty bit.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import it.telberio.virgiliomailapp.R;

public class FragmentEntryPointBindingImpl extends FragmentEntryPointBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit mask of bindings that still have to be executed.
    public long dirtyFlags;

    static {
        // Slot 1 is found by id; slot 0, the root, is found by binding tag.
        sViewsWithIds.put(R.id.fgmNavHost, 1);
    }

    public FragmentEntryPointBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots and no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, sViewsWithIds));
    }

    private FragmentEntryPointBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Zero observed local fields, consistent with onFieldChange always returning false.
        super(dataBindingComponent, view, 0, (FragmentContainerView) bindings[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only records that a first bind is owed; executeBindings has nothing to write.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every set attempt reports false to the caller.
    return false;
  }
}
