/*
 * Binds an app bar layout whose root is a single AppBar view and which has no variables or
 * expressions. The constructor maps the view tree, stores itself on the root and calls
 * invalidateAll, which marks it dirty and schedules a rebind. executeBindings later just clears
 * dirtyFlags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import it.telberio.mail.services.ui.AppBar;

public final class AppBarBinding2 extends AppBarBinding {

    public long dirtyFlags;

    public AppBarBinding2(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings is asked for one slot. Slot 0 is the root, which is cast to AppBar and
        // handed to the superclass.
        super(dataBindingComponent, view, (AppBar) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        // Starts with every bit set, but invalidateAll below replaces it with 1 before the
        // constructor returns.
        this.dirtyFlags = -1;
        this.appBar.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
