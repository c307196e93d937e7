/*
 * Maps a placeholder layout of eight views to slots but passes none of them to its base class,
 * which takes only the component and the root. The eight ids are still resolved, then discarded.
 * The dirty-flag methods report one pending pass until executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.mail.services.R;

public final class ShimmerButtonsBinding extends EmptyBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 8 follow the root at slot 0, which gives the nine-entry array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.zero, 1);
    sViewsWithIds.put(R.id.zero_b, 2);
    sViewsWithIds.put(R.id.zero_zero, 3);
    sViewsWithIds.put(R.id.zero_zero_b, 4);
    sViewsWithIds.put(R.id.zero_one, 5);
    sViewsWithIds.put(R.id.zero_one_b, 6);
    sViewsWithIds.put(R.id.two, 7);
    sViewsWithIds.put(R.id.two_b, 8);
  }

  public ShimmerButtonsBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ShimmerButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root and the component reach the base, and the resolved views are not kept.
    super(bindingComponent, root);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    // Nothing is observed, so changes never request a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
