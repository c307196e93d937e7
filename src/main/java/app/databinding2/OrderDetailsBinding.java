/*
 * Binds an order details layout: status, date and address rows with their values and dividers, a
 * RecyclerView, shipping cost and total rows, and a footer. The constructor maps seventeen slots,
 * hands ten of them to ListBinding2 and then marks the binding dirty. With no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.mail.services.R;

public final class OrderDetailsBinding extends ListBinding2 {

    public static final SparseIntArray viewIds;

    public long mDirtyFlags = -1L;

    static {
        // Each id gets a fixed slot from 1 to 16. Slot 0 is the root ConstraintLayout, giving 17
        // slots in all, the count given to mapBindings below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.guideline, 1);
        viewIds.put(R.id.order_state, 2);
        viewIds.put(R.id.order_state_value, 3);
        viewIds.put(R.id.divider, 4);
        viewIds.put(R.id.order_date, 5);
        viewIds.put(R.id.order_date_value, 6);
        viewIds.put(R.id.divider2, 7);
        viewIds.put(R.id.order_address, 8);
        viewIds.put(R.id.order_address_value, 9);
        viewIds.put(R.id.divider3, 10);
        viewIds.put(R.id.recycler_view, 11);
        viewIds.put(R.id.shipping_cost, 12);
        viewIds.put(R.id.shipping_cost_value, 13);
        viewIds.put(R.id.footer, 14);
        viewIds.put(R.id.total, 15);
        viewIds.put(R.id.total_value, 16);
    }

    public OrderDetailsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIds));
    }

    private OrderDetailsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the order the superclass constructor expects, not slot order; for
        // example, the RecyclerView comes from slot 11 and the root from slot 0.
        super(bindingComponent, view, (View) bindings[4], (View) bindings[7], (View) bindings[10],
                (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[3],
                (RecyclerView) bindings[11], (ConstraintLayout) bindings[0], (TextView) bindings[13],
                (TextView) bindings[16]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[14];
        Guideline guideline = (Guideline) bindings[1];
        TextView textView = (TextView) bindings[8];
        TextView textView3 = (TextView) bindings[5];
        TextView textView5 = (TextView) bindings[2];
        TextView textView7 = (TextView) bindings[12];
        TextView textView9 = (TextView) bindings[15];
        // Clears the mapping tag that mapBindings left on orderTotalContainer.
        this.orderTotalContainer.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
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
            // 1 is the only flag bit this binding uses, as there are no local fields to track.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
