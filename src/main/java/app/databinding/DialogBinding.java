/*
 * Binds a dialog shell with a body container and positive and negative buttons. It holds no
 * variables or expressions, so its dirty-flag methods only mark and clear bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import it.iol.mail.R;

public final class DialogBinding extends AbstractDialogButtonsBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_body, 1);
    sViewsWithIds.put(R.id.positive_button, 2);
    sViewsWithIds.put(R.id.negative_button, 3);
  }

  public long mDirtyFlags = -1L;

  /**
   * The FrameLayout from slot 0. In the constructor, the parameter named root shadows this field,
   * so this.root and root are written separately.
   */
  public final FrameLayout root;

  public DialogBinding(View root, DataBindingComponent bindingComponent) {
    // Four slots: the root and the three views found by id.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[2],
        (MaterialButton) bindings[3]);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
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
    return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags, because there are no expressions to apply.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }
}
