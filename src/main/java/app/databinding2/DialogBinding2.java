/*
 * Binds a dialog layout whose root FrameLayout holds a body text and two buttons, and passes those
 * three views to the superclass. The public constructor maps a four-slot array from sViewsWithIds.
 * The private one keeps the root, tags it and calls invalidateAll. No variables or observed fields
 * exist, so executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class DialogBinding2 extends AbstractTwoButtonBinding {
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dialog_body, 1);
    sViewsWithIds.put(R.id.positive_button, 2);
    sViewsWithIds.put(R.id.negative_button, 3);
  }

  public DialogBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private DialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The negative button in slot 3 is passed before the positive button in slot 2. Swapping these
    // casts would swap which button the superclass receives in each position.
    super(bindingComponent, root
      , (TextView) bindings[1]
      , (MaterialButton) bindings[3], (MaterialButton) bindings[2]
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
