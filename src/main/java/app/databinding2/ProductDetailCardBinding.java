/*
 * Resolves the views of a product card layout, fourteen ids plus the root, but hands only a
 * divider and the root layout to its base class. The other views are located by mapBindings and
 * then dropped. The dirty-flag methods track a single pass with no values to bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.mail.services.R;

public final class ProductDetailCardBinding extends ContainerBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 14 follow the root at slot 0, so the array has the 15 entries passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_001, 1);
    sViewsWithIds.put(R.id.cardView3, 2);
    sViewsWithIds.put(R.id.product_detail_product_detail_product_slider, 3);
    sViewsWithIds.put(R.id.image_shimmer, 4);
    sViewsWithIds.put(R.id.image, 5);
    sViewsWithIds.put(R.id.v_guideLine, 6);
    sViewsWithIds.put(R.id.text_1, 7);
    sViewsWithIds.put(R.id.text_2, 8);
    sViewsWithIds.put(R.id.text_11, 9);
    sViewsWithIds.put(R.id.text_12, 10);
    sViewsWithIds.put(R.id.button_shimmer, 11);
    sViewsWithIds.put(R.id.h_divider, 12);
    sViewsWithIds.put(R.id.text_13, 13);
    sViewsWithIds.put(R.id.footer_view, 14);
  }

  public ProductDetailCardBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private ProductDetailCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 12 holds the divider and slot 0 the root; the base class exposes the root as
    // rootLayout, which is used next.
    super(bindingComponent, root
      , (android.view.View) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // The tag is cleared once mapBindings has read it, which frees the root layout's tag for app
    // code.
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 marks the one pending pass.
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
  /**
   * Every bit is set at creation, so the binding reports pending work until executeBindings runs
   * once.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
