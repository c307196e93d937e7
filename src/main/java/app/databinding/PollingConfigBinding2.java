/*
 * Concrete binding for a polling settings screen with two included layouts. One is a transparent
 * toolbar in slot 2, inside the slot 0 root; the other is a shimmer list section in slot 3, inside
 * the slot 1 view. The constructor passes the dividers, list container, radio group and both
 * include bindings to its base, then registers each include as a child. Local fields 0 and 1 map
 * to dirty bits 0x1 and 0x2. Each rebind step forwards to toolbarInclude and then to
 * sectionInclude.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class PollingConfigBinding2 extends RadioGroupBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Eight slots: the root (0), the section's enclosing layout (1), the two includes (2, 3)
        // and four id'd views (4 to 7).
        sIncludes.setIncludes(0, new String[]{"toolbar_transparent"}, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        sIncludes.setIncludes(1, new String[]{"section_polling_config_list_shimmer"}, new int[]{3}, new int[]{R.layout.section_polling_config_list_shimmer});
        sViewsWithIds.put(R.id.polling_config_list_container, 4);
        sViewsWithIds.put(R.id.divider1, 5);
        sViewsWithIds.put(R.id.radio_group_polling_config_list, 6);
        sViewsWithIds.put(R.id.divider2, 7);
    }

    public long dirtyFlags = -1;

    public PollingConfigBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PollingConfigBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.view.View) bindings[5],
                (android.view.View) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (android.widget.RadioGroup) bindings[6],
                (ThreeItemBinding) bindings[3],
                (ButtonPanelBinding) bindings[2]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        if (sectionInclude != null) {
            setContainedBinding(sectionInclude);
        }
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles changes from local field 1: only index 0 sets bit 0x2 and returns true, which
     * requests a rebind.
     */
    public final boolean onChangeSectionInclude(int variableIndex) {
        if (variableIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit above the two field bits 0x1 and 0x2; after this call, a section change
            // gives 4 | 2 = 6, and executeBindings returns the flags to 0.
            dirtyFlags = 4;
        }
        // Both includes are invalidated too, so the whole tree rebinds.
        toolbarInclude.invalidateAll();
        sectionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int variableIndex) {
        switch (variableId) {
            case 0: {
                if (variableIndex == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // Returning here keeps a field-0 change from falling through into the case 1
                // handler.
                return false;
            }
            case 1: {
                return onChangeSectionInclude(variableIndex);
            }
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (sectionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(sectionInclude);
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
