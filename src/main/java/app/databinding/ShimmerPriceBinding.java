/*
 * Concrete binding for a placeholder layout with three shimmer views, a nested ConstraintLayout
 * and two buttons. It maps seven slots and passes only the component and root to
 * SimpleBaseBinding. It keeps just a flag saying whether an invalidation is waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.iol.mail.R;

public final class ShimmerPriceBinding extends SimpleBaseBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    final int priceLink2Id = R.id.shimmer_price_link_2;
    final int priceLink1Id = R.id.shimmer_price_link_1;
    final int shimmer1Id = R.id.shimmer_1;
    final int shimmerImageId = R.id.shimmer_image;
    final int shimmer2Id = R.id.shimmer_2;
    final int layoutId = R.id.s_layout;

    // Slot 1 is shimmer_image, 2 is s_layout, 3 is shimmer_1, 4 is shimmer_price_link_1, 5 is
    // shimmer_2 and 6 is shimmer_price_link_2. The root takes slot 0, for seven in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(shimmerImageId, 1);
    sViewsWithIds.put(layoutId, 2);
    sViewsWithIds.put(shimmer1Id, 3);
    sViewsWithIds.put(priceLink1Id, 4);
    sViewsWithIds.put(shimmer2Id, 5);
    sViewsWithIds.put(priceLink2Id, 6);
  }

  public long mDirtyFlags = -1L;

  public ShimmerPriceBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    // The count 7 must cover the highest slot index above plus one.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private ShimmerPriceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root);
    // The casts run in their own order, but each reads its own slot; a type mismatch in the layout
    // fails here with ClassCastException.
    final ConstraintLayout container = (ConstraintLayout) bindings[0];
    final ConstraintLayout sLayout = (ConstraintLayout) bindings[2];
    final ShimmerFrameLayout shimmer1 = (ShimmerFrameLayout) bindings[3];
    final ShimmerFrameLayout shimmer2 = (ShimmerFrameLayout) bindings[5];
    final ShimmerFrameLayout shimmerImage = (ShimmerFrameLayout) bindings[1];
    final Button shimmerPriceLink1 = (Button) bindings[4];
    final Button shimmerPriceLink2 = (Button) bindings[6];
    container.setTag(null);
    // Registers this binding on the root so the library can look it up from that view.
    root.setTag(androidx.databinding.library.R.id.dataBinding,this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so executing only marks the binding clean.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
    // Every field change returns false, so no change here requests a rebind.
    switch (localFieldId) {
    case 0 :
    {
      return false;
    }
    }
    return false;
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
