/*
 * Binds the folder list screen, whose only bound content is the included toolbar. It maps three
 * slots, marks the toolbar as contained, and forwards invalidate, pending-check and execute calls
 * to it. Its own dirty bits only record that a rebind is due; executeBindings clears them and runs
 * the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class FolderListBindingImpl extends FolderListBinding2  {

    /**
     * Three slots: 0 is the root, 1 the toolbar included under it, and 2 the folder list found by
     * id.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a toolbar change and 0x2 a full invalidate; -1 holds until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"toolbar_transparent"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{1}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folder_list, 2);
    }

    public FolderListBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FolderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (app.databinding.ButtonPanelBinding) bindings[1] );
        final ConstraintLayout view1 = (ConstraintLayout) bindings[0];
        view1.setTag(null);
        // marks the included binding as contained in this one
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            // Routes the toolbar's rebind requests through this binding.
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
        // The toolbar is invalidated too, so a full rebind also redraws it.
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
                // Local field 0 is the toolbar, the one observed field the superclass reserves.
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
        // Executing the toolbar here is the only work a rebind does for this screen.
        executeBindingsOn(toolbar);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
