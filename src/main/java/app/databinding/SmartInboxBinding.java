/*
 * Binds a smart inbox settings screen with an included toolbar, two dividers, a switch and a
 * RecyclerView. mapBindings fills eight slots from INCLUDES and ID_MAP. The private constructor
 * hands five of them to the parent, registers the toolbar and runs the first invalidation.
 * executeBindings sets no local values: it clears the flags and runs the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;
import it.iol.mail.ui.widget.SwitchCustomColor;

public final class SmartInboxBinding extends SwitchSectionBinding {

    public SmartInboxBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, ID_MAP));
    }

    /**
     * Parent arguments by slot: 2 divider1, 6 divider2, 7 recycler_view, 5 switch_smart_inbox, 1
     * the toolbar binding.
     */
    private SmartInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (View) bindings[2],
                (View) bindings[6],
                (RecyclerView) bindings[7],
                (SwitchCustomColor) bindings[5],
                (ButtonPanelBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(8);

    static {
        String[] layoutNames = {
                "toolbar_transparent"
        };

        INCLUDES.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.toolbar_transparent});
    }

    public static final SparseIntArray ID_MAP;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.divider1, 2);
        ID_MAP.put(R.id.smart_inbox_container, 3);
        ID_MAP.put(R.id.text_smart_inbox, 4);
        ID_MAP.put(R.id.switch_smart_inbox, 5);
        ID_MAP.put(R.id.divider2, 6);
        ID_MAP.put(R.id.recycler_view, 7);
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and 0x1 marks a toolbar change. executeBindings
            // never tests either bit, so each one only makes hasPendingBindings true until the
            // next pass.
            this.dirtyFlags = 0x2L;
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
        // The flags are cleared without being read, so every pass does the same work whatever
        // changed.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings on every pass.
        executeBindingsOn(this.toolbarBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every variable id is refused.
    return false;
  }
}
