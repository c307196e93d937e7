/*
 * Builds the binding for a loading placeholder row with a ConstraintLayout root and five id-mapped
 * children (a guideline and four shimmer shapes). It declares no variables and only sets and
 * clears its dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ShimmerLoadingBinding extends AbstractContainerBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor's invalidateAll leaves only bit 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.guideline4, 1);
    sViewsWithIds.put(R.id.avatar_shimmer, 2);
    sViewsWithIds.put(R.id.name_shimmer, 3);
    sViewsWithIds.put(R.id.new_mail_shimmer, 4);
    sViewsWithIds.put(R.id.call_shimmer, 5);
  }

  public ShimmerLoadingBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root, slot 0, goes to the superclass; the five children are not passed on.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    shimmerLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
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
  public boolean setVariable(int variableId, Object variable)  {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change report returns false.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; the pass only resets the mask, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0L;
    }
  }
}
