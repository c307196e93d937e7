/*
 * Binds a layout of an included toolbar over a divider and a recycler view. Only the toolbar has
 * bindings, and the constructor marks it as contained. invalidateAll, hasPendingBindings and
 * executeBindings all reach the toolbar after dealing with this binding's own dirty bits, which
 * record only that a toolbar change or full invalidate is waiting.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class ToolbarRecyclerBindingImpl extends RecyclerLayoutBinding  {

    /**
     * Four slots: 0 is the root, 1 the toolbar included under it, 2 the divider and 3 the recycler
     * view, both found by id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidate; every bit is set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"toolbar_transparent"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ToolbarRecyclerBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: divider, recycler view, then the toolbar binding from slot 1.
        super(bindingComponent, root, (android.view.View) bindings[2] , (androidx.recyclerview.widget.RecyclerView) bindings[3] , (app.databinding.ButtonPanelBinding) bindings[1] );
        final ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        view1.setTag(null);
        // marks the included binding as contained in this one
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            // The toolbar's rebind requests are then routed through this binding.
            setContainedBinding(containedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full rebind reaches its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; only fieldId 0 from it sets 0x1.
                return onChangeToolbar((app.databinding.ButtonPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ButtonPanelBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, the only work a rebind does here.
        executeBindingsOn(toolbar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; this layout takes no variables.
    return false;
  }
}
