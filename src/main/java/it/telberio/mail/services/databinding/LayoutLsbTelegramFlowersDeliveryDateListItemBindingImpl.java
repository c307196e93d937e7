/*
 * Binds a delivery date list item whose root frame layout wraps a container and three date text
 * views. The views are found by ID and given to the parent in slot order, and the root is kept in
 * mboundView0. Once the binding is stored on the root, invalidateAll marks it dirty and requests a
 * rebind. executeBindings then just clears the flag.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutLsbTelegramFlowersDeliveryDateListItemBindingImpl extends LayoutLsbTelegramFlowersDeliveryDateListItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container is slot 1, day name slot 2, day number slot 3 and month name slot 4.
        // Adding the root at slot 0 gives an array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsb_telegram_flower_delivery_date_container, 1);
        sViewsWithIds.put(R.id.lsb_telegram_flower_delivery_date_day_name_textView, 2);
        sViewsWithIds.put(R.id.lsb_telegram_flower_delivery_date_day_number_textView, 3);
        sViewsWithIds.put(R.id.lsb_telegram_flower_delivery_date_month_name_textView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutLsbTelegramFlowersDeliveryDateListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutLsbTelegramFlowersDeliveryDateListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping has found it.
        this.mboundView0.setTag(null);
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
            // Returns true from construction until executeBindings runs, since invalidateAll
            // leaves the flag at 1.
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
