/*
 * Binds a layout made of a single view, with no id map and no variables, and keeps that view in
 * root_placeholder. Unlike its siblings, it sets the dirty flags in the constructor body after
 * super returns. It then maps one slot, tags the root and invalidates.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class PlaceholderViewBinding extends MinimalBinding {

    public long mDirtyFlags;
    public final View root_placeholder;

    public PlaceholderViewBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        mDirtyFlags = -1L;
        // Passing null for both includes and viewIds leaves only slot 0, the root itself.
        Object[] objArr = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
        View view2 = (View) objArr[0];
        this.root_placeholder = view2;
        view2.setTag(null);

        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No switch is needed since the binding has no local fields; every change is ignored.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
