/*
 * Concrete binding for the list item placeholder, with no variables or bound expressions. The
 * constructor finds thirteen views, casts twelve into the base constructor, clears the root
 * CardView's tag, records itself on the root and schedules one bind. That bind only resets
 * dirtyFlags, so afterwards hasPendingBindings reports false and later rebinds change nothing.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class SectionRalbeTroListItemShimmerBindingImpl extends SectionRalbeTroListItemShimmerBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 12 in pairs, each shimmer layout just before its button, with the
        // two guidelines last; slot 0 is the root CardView. The resource ids carry a different
        // prefix from the base parameter names, so matching is by slot, not by name.
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_libero_pay_card_icon_shimmer_layout, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.img_libero_pay_card_icon_shimmer, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_libero_pay_card_title_shimmer_layout, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_libero_pay_card_title_shimmer, 4);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_libero_pay_card_subtitle_shimmer_layout, 5);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_libero_pay_card_subtitle_shimmer, 6);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_libero_pay_card_shimmer_layout, 7);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.btn_libero_pay_card_shimmer, 8);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_libero_pay_card_show_more_shimmer_layout, 9);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.txt_libero_pay_card_show_more_shimmer, 10);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_guideline, 11);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.right_guideline, 12);
    }

    public long dirtyFlags = -1L;

    public SectionRalbeTroListItemShimmerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve views mapped by id, so the highest slot used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SectionRalbeTroListItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order; for example,
        // btnRalbeTroCardShimmer is bindings[8] and its layout is bindings[7]. A mismatched cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Registers this binding on the root before invalidateAll asks for the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone records the pending empty bind.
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
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the two from interleaving on the
            // flag.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; there is no variable to set.
    return false;
  }
}
