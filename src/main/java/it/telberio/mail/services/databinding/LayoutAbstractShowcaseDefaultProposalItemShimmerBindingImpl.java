/*
 * Binds the shimmer placeholder layout: the root ConstraintLayout sits in slot 0 and seven shimmer
 * containers, found by id, fill slots 1 to 7. The binding observes nothing and has no variables,
 * so executeBindings only clears the dirty flag that construction and invalidateAll set.
 * hasPendingBindings reports whether that flag is still nonzero.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalItemShimmerBindingImpl extends LayoutAbstractShowcaseDefaultProposalItemShimmerBinding {

    /**
     * Container n maps to slot n, for n from 1 to 7, which gives eight slots together with the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The value -1 reads as pending until the first executeBindings; invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();

        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.abstract_showcase_proposal_container_shimmer_1, 1);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_2, 2);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_3, 3);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_4, 4);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_5, 5);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_6, 6);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_container_shimmer_7, 7);
    }

    public LayoutAbstractShowcaseDefaultProposalItemShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and shared by all constructor arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (IncludedLayouts) null, LayoutAbstractShowcaseDefaultProposalItemShimmerBindingImpl.sViewsWithIds));
    }

    private LayoutAbstractShowcaseDefaultProposalItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 7 go to the base constructor in id order. Slot 0 is the root, so the next
        // line only clears its tag, and the binding itself is stored on root under
        // R.id.dataBinding.
        super(bindingComponent, root, 0, (ShimmerFrameLayout) bindings[1], (ShimmerFrameLayout) bindings[2], (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[4], (ShimmerFrameLayout) bindings[5], (ShimmerFrameLayout) bindings[6], (ShimmerFrameLayout) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        // With a local field count of 0, no field is registered, so no change report can reach
        // this method.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
