/*
 * Builds the recipient row binding from an inflated tree rooted at a ConstraintLayout. mapBindings
 * fills 5 slots, with slot 0 as the root and slots 1 to 4 placed by view id. The private
 * constructor hands those slots to the base class in its own order (address, delete icon, divider,
 * name), so the indexes there must match sViewsWithIds. Dirty tracking is a single bit that
 * executeBindings clears without touching any view.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import it.telberio.virgiliomailapp.R;

public class LayoutTelegramRecipientListItemBindingImpl extends LayoutTelegramRecipientListItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.telegram_recipient_name_textView, 1);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.telegram_recipient_address_textView, 2);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.telegram_recipient_delete_imageView, 3);
        sViewsWithIds.put(it.telberio.virgiliomailapp.R.id.telegram_recipient_divider, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public LayoutTelegramRecipientListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutTelegramRecipientListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root so it can be looked up later from the row view alone.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
