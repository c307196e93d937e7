package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.virgiliomailapp.R;

public class SectionClubThankYouPageShimmerBindingImpl extends SectionClubThankYouPageShimmerBinding {
  @Nullable
  public static final SparseIntArray childIndexes;

  static {
    // Boxes occupy slots 1 to 5 in numeric order and the guideline takes slot 6, matching the
    // constructor's argument order one for one.
    childIndexes = new SparseIntArray();
    childIndexes.put(R.id.box_1, 1);
    childIndexes.put(R.id.box_2, 2);
    childIndexes.put(R.id.box_3, 3);
    childIndexes.put(R.id.box_4, 4);
    childIndexes.put(R.id.box_5, 5);
    childIndexes.put(R.id.center_guideline, 6);
  }

  public long dirtyFlags = -1L;

  public SectionClubThankYouPageShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root at 0 plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, childIndexes));
  }

  // Receives the views looked up once by the public constructor.
  private SectionClubThankYouPageShimmerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[1],
        (ShimmerFrameLayout) bindings[2], (ShimmerFrameLayout) bindings[3],
        (ShimmerFrameLayout) bindings[4], (ShimmerFrameLayout) bindings[5],
        (Guideline) bindings[6], (ConstraintLayout) bindings[0]);
    // Clears the root's plain tag. The binding itself is stored under the separate
    // R.id.dataBinding key on the next line.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets the single bit 1, replacing anything pending. h() resets it to 0 without touching any
   * view.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
