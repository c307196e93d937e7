/*
 * Binds a card placeholder layout of shimmer containers, buttons and a guideline, none of which
 * carries data, so the binding keeps only the dirty-flag bookkeeping. The public constructor has
 * mapBindings fill a ten-slot array using sViewsWithIds: slot 0 is the root ConstraintLayout and
 * slots 1 to 9 are the id-mapped views. The private constructor casts them, tags the root and
 * calls invalidateAll. With no variables and no observed fields, executeBindings has nothing to
 * write and only clears the flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;

public final class CardShimmerBinding extends AbstractBareBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1. A new
   * binding therefore reports a pending bind until the first executeBindings.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_title_shimmer, 1);
    sViewsWithIds.put(R.id.card_title, 2);
    sViewsWithIds.put(R.id.card_subtitle_shimmer, 3);
    sViewsWithIds.put(R.id.card_subtitle, 4);
    sViewsWithIds.put(R.id.card_description_shimmer, 5);
    sViewsWithIds.put(R.id.card_description, 6);
    sViewsWithIds.put(R.id.card_button_shimmer, 7);
    sViewsWithIds.put(R.id.card_button, 8);
    sViewsWithIds.put(R.id.center_guideline, 9);
  }

  public CardShimmerBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private CardShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      );
    // Each cast throws ClassCastException if the view mapped to that slot has another type.
    MaterialButton cardButton = (MaterialButton) bindings[8];
    ShimmerFrameLayout cardButtonShimmer = (ShimmerFrameLayout) bindings[7];
    MaterialButton cardDescription = (MaterialButton) bindings[6];
    ShimmerFrameLayout cardDescriptionShimmer = (ShimmerFrameLayout) bindings[5];
    MaterialButton cardSubtitle = (MaterialButton) bindings[4];
    ShimmerFrameLayout cardSubtitleShimmer = (ShimmerFrameLayout) bindings[3];
    MaterialButton cardTitle = (MaterialButton) bindings[2];
    ShimmerFrameLayout cardTitleShimmer = (ShimmerFrameLayout) bindings[1];
    Guideline centerGuideline = (Guideline) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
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
