/*
 * Concrete binding for a product card whose layout binds no expressions. The constructor maps nine
 * views into PriceItemBinding's fields, and the dirty mask only records that a first pass is owed.
 * executeBindings clears that mask and touches no view, so afterwards hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class ProductCardBinding extends PriceItemBinding {

    public static final SparseIntArray viewIndexes;
    static {
        // Slots 1 to 8 are located by view id, and slot 0 is the root card; there are no included
        // layouts, so mapBindings gets null for them.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.brand_slider, 1);
        viewIndexes.put(R.id.color_03_frame, 2);
        viewIndexes.put(R.id.brand_image, 3);
        viewIndexes.put(R.id.brand_title, 4);
        viewIndexes.put(R.id.product_title, 5);
        viewIndexes.put(R.id.complete_price, 6);
        viewIndexes.put(R.id.offered_price, 7);
        viewIndexes.put(R.id.discount_percentage, 8);
    }

    public long dirtyFlags = -1;


    public ProductCardBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIndexes));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order: 3, 1, 4, 2, 6, 8,
        // 7, 5.
        super(bindingComponent, view, (ImageView) bindings[3], (LinearLayout) bindings[1],
            (TextView) bindings[4], (FrameLayout) bindings[2], (TextView) bindings[6],
            (TextView) bindings[8], (CustomPriceTextView) bindings[7], (TextView) bindings[5]);
        androidx.cardview.widget.CardView card = (androidx.cardview.widget.CardView) bindings[0];
        card.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (ProductCardBinding.this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (ProductCardBinding.this) {
            // Bit 0x1 is the only flag this class sets.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No fields are observed, so no change notification ever schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (ProductCardBinding.this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
