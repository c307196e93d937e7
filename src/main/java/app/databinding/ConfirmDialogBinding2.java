/*
 * Binds the confirm dialog layout, which has no variables or expressions. The constructor maps the
 * inflated views into a three-slot array, tags the root with this binding and marks it dirty.
 * executeBindings only clears that flag. setVariable and onFieldChange always return false, so
 * nothing set from outside ever reaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.R;
import it.iol.mail.ui.widget.TextViewCustomColor;

public final class ConfirmDialogBinding2 extends BaseBinding {
  /**
   * Maps view ids to slots in the mapBindings array; slot 0 holds the root view, which has no
   * entry here.
   */
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  /**
   * Starts at -1 (all bits set) and is set to 1 by invalidateAll in the constructor; in this class
   * only zero versus non-zero matters.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdToIndex.put(R.id.message, 1);
    viewIdToIndex.put(R.id.btn_yes, 2);
  }

  public ConfirmDialogBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdToIndex));
  }

  private ConfirmDialogBinding2(View view, DataBindingComponent bindingComponent, Object[] values) {
    super(bindingComponent, view);
    // Unused views; the casts only check the inflated layout.
    final MaterialButton btnYes = (MaterialButton) values[2];
    final TextViewCustomColor message = (TextViewCustomColor) values[1];
    ((NestedScrollView) values[0]).setTag(null);
    // Lets the data binding library find this binding again from the root view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
