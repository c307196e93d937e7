/*
 * Binds a layout whose root view is the AppBar itself, with no variables or observable fields. Its
 * bind cycle only tracks a dirty flag: invalidateAll sets it and calls requestRebind, which
 * schedules executeBindings, and executeBindings clears it.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.ui.AppBar;
import it.telberio.virgiliomailapp.R;

public class AppBarBindingImpl extends AppBarBinding {


    /**
     * A nonzero value means a rebind is pending. The starting value of -1 sets every bit before
     * the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    public AppBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With one binding slot and no id map, mapBindings returns only the root at slot 0, and
        // that root is the AppBar.
        super(bindingComponent, root, 0, (AppBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        
        AppBar appBar = (AppBar) ((AppBar) this.appBar);
        appBar.setTag(null);
        
        // Stores the binding on its root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        
        // Marks the binding dirty and requests a rebind, so hasPendingBindings returns true until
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
