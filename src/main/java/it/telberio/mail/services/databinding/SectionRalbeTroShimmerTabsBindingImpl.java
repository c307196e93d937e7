/*
 * Concrete binding for the tab placeholder, with no variables or bound expressions. Slot 0 is the
 * CardView root, kept as tabsCard, and slots 1 to 4 are the shimmer frames found by id. After
 * construction one bind is pending, and it only clears dirtyFlags.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class SectionRalbeTroShimmerTabsBindingImpl extends SectionRalbeTroShimmerTabsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer_2, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer_3, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.left_box_upper_title_shimmer_4, 4);
    }

    public long dirtyFlags = -1L;

    public SectionRalbeTroShimmerTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the card plus four shimmer frames mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SectionRalbeTroShimmerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[0]
                );
        // The card's tag is cleared through the base field, since the card is the only view this
        // type stores.
        this.tabsCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the tag work, so the first pass sees a fully set-up binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit, 0x1, stands for the single empty bind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
