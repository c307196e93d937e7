/*
 * Binds a footer for a list of club products. mapBindings returns three slots, and only the
 * MaterialCardView in slot 1 is passed to the superclass. The root LinearLayout in slot 0 has its
 * tag cleared, and the root view then stores this binding. Nothing in the layout is observed, so
 * the binding's only state is a pending flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.telberio.mail.services.R;

public final class ClubProductsFooterBinding extends MaterialCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(R.id.club_prods_list_footer_more_items_textView, 1);
        // Slot 2 is found by mapBindings, but the constructor does not pass it to the superclass.
        viewIds.put(R.id.order_id, 2);
    }

    public ClubProductsFooterBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ClubProductsFooterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1]);
        // Overwritten with 1 by the invalidateAll call at the end of the constructor.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Schedules executeBindings. Here that call only resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
