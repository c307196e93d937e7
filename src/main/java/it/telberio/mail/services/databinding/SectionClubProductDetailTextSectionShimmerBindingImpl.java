/*
 * Implements the text-section shimmer binding. The public constructor maps the root and five
 * button-and-shimmer pairs into eleven slots. The private constructor passes them to the base
 * class, tags the root and schedules a rebind. With no variables or observed fields, its state is
 * a single dirty bit that invalidateAll sets and executeBindings clears.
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

public class SectionClubProductDetailTextSectionShimmerBindingImpl extends SectionClubProductDetailTextSectionShimmerBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.shimmer_sec_link_1_shimmer, 1);
        viewIds.put(R.id.shimmer_sec_link_1, 2);
        viewIds.put(R.id.shimmer_sec_link_2_shimmer, 3);
        viewIds.put(R.id.shimmer_sec_link_2, 4);
        viewIds.put(R.id.shimmer_sec_link_3_shimmer, 5);
        viewIds.put(R.id.shimmer_sec_link_3, 6);
        viewIds.put(R.id.shimmer_sec_link_4_shimmer, 7);
        viewIds.put(R.id.shimmer_sec_link_4, 8);
        viewIds.put(R.id.shimmer_sec_link_5_shimmer, 9);
        // Pair n uses slot 2n-1 for the shimmer and slot 2n for the button, so pair 5 ends at slot
        // 10.
        viewIds.put(R.id.shimmer_sec_link_5, 10);
    }

    public SectionClubProductDetailTextSectionShimmerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eleven slots: the ten ids plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIds));
    }

    private SectionClubProductDetailTextSectionShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] os) {
        // Each pair is read as os[2n] then os[2n-1]; for example, link 5 uses os[10] and os[9].
        super(dataBindingComponent, view, 0, (ConstraintLayout) os[0], (Button) os[2], (ShimmerFrameLayout) os[1], (Button) os[4], (ShimmerFrameLayout) os[3], (Button) os[6], (ShimmerFrameLayout) os[5], (Button) os[8], (ShimmerFrameLayout) os[7], (Button) os[10], (ShimmerFrameLayout) os[9]);
        this.containerLayout.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, this);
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
            // Returns true right after construction, because the constructor's invalidateAll sets
            // the bit.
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
        // Always false, because the binding has no observed fields to report.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variables exist, so any id is rejected.
    return false;
  }
}
