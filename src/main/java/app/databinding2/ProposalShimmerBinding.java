/*
 * Binds a loading placeholder layout whose root LinearLayout holds two ConstraintLayout boxes,
 * each with four ShimmerFrameLayout rows for upper title, title, subtitle and price. The public
 * constructor maps an eleven-slot array through sViewsWithIds. The private one casts each mapped
 * view, clears the root's tag, stores this binding on the root and starts invalidated. The
 * placeholders carry no data, so setVariable accepts nothing, onFieldChange observes nothing and
 * executeBindings just clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

public final class ProposalShimmerBinding extends AbstractPlainBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 form the first box in the order layout, upper title, title, subtitle, price,
    // and slots 6 to 10 repeat that order for the second box. For example, the second price
    // shimmer is slot 5 + 5 = 10.
    sViewsWithIds.put(R.id.first_proposal_layout, 1);
    sViewsWithIds.put(R.id.left_box_upper_title_shimmer, 2);
    sViewsWithIds.put(R.id.left_box_title_shimmer, 3);
    sViewsWithIds.put(R.id.left_box_subtitle_shimmer, 4);
    sViewsWithIds.put(R.id.left_box_price_shimmer, 5);
    sViewsWithIds.put(R.id.first_proposal_layout_2, 6);
    sViewsWithIds.put(R.id.left_box_upper_title_shimmer_2, 7);
    sViewsWithIds.put(R.id.left_box_title_shimmer_2, 8);
    sViewsWithIds.put(R.id.left_box_subtitle_shimmer_2, 9);
    sViewsWithIds.put(R.id.left_box_price_shimmer_2, 10);
  }

  public ProposalShimmerBinding(View root, DataBindingComponent bindingComponent) {
    // 11 is one root slot plus ten id-mapped views. The count must exceed the largest index in
    // sViewsWithIds, or mapBindings would fail writing past the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ProposalShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      );
    ConstraintLayout firstProposalLayout = (ConstraintLayout) bindings[1];
    ConstraintLayout firstProposalLayout2 = (ConstraintLayout) bindings[6];
    ShimmerFrameLayout leftBoxPriceShimmer = (ShimmerFrameLayout) bindings[5];
    ShimmerFrameLayout leftBoxPriceShimmer2 = (ShimmerFrameLayout) bindings[10];
    ShimmerFrameLayout leftBoxSubtitleShimmer = (ShimmerFrameLayout) bindings[4];
    ShimmerFrameLayout leftBoxSubtitleShimmer2 = (ShimmerFrameLayout) bindings[9];
    ShimmerFrameLayout leftBoxTitleShimmer = (ShimmerFrameLayout) bindings[3];
    ShimmerFrameLayout leftBoxTitleShimmer2 = (ShimmerFrameLayout) bindings[8];
    ShimmerFrameLayout leftBoxUpperTitleShimmer = (ShimmerFrameLayout) bindings[2];
    ShimmerFrameLayout leftBoxUpperTitleShimmer2 = (ShimmerFrameLayout) bindings[7];
    ((LinearLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
