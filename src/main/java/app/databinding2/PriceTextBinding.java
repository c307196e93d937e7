/*
 * Binds a layout whose single view, a TextView, is itself the root. The public constructor maps a
 * one-slot array with no include or id tables. The private one clears that view's tag, stores this
 * binding on it and starts invalidated. With no variables, executeBindings only clears the dirty
 * flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class PriceTextBinding extends AbstractSimpleBinding {
  public long mDirtyFlags = -1L;

  public PriceTextBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private PriceTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // This superclass constructor takes the root before the component, the reverse of the private
    // constructor's parameter order.
    super(root, bindingComponent
      );
    ((TextView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
