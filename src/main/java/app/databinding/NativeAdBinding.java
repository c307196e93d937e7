/*
 * Builds the binding for a native ad layout with a ConstraintLayout root and five id-mapped
 * children (icon, label, headline, body, call to action). It declares no variables and does no
 * binding work beyond setting and clearing its dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class NativeAdBinding extends AbstractContentBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor calls invalidateAll, which leaves only bit 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_icon, 1);
    sViewsWithIds.put(R.id.ads_string, 2);
    sViewsWithIds.put(R.id.ad_headline, 3);
    sViewsWithIds.put(R.id.ad_body, 4);
    sViewsWithIds.put(R.id.ad_call_to_action, 5);
  }

  public NativeAdBinding(View root, DataBindingComponent bindingComponent) {
    // Six slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes only the component and the root view, so slots 1 to 5 are not passed
    // on.
    super(bindingComponent, root);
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
        // A value of 1 means a refresh is pending; executeBindings returns it to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field observers exist, so change reports never mark anything dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
