package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.ui.ClubFooterView;
import it.telberio.virgiliomailapp.R;

public class SectionFakeClubItemProductDetailListBindingImpl extends SectionFakeClubItemProductDetailListBinding {
  @Nullable
  public static final SparseIntArray childIndexes;

  static {
    // Slots run from 1 to 14 in this order. The image id comes from another package's R class,
    // unlike the rest. Slot 0 is the root ConstraintLayout and has no entry.
    childIndexes = new SparseIntArray();
    childIndexes.put(R.id.text_001, 1);
    childIndexes.put(R.id.cardView3, 2);
    childIndexes.put(R.id.product_detail_product_detail_product_slider, 3);
    childIndexes.put(R.id.image_shimmer, 4);
    childIndexes.put(com.melrerel.sdk.R.id.image, 5);
    childIndexes.put(R.id.v_guideLine, 6);
    childIndexes.put(R.id.text_1, 7);
    childIndexes.put(R.id.text_2, 8);
    childIndexes.put(R.id.text_11, 9);
    childIndexes.put(R.id.text_12, 10);
    childIndexes.put(R.id.button_shimmer, 11);
    childIndexes.put(R.id.h_divider, 12);
    childIndexes.put(R.id.text_13, 13);
    childIndexes.put(R.id.footer_view, 14);
  }

  /**
   * Nonzero from the start, so m() is true until h() runs. No bound variable exists here, so h()
   * only clears the flags.
   */
  public long dirtyFlags = -1L;

  public SectionFakeClubItemProductDetailListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root at 0 plus fourteen ids, the last being the footer view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, childIndexes));
  }

  // Receives the views looked up once by the public constructor.
  private SectionFakeClubItemProductDetailListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is the product_detail_product_detail_product_slider id and slot 0 is the rootLayout.
    // Both are ConstraintLayouts, so swapping their casts would raise no error and would put each
    // view in the other's place.
    super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[11], (CardView) bindings[2],
        (ClubFooterView) bindings[14], (View) bindings[12], (ImageView) bindings[5],
        (ShimmerFrameLayout) bindings[4], (ConstraintLayout) bindings[3],
        (ConstraintLayout) bindings[0], (ShimmerFrameLayout) bindings[1],
        (ShimmerFrameLayout) bindings[7], (ShimmerFrameLayout) bindings[9],
        (ShimmerFrameLayout) bindings[10], (ShimmerFrameLayout) bindings[13],
        (ShimmerFrameLayout) bindings[8], (Guideline) bindings[6]);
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

}
