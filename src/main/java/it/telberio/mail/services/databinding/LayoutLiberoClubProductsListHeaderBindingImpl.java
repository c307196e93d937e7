/*
 * Builds the header binding from an inflated layout. It finds the header's views by ID in one
 * pass, hands them to the parent constructor and marks itself dirty so that a rebind is scheduled.
 * The layout declares no variables or observed fields, so a rebind only clears the dirty flag.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubProductsListHeaderBindingImpl extends LayoutLiberoClubProductsListHeaderBinding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is the root
     * layout, so the IDs take slots 1 to 6 and the array needs 7 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_prods_list_header_items_count_textView, 1);
        sViewsWithIds.put(R.id.club_prods_list_header_filter_icon_image, 2);
        sViewsWithIds.put(R.id.club_prods_list_header_h_divider, 3);
        sViewsWithIds.put(R.id.sort_by_label, 4);
        sViewsWithIds.put(R.id.sort_by_view, 5);
        sViewsWithIds.put(R.id.edit_product_order_by, 6);
    }

    public LayoutLiberoClubProductsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutLiberoClubProductsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by their slot in the ID map, not by the parent's parameter order. For
        // example, the item count view is in slot 1 but is the third argument, and the filter icon
        // in slot 2 is the first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data binding ID key, so the binding can
        // be retrieved from that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
