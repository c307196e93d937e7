/*
 * Builds the product or gift card binding from an inflated view tree. mapBindings fills a 17-slot
 * array from the static id table, and the private constructor casts the slots to their view types
 * and hands them to the parent. The binding then tags the root with itself and requests a first
 * rebind. With no variables and no observed fields, the dirty flag is all of its state, and
 * executeBindings does nothing beyond clearing it.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class ShowcaseClubItemProductOrGiftCardBindingImpl extends ShowcaseClubItemProductOrGiftCardBinding {

    /**
     * Sixteen ids take slots 1 to 16. The root card is not listed; it takes slot 0, which the
     * constructor reads as itemCard.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_item_product_slider, 1);
        sViewsWithIds.put(R.id.item_product_image, 2);
        sViewsWithIds.put(R.id.item_v_guideLine, 3);
        sViewsWithIds.put(R.id.item_h_barrier, 4);
        sViewsWithIds.put(R.id.item_brand_title, 5);
        sViewsWithIds.put(R.id.item_product_title, 6);
        sViewsWithIds.put(R.id.cuts_in_offer, 7);
        sViewsWithIds.put(R.id.item_discount_textView, 8);
        sViewsWithIds.put(R.id.item_full_price_gift_card, 9);
        sViewsWithIds.put(R.id.item_discount_second_line_textView, 10);
        sViewsWithIds.put(R.id.item_full_price, 11);
        sViewsWithIds.put(R.id.item_discounted_price, 12);
        sViewsWithIds.put(R.id.item_discounted_price_centered, 13);
        sViewsWithIds.put(R.id.item_remaining_quantity_barrier, 14);
        sViewsWithIds.put(R.id.item_remaining_quantity_divider, 15);
        sViewsWithIds.put(R.id.item_remaining_quantity_textView, 16);
    }
    /**
     * Set to all ones so a binding is pending from construction; invalidateAll narrows it to 1 and
     * executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    public ShowcaseClubItemProductOrGiftCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ShowcaseClubItemProductOrGiftCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. item_discount_textView in slot 8 becomes
        // discountText, while item_discount_second_line_textView in slot 10 becomes
        // discountSecondLine. The barriers, guideline and slider still need the right casts even
        // though the parent does not keep them.
        super(bindingComponent, root, 0, (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[9], (Barrier) bindings[4],
                (ConstraintLayout) bindings[1], (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[6], (Barrier) bindings[14],
                (View) bindings[15], (TextView) bindings[16], (Guideline) bindings[3]);
        // itemCard is slot 0, the root, so this clears the root's plain tag; the binding itself
        // goes under the separate R.id.dataBinding key on the next line.
        itemCard.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the flag share this object's lock with hasPendingBindings and executeBindings,
        // so a read never overlaps a write.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
