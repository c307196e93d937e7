/*
 * Maps the order-details layout: four label views and five value views, placed into ten slots,
 * with the value views handed to the superclass. No variable or observable is bound, so the dirty
 * mask only records whether the first full pass has run. executeBindings just clears that mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class OrderDetailsBinding2 extends InfoTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Only bit 1, set by invalidateAll, is used; the -1 start lasts until the constructor runs.
     */
    public long dirtyFlags = -1;

    public OrderDetailsBinding2(View view, DataBindingComponent dataBindingComponent) {
        // Ten slots, no includes; the id table places every child view.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, viewIds));
    }

    private OrderDetailsBinding2(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass receives slots 4, 9, 2, 8 and 6, which viewIds assigns to data_value,
        // details, id_order_value, status_value and total_value. The labels in slots 1, 3, 5 and 7
        // are read here too.
        super(dataBindingComponent, view, (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
        TextView dataLabel = (TextView) bindings[3];
        TextView orderIdLabel = (TextView) bindings[1];
        TextView statusLabel = (TextView) bindings[7];
        TextView totalLabel = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from its root view, whose binding tag
        // was cleared just above.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidate only sets bit 1, since there is nothing else to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to write; clearing the mask makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 9 are assigned by view id; slot 0 is the tagged root.
        viewIds.put(R.id.order_id, 1);
        viewIds.put(R.id.id_order_value, 2);
        viewIds.put(R.id.data, 3);
        viewIds.put(R.id.data_value, 4);
        viewIds.put(R.id.total, 5);
        viewIds.put(R.id.total_value, 6);
        viewIds.put(R.id.status, 7);
        viewIds.put(R.id.status_value, 8);
        viewIds.put(R.id.details, 9);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
