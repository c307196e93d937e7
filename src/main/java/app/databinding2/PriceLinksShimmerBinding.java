/*
 * Binds a static shimmer layout with three pairs of id-mapped views under a ConstraintLayout root.
 * mapBindings fills seven slots through the id table, yet only the root layout at slot 0 reaches
 * the superclass. No variables or fields are observed, so a binding pass only resets the dirty
 * flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class PriceLinksShimmerBinding
     extends ClubPriceBinding {

  @NonNull
  public static final SparseIntArray sViewsWithIds;

  // dirty flag
  public long dirtyFlags = -1;

  public PriceLinksShimmerBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PriceLinksShimmerBinding(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root0,
        @NonNull Object[] bindings) {
    super(bindingComponent, root0,
        // rootLayout
        (ConstraintLayout) bindings[0]
    );
    this.rootLayout.setTag(null);
    root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 6 in pairs, one pair per link; the views are found during mapping but
    // kept in no field.
    sViewsWithIds.put(R.id.shimmer_price_link_1_shimmer, 1);
    sViewsWithIds.put(R.id.shimmer_price_link_1, 2);
    sViewsWithIds.put(R.id.shimmer_price_link_2_shimmer, 3);
    sViewsWithIds.put(R.id.shimmer_price_link_2, 4);
    sViewsWithIds.put(R.id.shimmer_price_link_3_shimmer, 5);
    sViewsWithIds.put(R.id.shimmer_price_link_3, 6);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
      // Setting 0x1 makes hasPendingBindings true until the next executeBindings, whose only work
      // is resetting the flag to zero.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every local field id returns false and nothing here triggers a
    // rebind.
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
