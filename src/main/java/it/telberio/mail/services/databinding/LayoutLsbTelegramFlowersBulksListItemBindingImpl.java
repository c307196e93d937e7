/*
 * Binds a flower bulk list item whose root frame layout wraps a container with an image, a title
 * and a price. The views are mapped by ID into a five-slot array and passed to the parent, and the
 * root is kept in mboundView0. The binding then registers itself on the root and schedules a
 * rebind, which only clears its dirty flag.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutLsbTelegramFlowersBulksListItemBindingImpl extends LayoutLsbTelegramFlowersBulksListItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title is mapped to slot 3 and the price to slot 4, which is the reverse of the
        // parent's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsb_telegram_flower_bulk_container, 1);
        sViewsWithIds.put(R.id.lsb_telegram_flower_bulk_imageView, 2);
        sViewsWithIds.put(R.id.lsb_telegram_flower_bulk_title_textView, 3);
        sViewsWithIds.put(R.id.lsb_telegram_flower_bulk_price_textView, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutLsbTelegramFlowersBulksListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutLsbTelegramFlowersBulksListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed before slot 3 so that bulkPriceTextView gets the price view and
        // bulkTitleTextView gets the title. Swapping them would put each text view in the other's
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from the root view.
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
