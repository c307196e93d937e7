/*
 * Builds the binding for a small ad layout with a ConstraintLayout root, two id-mapped children
 * and no variables; invalidateAll sets its dirty mask and executeBindings clears it, with no other
 * binding work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class AdContainerBinding extends AdListingItemBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * All bits set until the constructor's invalidateAll narrows the mask to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.ad_view, 2);
  }

  public AdContainerBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: the root at 0, ad_container at 1 and ad_view at 2; no include table is needed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 2, the ad_view view, goes to the superclass, cast as a RelativeLayout.
    super(bindingComponent, root, (RelativeLayout) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // No observable fields are tracked here, so every change report is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Nothing is bound here; the pass only resets the mask, so hasPendingBindings reports false
      // afterwards.
      mDirtyFlags = 0L;
    }
  }
}
