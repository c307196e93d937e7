/*
 * Binds a folder list screen that includes a toolbar layout and passes state down to that nested
 * binding. mapBindings fills seven slots: 0 is the root, 1 is the included toolbar binding, and 2
 * to 6 are the views listed in ID_MAP. dirtyFlags tracks a full invalidation (0x4) and a toolbar
 * field change (0x1). executeBindings clears the toolbar flag on invalidation and always runs the
 * toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class FolderListFragmentBinding extends RecyclerSectionBinding {

    public FolderListFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, ID_MAP));
    }

    /**
     * The parent receives slot 4 (add_folder_container), slot 2 (folder_list), slot 3 (separator)
     * and slot 1 (the toolbar binding), in that order.
     */
    private FolderListFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[4],
                (RecyclerView) bindings[2],
                (View) bindings[3],
                (ButtonPanelBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the toolbar as a contained binding, so its rebind requests go through this
        // binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(7);

    static {
        String[] layoutNames = {
                "toolbar_transparent"
        };

        INCLUDES.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
    }

    public static final SparseIntArray ID_MAP;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.folder_list, 2);
        ID_MAP.put(R.id.separator, 3);
        ID_MAP.put(R.id.add_folder_container, 4);
        ID_MAP.put(R.id.add_icon, 5);
        ID_MAP.put(R.id.add_title, 6);
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll sets it to 0x4 before the first
     * bind.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarBinding((ButtonPanelBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ButtonPanelBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x6 covers the invalidation bit 0x4: after invalidateAll, 0x4 & 0x6 is 4, so the
        // toolbar flag is set to null. A toolbar change alone gives 0x1 & 0x6 = 0, so the flag is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            {
                this.toolbarBinding.setFlag(null);
            }
        }
        // Runs the toolbar's own pending bindings on every pass, whichever bits were set.
        executeBindingsOn(this.toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
