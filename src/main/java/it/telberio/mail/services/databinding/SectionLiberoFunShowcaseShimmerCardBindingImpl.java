/*
 * Concrete binding for the shimmer card layout, which has no variables and no bound expressions.
 * The constructor finds eleven views, hands ten to the base constructor and marks the binding
 * dirty. executeBindings only clears that flag, so a rebind changes no view. hasPendingBindings
 * stays true from construction until the first executeBindings.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class SectionLiberoFunShowcaseShimmerCardBindingImpl extends SectionLiberoFunShowcaseShimmerCardBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 10; slot 0 is the root LinearLayout, which is not listed here and
        // whose tag the constructor clears.
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.first_proposal_layout, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_title_shimmer, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_subtitle_shimmer, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_price_shimmer, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.first_proposal_layout_2, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer_2, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_title_shimmer_2, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_subtitle_shimmer_2, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_price_shimmer_2, 10);
    }

    public long dirtyFlags = -1L;

    public SectionLiberoFunShowcaseShimmerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SectionLiberoFunShowcaseShimmerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slot 5 (left_box_price_shimmer) comes
        // third, after the two proposal layouts in slots 1 and 6.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used; it means the single empty bind is still due.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every change report
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, the pass just clears the flags so hasPendingBindings turns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; the class has no setters to forward to.
    return false;
  }
}
