/*
 * Maps a shimmer placeholder card for three order rows into fourteen slots under a constraint
 * layout. Each row has a button and a value button, each wrapped in its own ShimmerFrameLayout. No
 * variable or observable is bound, so the dirty mask only records the initial full pass.
 * executeBindings just clears that mask.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.mail.services.R;

public final class OrdersShimmerBinding extends ShimmerCardBase {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Only bit 1, set by invalidateAll, is used.
     */
    public long dirtyFlags = -1;

    public OrdersShimmerBinding(View view, DataBindingComponent dataBindingComponent) {
        // Fourteen slots, no includes; all views except the root are placed by id.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, viewIds));
    }

    private OrdersShimmerBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The superclass gets only the component and the root view.
        super(dataBindingComponent, view);
        // Slots pair each shimmer wrapper with the button inside it, 2 with 3, 4 with 5, and so on
        // up to 12 with 13; slot 1 is the shimmer layout.
        Button orders1Button = (Button) bindings[3];
        ShimmerFrameLayout orders1Shimmer = (ShimmerFrameLayout) bindings[2];
        Button orders1ValueButton = (Button) bindings[5];
        ShimmerFrameLayout orders1ValueShimmer = (ShimmerFrameLayout) bindings[4];
        Button orders2Button = (Button) bindings[7];
        ShimmerFrameLayout orders2Shimmer = (ShimmerFrameLayout) bindings[6];
        Button orders2ValueButton = (Button) bindings[9];
        ShimmerFrameLayout orders2ValueShimmer = (ShimmerFrameLayout) bindings[8];
        Button orders3Button = (Button) bindings[11];
        ShimmerFrameLayout orders3Shimmer = (ShimmerFrameLayout) bindings[10];
        Button orders3ValueButton = (Button) bindings[13];
        ShimmerFrameLayout orders3ValueShimmer = (ShimmerFrameLayout) bindings[12];
        ConstraintLayout shimmerLayout = (ConstraintLayout) bindings[1];
        ((CardView) bindings[0]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root card, whose binding tag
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
            // A full invalidate only sets bit 1.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change reports are always refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the mask is all a rebind does here.
            this.dirtyFlags = 0;
        }
    }

    static {
        // Slots 1 to 13 are assigned by view id; slot 0 is the tagged root card.
        viewIds.put(R.id.my_orders_shimmer_layout, 1);
        viewIds.put(R.id.my_orders_1_shimmer, 2);
        viewIds.put(R.id.my_orders_1, 3);
        viewIds.put(R.id.my_orders_1_value_shimmer, 4);
        viewIds.put(R.id.my_orders_1_value, 5);
        viewIds.put(R.id.my_orders_2_shimmer, 6);
        viewIds.put(R.id.my_orders_2, 7);
        viewIds.put(R.id.my_orders_2_value_shimmer, 8);
        viewIds.put(R.id.my_orders_2_value, 9);
        viewIds.put(R.id.my_orders_3_shimmer, 10);
        viewIds.put(R.id.my_orders_3, 11);
        viewIds.put(R.id.my_orders_3_value_shimmer, 12);
        viewIds.put(R.id.my_orders_3_value, 13);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
