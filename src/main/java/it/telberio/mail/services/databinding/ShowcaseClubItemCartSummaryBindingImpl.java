/*
 * Turns an inflated cart summary layout into its binding. A static id table tells mapBindings
 * where to put sixteen named views in a 17-slot array, the private constructor casts each slot to
 * its view type and passes it to the parent, and the root is then tagged with this binding. There
 * are no variables or observed fields, so the dirty flag is the only state: invalidateAll sets it
 * and executeBindings clears it, both under the object's lock.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.virgiliomailapp.R;

public class ShowcaseClubItemCartSummaryBindingImpl extends ShowcaseClubItemCartSummaryBinding {

    /**
     * Slot numbers follow layout order; for example, before_price goes to slot 14, which the
     * constructor then passes as beforePrice.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_decoration, 1);
        sViewsWithIds.put(R.id.item_product_card, 2);
        sViewsWithIds.put(R.id.product_detail_product_detail_product_slider, 3);
        sViewsWithIds.put(R.id.cart_image_list, 4);
        sViewsWithIds.put(R.id.product_detail_brand_title, 5);
        sViewsWithIds.put(R.id.product_detail_product_title, 6);
        sViewsWithIds.put(R.id.item_option_value, 7);
        sViewsWithIds.put(R.id.btnMinus, 8);
        sViewsWithIds.put(R.id.plus_minus_value, 9);
        sViewsWithIds.put(R.id.btnPlus, 10);
        sViewsWithIds.put(R.id.btn_remove, 11);
        sViewsWithIds.put(R.id.product_detail_divider, 12);
        sViewsWithIds.put(R.id.prices_container, 13);
        sViewsWithIds.put(R.id.before_price, 14);
        sViewsWithIds.put(R.id.text_amount_before, 15);
        sViewsWithIds.put(R.id.shipping_costs, 16);
    }
    /**
     * -1 sets every bit, so hasPendingBindings returns true from construction until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ShowcaseClubItemCartSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ShowcaseClubItemCartSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: text_amount_before
        // sits in slot 15 and shipping_costs in slot 16, yet shipping costs is passed first. A
        // wrong index either fails the cast at run time or wires a field to another view of the
        // same type without any error.
        super(bindingComponent, root, 0, (TextView) bindings[14], (ImageView) bindings[8], (ImageView) bindings[10], (Button) bindings[11],
                (ImageView) bindings[4], (View) bindings[1], (TextView) bindings[7], (CardView) bindings[2], (TextView) bindings[9],
                (LinearLayout) bindings[13], (TextView) bindings[5], (View) bindings[12], (ConstraintLayout) bindings[3], (TextView) bindings[6],
                (TextView) bindings[16], (TextView) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under the R.id.dataBinding key, separate from the plain tag cleared just above,
        // so code holding only the view can look the binding up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
