/*
 * Binds a cart item layout: a product card with an image, brand and product titles, an option
 * value, minus, plus and remove buttons, a quantity value, prices and shipping costs. The
 * constructor maps nineteen slots and passes fourteen views to PriceCardBinding in that class's
 * argument order. It then clears the root's tag and marks the binding dirty. There are no
 * variables or observed fields, so executeBindings only clears the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class ProductCartItemBinding extends PriceCardBinding {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        // Ids map to slots 1 through 18; slot 0 is the root LinearLayout, giving the 19 slots
        // requested from mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item_decoration, 1);
        viewIds.put(R.id.item_product_card, 2);
        viewIds.put(R.id.product_detail_product_detail_product_slider, 3);
        viewIds.put(R.id.cart_image_list, 4);
        viewIds.put(R.id.product_detail_brand_title, 5);
        viewIds.put(R.id.product_detail_product_title, 6);
        viewIds.put(R.id.item_option_value, 7);
        viewIds.put(R.id.btnMinus, 8);
        viewIds.put(R.id.plus_minus_value, 9);
        viewIds.put(R.id.btnPlus, 10);
        viewIds.put(R.id.btn_remove, 11);
        viewIds.put(R.id.product_detail_divider, 12);
        viewIds.put(R.id.prices_container, 13);
        viewIds.put(R.id.before_price, 14);
        viewIds.put(R.id.text_amount_before, 15);
        viewIds.put(R.id.linearLayout2, 16);
        viewIds.put(R.id.shipping_costs, 17);
        viewIds.put(R.id.shipping_costs_price, 18);
    }

    public ProductCartItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, viewIds));
    }

    private ProductCartItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order and argument order differ: for example, slot 14, before_price, is the first
        // argument, and slot 15, the CustomPriceTextView, is the last.
        super(bindingComponent, view, (TextView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[10],
                (Button) bindings[11], (ImageView) bindings[4], (View) bindings[1], (TextView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[5], (View) bindings[12], (TextView) bindings[6],
                (TextView) bindings[17], (TextView) bindings[18], (CustomPriceTextView) bindings[15]);
        CardView cardView = (CardView) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[16];
        LinearLayout linearLayout2 = (LinearLayout) bindings[13];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
        LinearLayout linearLayout3 = (LinearLayout) bindings[0];
        linearLayout3.setTag(null);

        // Stores this binding on the root so the library can look it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough, since there are no local fields whose changes need
            // their own bits.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id falls to the default and returns false, so no change marks the
        // binding dirty.
        switch (localFieldId) {
            default :
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
