/*
 * Binds a ConstraintLayout of five shimmer link placeholders, each a shimmer wrapper and its inner
 * link view, found by id at slots 1 to 10. Only the root layout at slot 0 reaches
 * ConstraintBinding, and rebinding just clears the dirty flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import it.telberio.mail.services.R;

public final class ShimmerLinksBindingImpl extends ConstraintBinding {

    /**
     * Pairs are listed wrapper first, then link, so link n sits at slot 2n and its wrapper at
     * 2n-1; link 3, for example, is at slot 6 with its wrapper at slot 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_sec_link_1_shimmer, 1);
        sViewsWithIds.put(R.id.shimmer_sec_link_1, 2);
        sViewsWithIds.put(R.id.shimmer_sec_link_2_shimmer, 3);
        sViewsWithIds.put(R.id.shimmer_sec_link_2, 4);
        sViewsWithIds.put(R.id.shimmer_sec_link_3_shimmer, 5);
        sViewsWithIds.put(R.id.shimmer_sec_link_3, 6);
        sViewsWithIds.put(R.id.shimmer_sec_link_4_shimmer, 7);
        sViewsWithIds.put(R.id.shimmer_sec_link_4, 8);
        sViewsWithIds.put(R.id.shimmer_sec_link_5_shimmer, 9);
        sViewsWithIds.put(R.id.shimmer_sec_link_5, 10);
    }

    public long mDirtyFlags = -1L;

    public ShimmerLinksBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ShimmerLinksBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // ConstraintBinding takes its arguments as root view, root layout, then component; the
        // layout at slot 0 is passed here, and its tag is cleared on the next line.
        super(root, (ConstraintLayout) bindings[0], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * With no variables and no observed fields there is nothing to apply; clearing the flags makes
     * hasPendingBindings return false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
