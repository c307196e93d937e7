/*
 * Binds a toolbar-over-list layout whose views are found by mapBindings into a 9-slot array, with
 * slot 0 as the root and ids 1 to 8 placed by VIEW_ID_MAP. No variables or observed fields exist,
 * so a binding pass only clears dirtyFlags, which is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.ButtonCustomColor;
import it.iol.mail.ui.widget.TextViewCustomColor;

@SuppressWarnings("ALL")
public final class ToolbarBackgroundBinding extends ToolbarListBaseBinding {
    /**
     * The id-to-slot map is filled in the static block; slot 1 (toolbar_box) is mapped but not
     * passed to the superclass.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public ToolbarBackgroundBinding(View root, DataBindingComponent bindingComponent) {
        // Uses no include table (null), because this layout has no includes.
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root, 9, null, VIEW_ID_MAP));
    }

    private ToolbarBackgroundBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast throws ClassCastException if the inflated view has a different class.
        super(bindingComponent,
                root,
                (ButtonCustomColor) bindings[4],
                (ConstraintLayout) bindings[5],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[6],
                (RecyclerView) bindings[8],
                (TextViewCustomColor) bindings[3],
                (Toolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Requests the first binding pass.
        invalidateAll();
    }

    static {
        VIEW_ID_MAP.put(R.id.toolbar_box, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.title, 3);
        VIEW_ID_MAP.put(R.id.btn_select, 4);
        VIEW_ID_MAP.put(R.id.custom_background_container, 5);
        VIEW_ID_MAP.put(R.id.custom_background_header, 6);
        VIEW_ID_MAP.put(R.id.custom_background_footer, 7);
        VIEW_ID_MAP.put(R.id.rv_background_previews, 8);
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
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids exist for this layout, so every set is refused.
    return false;
  }
}
