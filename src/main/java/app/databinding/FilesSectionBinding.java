/*
 * Binds a files section layout that nests two included layouts beside a RecyclerView. The
 * constructor maps the views and include bindings into four slots, passes the list and both
 * includes to the superclass, and registers headerBinding and footerBinding as contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings each cascade from this binding to
 * headerBinding and then footerBinding, so invalidating or flushing the parent covers the whole
 * section. Field changes reported for the children only raise dirty bits here; no view of this
 * binding is written directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import it.iol.mail.R;

public final class FilesSectionBinding extends RecyclerListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; inside slot 0 the two named layouts are included at slots 1 and 2,
        // each paired with its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] layouts = {"section_files_empty", "section_files_shimmer"};
        sIncludes.setIncludes(0,
            layouts,
            new int[] {1, 2},
            new int[] {R.layout.section_files_empty, R.layout.section_files_shimmer});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by id at slot 3.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public FilesSectionBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private FilesSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 is cast to ContainerBinding and slot 2 to FilesFieldShimmerBaseBinding. Each cast must match
        // the binding class of the include at that slot.
        super(bindingComponent, root,
                 (RecyclerView) bindings[3],
                 (ContainerBinding) bindings[1],
                 (FilesFieldShimmerBaseBinding) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding shimmerBinding = this.headerBinding;
        if (shimmerBinding != null) {
            // Makes this binding the container of the child, so the child's rebind requests go
            // through this binding; skipped when the slot is null.
            setContainedBinding(shimmerBinding);
        }
        ViewDataBinding stateDialogBinding = this.footerBinding;
        if (stateDialogBinding != null) {
            setContainedBinding(stateDialogBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only field id 0 raises flag 0x2 and reports a change; any other id reports none.
     */
    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the null entry; both children are invalidated too, so the whole
                // section rebinds.
                mDirtyFlags = 0x4L;
        }
        this.headerBinding.invalidateAll();
            this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags first, then each child, stopping at the first one with pending work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
            if (footerBinding.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, header before footer, instead of waiting for
        // their own scheduled passes.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
    }

    // Local field 0 is the shimmer section, 1 the state dialog section.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 1 goes to onStateChanged and yields flag 0x2 for field id 0; local field 0
        // with field id 0 yields flag 0x1; any other local field reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            DialogBinding2 stateDialogSectionBinding = (DialogBinding2) object;
            return onStateChanged(fieldId);
        }
        ContainerBinding shimmerSectionBinding = (ContainerBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): footerBinding
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
