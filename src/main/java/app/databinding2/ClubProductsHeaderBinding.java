/*
 * Binds a list header layout to its base class (an item count text, a filter icon and a divider)
 * and keeps one dirty bit for the framework. Five ids are resolved, but only three reach the base
 * class. executeBindings has nothing to bind and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.mail.services.R;

public final class ClubProductsHeaderBinding extends ImageTextBindingBase  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 5 follow the root at slot 0, which gives the six-entry array built in the public
    // constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.club_prods_list_header_items_count_textView, 1);
    sViewsWithIds.put(R.id.club_prods_list_header_filter_icon_image, 2);
    sViewsWithIds.put(R.id.club_prods_list_header_h_divider, 3);
    sViewsWithIds.put(R.id.sort_by_label, 4);
    sViewsWithIds.put(R.id.edit_product_order_by, 5);
  }

  public ClubProductsHeaderBinding(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ClubProductsHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is image, divider, text, so slots 2, 3 and 1 are passed.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[2]
      , (android.view.View) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks the single pending pass, and requestRebind then schedules it.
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
   * Every bit is set at start, so a pass stays pending until executeBindings first runs.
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
