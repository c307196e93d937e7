/*
 * Binds the popup selection layout, whose root is a linear layout holding one recycler view.
 * Construction maps the views, stores this binding on the root and requests a first rebind.
 * Because nothing is bound, a rebind only resets the dirty flag to zero.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutLiberoClubProductsListPopupSelectionBindingImpl extends LayoutLiberoClubProductsListPopupSelectionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler view has an ID entry, at slot 1. Slot 0 is the root, so mapBindings is
        // asked for an array of 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.club_prods_list_popup_recyclerView, 1);
    }

    public LayoutLiberoClubProductsListPopupSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutLiberoClubProductsListPopupSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so executing bindings only records that nothing is pending.
        // After this, hasPendingBindings returns false until the next invalidateAll.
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
