/*
 * Concrete binding whose layout holds only one included layout under its root. It passes that
 * include to the superclass as toolbarBinding and passes null for the other four view arguments.
 * Its dirty tracking follows only that include, and executeBindings delegates to it.
 */
package app.databinding;

import databinding.IncludeFragmentIolSearchAdvancedBinding;
import databinding.FragmentIolSearchAdvancedBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class IolSearchAdvancedBinding extends FragmentIolSearchAdvancedBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: 0 the root and 1 the include. There are no id-only views, so mapBindings
        // receives null for that table.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        String[] layouts = new String[]{"include_fragment_iol_search_advanced"};
        int[] indexes = new int[]{1};
        int[] layoutIds = new int[]{R.layout.include_fragment_iol_search_advanced};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
    }
    /**
     * Bit 1 records an include change and bit 2 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work inside the include also counts as pending here.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        boolean changed = false;
        // Local field 0 is the include. Any other field index, and any property id other than 0,
        // is ignored.
        if (i != 0) {
            return false;
        } else {
            IncludeFragmentIolSearchAdvancedBinding toolbar = (IncludeFragmentIolSearchAdvancedBinding)obj;
            if (id == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    changed = true;
                }
            }
            return changed;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the include's pending bindings in the same pass.
        executeBindingsOn(this.toolbarBinding);
    }

    public IolSearchAdvancedBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private IolSearchAdvancedBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The superclass receives null for every view except the include, so those inherited
        // fields read as null on this class.
        super(bindingComponent,root, null, null, null, (IncludeFragmentIolSearchAdvancedBinding) bindings[1], null);

        // Links the include to this parent so that its rebinds are driven from here.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
