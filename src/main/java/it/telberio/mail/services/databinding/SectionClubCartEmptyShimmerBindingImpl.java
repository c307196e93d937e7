/*
 * Concrete binding for the empty-cart shimmer placeholder. mapBindings fills a five-slot array,
 * where slot 0 is the root constraint layout and slots 1 to 4 come from the static id table. The
 * constructor passes these slots up. The remaining methods only manage a dirty flag, because there
 * are no variables to bind.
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

public class SectionClubCartEmptyShimmerBindingImpl extends SectionClubCartEmptyShimmerBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The shimmer frames sit in slots 1, 3 and 4, and the button is in slot 2. The constructor
        // passes slot 2 before slot 1 to match the superclass parameter order.
        sparseIntArray.put(R.id.footer_link_1_shimmer, 1);
        sViewsWithIds.put(R.id.footer_link_1, 2);
        sViewsWithIds.put(R.id.imageView3Shimmer, 3);
        sViewsWithIds.put(R.id.text_2_shimmer, 4);
    }

    public SectionClubCartEmptyShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private SectionClubCartEmptyShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (Button) bindings[2], (ShimmerFrameLayout) bindings[1], (ShimmerFrameLayout) bindings[3], (ShimmerFrameLayout) bindings[4]);
        this.mDirtyFlags = -1L;
        // rootLayout is slot 0, which is the inflated root itself. This call clears the root's
        // plain tag, and the binding is then stored under a separate key.
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The rebind request leads to executeBindings, which only resets the flag to zero.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
