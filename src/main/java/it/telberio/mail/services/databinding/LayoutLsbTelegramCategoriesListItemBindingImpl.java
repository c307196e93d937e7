/*
 * Binds a category list item whose root is a frame layout wrapping a container with an image and a
 * text view. The three inner views are mapped by ID and handed to the parent, and the root is kept
 * in mboundView0. Construction ends with invalidateAll, so the first rebind is scheduled straight
 * away.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutLsbTelegramCategoriesListItemBindingImpl extends LayoutLsbTelegramCategoriesListItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The container, image and text view take slots 1 to 3. With the root in slot 0, the array
        // size is 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lsb_telegram_category_container, 1);
        sViewsWithIds.put(R.id.lsb_telegram_category_imageView, 2);
        sViewsWithIds.put(R.id.lsb_telegram_category_textView, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public LayoutLsbTelegramCategoriesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutLsbTelegramCategoriesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The parent has no field for the root frame layout, so it is kept here, and its tag is
        // cleared once mapping is done.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, this only resets the dirty flag.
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
