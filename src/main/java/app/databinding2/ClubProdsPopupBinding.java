/*
 * Binds a popup layout whose root LinearLayout holds a RecyclerView in slot 1. It has no includes,
 * variables or observed fields, so the binding only keeps a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ClubProdsPopupBinding extends EmptyBindingBase2 {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.club_prods_list_popup_recyclerView, 1);
    }

    public ClubProdsPopupBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the recycler view at 1; null means the layout has no
        // included layouts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private ClubProdsPopupBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view);
        final LinearLayout root = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        root.setTag(null);
        final View root2 = view;
        root2.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the single invalidate-all bit, since the binding observes nothing.
            this.dirtyFlags = 1;
        }
        super.requestRebind();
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
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so false is returned for any id.
    return false;
  }
}
