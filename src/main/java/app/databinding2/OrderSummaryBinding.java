/*
 * Binds an order summary laid out in a root LinearLayout, with text views for counts and amounts,
 * separators, a RecyclerView, a proceed MaterialButton and a CustomPriceTextView. The constructor
 * maps 22 slots, then passes ten of them to CartSummaryBinding by position. Like the other
 * bindings here it has no variables, so a rebind only resets mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import it.telberio.mail.services.R;
import it.telberio.mail.services.utils.widget.CustomPriceTextView;

public final class OrderSummaryBinding extends CartSummaryBinding {
    /**
     * Slot numbers are indexes into the mapped array; the constructor can reach only ids listed in
     * this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.notEmptyCartConstraintLayout, 1);
        sparseIntArray.put(R.id.articles_numbers_label, 2);
        sparseIntArray.put(R.id.articles_numbers, 3);
        sparseIntArray.put(R.id.order_summary_container_one, 4);
        sparseIntArray.put(R.id.separator, 5);
        sparseIntArray.put(R.id.price_guideline, 6);
        sparseIntArray.put(R.id.before_price, 7);
        sparseIntArray.put(R.id.text_amount_before, 8);
        sparseIntArray.put(R.id.discount_price, 9);
        sparseIntArray.put(R.id.text_amount_discount, 10);
        sparseIntArray.put(R.id.text_amount_order_import, 11);
        sparseIntArray.put(R.id.order_summary_container_two, 12);
        sparseIntArray.put(R.id.send_cost, 13);
        sparseIntArray.put(R.id.text_amount_send_cost, 14);
        sparseIntArray.put(R.id.total_sec, 15);
        sparseIntArray.put(R.id.total_cost, 16);
        sparseIntArray.put(R.id.text_total_cost, 17);
        sparseIntArray.put(R.id.separator_4, 18);
        sparseIntArray.put(R.id.summary_text, 19);
        sparseIntArray.put(R.id.clubCartRecycler, 20);
        sparseIntArray.put(R.id.btnProceed, 21);
    }

    /**
     * 22 = the root at slot 0 plus the 21 ids above.
     */
    public OrderSummaryBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private OrderSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor, not the slot numbers. For example, slot 3
        // (articles_numbers) is a TextView, slot 21 (btnProceed) a MaterialButton, slot 20
        // (clubCartRecycler) a RecyclerView and slot 17 (text_total_cost) a CustomPriceTextView. A
        // changed view type in the layout breaks the matching cast.
        super(bindingComponent, root, (TextView) bindings[3], (MaterialButton) bindings[21], (RecyclerView) bindings[20], (View) bindings[5], (View) bindings[18], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[14], (CustomPriceTextView) bindings[17]);
        this.mDirtyFlags = -1L;
        // The root here is a LinearLayout; it is cast only to clear its tag and is not kept in a
        // field.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        // Lets the library look up this binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // the flag at 1.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever acted on.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
