/*
 * Locates the layout's root, button and included loader, and binds no data to them. There is no
 * model, so executeBindings only clears the flag that invalidateAll sets.
 */
package it.iol.mail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class BottomItemBindingImpl extends BottomItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Index 1 is the included loader's root and index 2 the button, both found by id; index 0
        // is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.btn_search_more, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BottomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The loader binding is created from its root view with LoaderItemBinding.bind when
        // mapBindings found that view; otherwise null is passed.
        super(bindingComponent, root, 0
            , (it.iol.mail.ui.widget.ButtonCustomColor) bindings[2]
            , (bindings[1] != null) ? LoaderItemBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag exists here: bit 0 means a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a bind just clears the pending flags, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    public  long mDirtyFlags = -1L;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
