/*
 * Binds a layout whose only view is a TextView root, with no variables; one dirty bit records
 * whether a pass is pending.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SpacerBindingImpl extends SpacerBinding {
    public long mDirtyFlags;

    public SpacerBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // One slot, with no includes and no id map, so only the root is mapped.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    private SpacerBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(view, dataBindingComponent);
        this.mDirtyFlags = -1L;
        // The root must be a TextView; any other view type fails this cast.
        TextView textView = (TextView) bindings[0];
        textView.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so no field change needs a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
