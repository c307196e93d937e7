/*
 * Concrete binding for the shimmer images layout, with no variables or bound expressions. The
 * constructor locates seven views, passes six to the base and schedules one bind, and that bind
 * only clears the dirty flag.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class SectionLiberoFunShowcaseShimmerImagesBindingImpl extends SectionLiberoFunShowcaseShimmerImagesBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 6; slot 0 is the root ConstraintLayout, whose tag the constructor
        // clears instead.
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.linearLayout, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer_2, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer_3, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.fake_text, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.fake_text_2, 6);
    }

    public long dirtyFlags = -1L;

    public SectionLiberoFunShowcaseShimmerImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SectionLiberoFunShowcaseShimmerImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, so the two fake text shimmers in slots 5 and 6
        // come first and the LinearLayout in slot 1 comes last.
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs last so the first bind is requested only after every view is cast and tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone tracks the pending empty bind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to update; clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
