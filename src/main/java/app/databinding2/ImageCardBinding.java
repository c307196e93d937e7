/*
 * Binds a card that holds one image. The constructor maps the root CardView and the image view,
 * passes both to the base class and registers itself on the root view. There are no variables or
 * observable fields, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import it.telberio.mail.services.R;

public final class ImageCardBinding extends ImageCardBindingBase {
    /**
     * Puts the view with R.id.image at slot 1 of the array that mapBindings returns; slot 0 holds
     * the root card.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * 1 means a rebind is pending and 0 means bound.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image, 1);
    }

    /**
     * A size of 2 covers the root at slot 0 plus the one id entry.
     */
    public ImageCardBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (CardView) bindings[0]);
        // -1 marks every bit dirty until invalidateAll replaces the value with 1.
        this.mDirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        // Lets the library find this binding again from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is rejected with false.
    return false;
  }
}
