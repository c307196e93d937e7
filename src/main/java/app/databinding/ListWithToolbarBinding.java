/*
 * Concrete binding for a layout with a divider and a RecyclerView under an included toolbar, built
 * on AbstractListBinding. mapBindings fills 4 slots: the root, the toolbar include, the divider
 * and the recycler view. The binding has no variables, and its only run-time work is forwarding
 * invalidation, pending checks and binding passes to the contained toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class ListWithToolbarBinding extends AbstractListBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);

    static {
        String[] includeNames = new String[]{"toolbar_transparent"};
        // The include sits under the root (slot 0), and its binding fills slot 1, the slot the
        // constructor casts to ButtonPanelBinding.
        INCLUDES.setIncludes(0, includeNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
    }

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.divider, 2);
        VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
    }
    public long mDirtyFlags = -1;

    public ListWithToolbarBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private ListWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2]
                , (RecyclerView) bindings[3]
                , (ButtonPanelBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding includeBinding = this.toolbarBinding;
        if (includeBinding != null) {
            setContainedBinding(includeBinding);
        }

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate and 0x1 a change of observed field 0. Neither is
            // read, because executeBindings only clears them.
            mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled, and only for the whole-object id 0. Anything else returns
        // false and schedules no pass.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass. The toolbar is contained, so its
        // own rebind requests also lead here.
        executeBindingsOn(toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
