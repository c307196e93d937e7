/*
 * Concrete binding for the footer shimmer layout. A static table gives each footer view a slot,
 * mapBindings fills an eleven-slot array from the inflated view, and the constructor casts those
 * slots into the base constructor. The binding has no variables or observed fields, so its
 * rebinding cycle only sets and clears a dirty flag.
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

public class SectionClubFooterShimmerBindingImpl extends SectionClubFooterShimmerBinding {
    /**
     * Maps footer view ids to array slots: shimmer layouts take the odd slots 1 to 9 and their
     * buttons the even slot after each, while slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(R.id.footer_link_1_shimmer, 1);
        sparseIntArray.put(R.id.footer_link_1, 2);
        sparseIntArray.put(R.id.footer_link_2_shimmer, 3);
        sparseIntArray.put(R.id.footer_link_2, 4);
        sparseIntArray.put(R.id.footer_link_3_shimmer, 5);
        sparseIntArray.put(R.id.footer_link_3, 6);
        sparseIntArray.put(R.id.footer_link_4_shimmer, 7);
        sparseIntArray.put(R.id.footer_link_4, 8);
        sparseIntArray.put(R.id.footer_link_5_shimmer, 9);
        sparseIntArray.put(R.id.footer_link_5, 10);
    }

    public SectionClubFooterShimmerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eleven slots cover the root plus the ten mapped views, and the null argument means the
        // layout has no included layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, viewIndexes));
    }

    private SectionClubFooterShimmerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // Casts follow the slot table, so link 1 is Button at index 2 and its ShimmerFrameLayout
        // at index 1, up to link 5 at indexes 10 and 9.
        super(dataBindingComponent, view, 0, (Button) objects[2], (ShimmerFrameLayout) objects[1], (Button) objects[4], (ShimmerFrameLayout) objects[3], (Button) objects[6], (ShimmerFrameLayout) objects[5], (Button) objects[8], (ShimmerFrameLayout) objects[7], (Button) objects[10], (ShimmerFrameLayout) objects[9], (ConstraintLayout) objects[0]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        // Registering the binding under R.id.dataBinding lets data binding find it again from the
        // root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flag that invalidateAll set.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 before invalidateAll
            // replaces it with 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Zero observed fields were passed to the base constructor, so no field change ever
        // triggers a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every variable id is rejected by returning false.
    return false;
  }
}
