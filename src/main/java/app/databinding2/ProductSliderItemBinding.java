/*
 * Binds a card view root that holds an image view, nine text views and one plain view, all found
 * by id and handed to the superclass. The constructor maps seventeen slots, passes twelve of them
 * on and clears the card's tag. With nothing observed and no includes, the only dirty state is the
 * full-rebind bit 0x1, which executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ProductSliderItemBinding extends AbstractProductSliderItemBinding {
 
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 1 to 16. Slots 1, 3, 4, 7 and 14 are mapped but not passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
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
 

    public long mDirtyFlags = -1L;

    public ProductSliderItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ProductSliderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. Slot 5 comes
        // first and the card at slot 0 is eighth, so reordering them would hand views to the wrong
        // fields.
        super(bindingComponent, root,
            (TextView) bindings[5],
            (TextView) bindings[10],
            (TextView) bindings[8],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (TextView) bindings[11],
            (TextView) bindings[9],
            (CardView) bindings[0],
            (ImageView) bindings[2],
            (TextView) bindings[6],
            (View) bindings[15],
            (TextView) bindings[16]);
        this.itemMainCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change callback returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so no variable can be set this way.
    return false;
  }
}
