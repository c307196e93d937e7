/*
 * Binds a ticket card. The CardView is the root in slot 0, and mapBindings fills slots 1 to 9 from
 * the ids below. The constructor passes six of these views to the superclass: brand title,
 * discounted price, full price, card, image and ticket title. It then stores the binding on the
 * root. No variables exist, so setVariable returns false and executeBindings only clears the
 * pending flag.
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

public final class TicketItemBinding extends CardItemBinding2 {

    /**
     * Id-to-slot table for mapBindings. Nine entries plus the root give the count of 10.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.item_item_ticket_slider, 1);
        viewIds.put(R.id.item_ticket_image, 2);
        viewIds.put(R.id.item_v_guideLine, 3);
        viewIds.put(R.id.item_h_barrier, 4);
        viewIds.put(R.id.title_subtitle, 5);
        viewIds.put(R.id.item_brand_title, 6);
        viewIds.put(R.id.item_ticket_title, 7);
        viewIds.put(R.id.item_full_price_ticket, 8);
        viewIds.put(R.id.item_discounted_price, 9);
    }

    public TicketItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    private TicketItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order follows the superclass parameters. Example: slot 9, the discounted price, comes
        // before slot 8, the full price, and the root card is fourth.
        super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8], (CardView) bindings[0], (ImageView) bindings[2], (TextView) bindings[7]);
        this.dirtyFlags = -1;
        // The card here is the root from slot 0, so clearing its tag clears the root's tag.
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts with a pending rebind. hasPendingBindings stays true until the scheduled
        // executeBindings sets the flag to 0.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returning false means no observed change here ever schedules a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
