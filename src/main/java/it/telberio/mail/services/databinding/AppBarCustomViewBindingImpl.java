/*
 * Binds a layout with a ConstraintLayout root and a title TextView. viewIdMap tells mapBindings
 * which slot the id-tagged view goes into, and the private constructor hands the resulting array
 * to the base class. No variables exist, so the binding cycle only sets and clears mDirtyFlags.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrerel.sdk.R;

public class AppBarCustomViewBindingImpl extends AppBarCustomViewBinding {

    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The view with id title goes to slot 1 of the bindings array, and slot 0 holds the root.
        viewIdMap.put(R.id.title, 1);
    }

    public long mDirtyFlags = -1;

    public AppBarCustomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are filled: the root at slot 0 and the title at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private AppBarCustomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title view according to viewIdMap, so it becomes titleView.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        // Stores the binding on its root view so it can be retrieved from that view later.
        root.setTag(it.telberio.virgiliomailapp.R.id.dataBinding, this);
        
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
        
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        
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
    public void invalidateAll() {
        synchronized(this) {
            // Changes to the flag happen under the instance lock, so hasPendingBindings on another
            // thread sees the new value.
            mDirtyFlags = 1;
        }
        requestRebind();
        
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
