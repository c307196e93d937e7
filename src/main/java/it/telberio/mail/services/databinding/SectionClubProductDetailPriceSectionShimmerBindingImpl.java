/*
 * Implements the price shimmer binding. It maps the root and three button-and-shimmer pairs into
 * seven slots. With no variables or observed fields, it tracks only whether a rebind is pending.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.virgiliomailapp.R;

public class SectionClubProductDetailPriceSectionShimmerBindingImpl extends SectionClubProductDetailPriceSectionShimmerBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Each shimmer takes an odd slot and its button the next even one; for example, link 2
        // uses slots 3 and 4.
        viewIds.put(R.id.shimmer_price_link_1_shimmer, 1);
        viewIds.put(R.id.shimmer_price_link_1, 2);
        viewIds.put(R.id.shimmer_price_link_2_shimmer, 3);
        viewIds.put(R.id.shimmer_price_link_2, 4);
        viewIds.put(R.id.shimmer_price_link_3_shimmer, 5);
        viewIds.put(R.id.shimmer_price_link_3, 6);
    }

    public SectionClubProductDetailPriceSectionShimmerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Seven slots: the root at 0 plus the six ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIds));
    }

    private SectionClubProductDetailPriceSectionShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // The casts reorder the slots into the base constructor's button-then-shimmer pairs, for
        // example os[2] followed by os[1] for link 1.
        super(dataBindingComponent, view, 0, (ConstraintLayout) os[0], (Button) os[2], (ShimmerFrameLayout) os[1], (Button) os[4], (ShimmerFrameLayout) os[3], (Button) os[6], (ShimmerFrameLayout) os[5]);
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the only dirty bit and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the mask.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // There are no observed fields, so no field change can trigger a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
