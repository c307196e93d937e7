/*
 * Binds an account thumbnail row whose views are found by mapBindings into a 6-slot array, with
 * slot 0 as the root and ids 1 to 5 placed by VIEW_ID_MAP. No variables or observed fields exist,
 * so a binding pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ConstraintLayoutCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

@SuppressWarnings("ALL")
public final class AccountThumbnailBinding extends AccountThumbnailBaseBinding {
    /**
     * The id-to-slot map is filled in the static block; slot 1 is mapped but not passed to the
     * superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public AccountThumbnailBinding(View root, DataBindingComponent bindingComponent) {
        // Uses no include table (null), because this layout has no includes.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 6, null, VIEW_ID_MAP));
    }

    private AccountThumbnailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast throws ClassCastException if the inflated view has a different class.
        super(bindingComponent,
                root,
                (ConstraintLayoutCustomColor) bindings[0],
                (TextView) bindings[5],
                (ShapeableImageView) bindings[2],
                (TextViewCustomColor) bindings[4],
                (TextView) bindings[3]);
        this.t.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first binding pass.
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.saved_account_thumbnail, 1);
        VIEW_ID_MAP.put(R.id.img_thumbnail, 2);
        VIEW_ID_MAP.put(R.id.text_thumbnail, 3);
        VIEW_ID_MAP.put(R.id.name, 4);
        VIEW_ID_MAP.put(R.id.email, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty and requests a rebind; the next executeBindings clears the
            // flag.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int n) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
