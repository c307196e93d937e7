/*
 * Binds the category row layout to its views without any variables. The constructors map the view
 * tree once, hand the typed views to the superclass, and tag the root so the binding can be found
 * from it. The dirty-flag methods only track whether a rebind was requested. executeBindings has
 * no values to push, so it just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import it.iol.mail.R;

public final class CategoryItemBindingImpl extends CheckableItemBinding2  {

    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is the
     * root, so the ids take slots 1 to 7 and the array needs 8 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.check_box_category, 1);
        sViewsWithIds.put(R.id.text_category, 2);
        sViewsWithIds.put(R.id.icon_container, 3);
        sViewsWithIds.put(R.id.ic_help, 4);
        sViewsWithIds.put(R.id.background_ic_edit, 5);
        sViewsWithIds.put(R.id.ic_edit, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public CategoryItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the id put at that slot above.
        super(bindingComponent, root, (android.widget.ImageView) bindings[5] , (android.widget.CheckBox) bindings[1] , (android.view.View) bindings[7] , (android.widget.ImageView) bindings[6] , (android.widget.ImageView) bindings[4] , (android.widget.TextView) bindings[2] );
        ((ConstraintLayout) bindings[0]).setTag(null);
        
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
