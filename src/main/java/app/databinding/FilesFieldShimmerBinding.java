/*
 * Data binding for a shimmer placeholder built from three included files_field_item_shimmer
 * layouts and two dividers. The constructor maps the inflated tree into a six-slot array, passes
 * the root, the dividers and the first two includes to the base class, keeps the third include
 * itself, and registers all three as contained bindings. This class has no variables of its own,
 * so invalidateAll, hasPendingBindings and executeBindings just keep a dirty mask and forward to
 * the three children in one fixed order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class FilesFieldShimmerBinding extends FilesFieldShimmerBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 3 the included items, 4 and 5 the dividers. The casts in
        // the private constructor depend on these indices.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"files_field_item_shimmer", "files_field_item_shimmer", "files_field_item_shimmer"},
            new int[] {1, 2, 3},
            new int[] {R.layout.files_field_item_shimmer,
                R.layout.files_field_item_shimmer,
                R.layout.files_field_item_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 4);
        sViewsWithIds.put(R.id.divider2, 5);
    }

    public final AbstractSimpleBinding mBindingChild1;

    // dirty flag: 0x1 local field 0, 0x2 local field 1, 0x4 set by invalidateAll
    public long mDirtyFlags = -1L;

    public FilesFieldShimmerBinding(@NonNull View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the views and child bindings in
        // slot order.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FilesFieldShimmerBinding(@NonNull View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (View) bindings[4], (View) bindings[5],
            (AbstractSimpleBinding) bindings[1], (AbstractSimpleBinding) bindings[2]);
        // Clears the root's plain tag. The binding is later stored under a separate keyed tag, so
        // the two never collide.
        this.mboundView0.setTag(null);
        {
            final ViewDataBinding viewBinder = this.includedShimmer;
            if (viewBinder != null) {
               setContainedBinding(viewBinder);
            }
        }
        {
            final ViewDataBinding viewBinder = this.mBindingChild0;
            if (viewBinder != null) {
               setContainedBinding(viewBinder);
            }
        }
        // Slot 3, the third include, is the only child held by this class; slots 1 and 2 went to
        // the base class.
        this.mBindingChild1 = (AbstractSimpleBinding) bindings[3];
        {
            final ViewDataBinding viewBinder = this.mBindingChild1;
            if (viewBinder != null) {
               setContainedBinding(viewBinder);
            }
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the initial -1, with the invalidate bit
                // alone, before the children are invalidated and a rebind is requested.
                mDirtyFlags = 0x4L;
        }
        this.includedShimmer.invalidateAll();
        mBindingChild0.invalidateAll();
        mBindingChild1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedShimmer.hasPendingBindings()) {
            return true;
        }
        if (mBindingChild0.hasPendingBindings()) {
            return true;
        }
        if (mBindingChild1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 marks local field 0 dirty. Any other property id returns false,
                // so no rebind is triggered.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeShimmerItem(fieldId);
        }
        return false;
    }

    public final boolean onChangeShimmerItem(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run, so a change that arrives during their
            // execution sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedShimmer);
        executeBindingsOn(mBindingChild0);
        executeBindingsOn(mBindingChild1);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id is reported as unhandled.
    return false;
  }
}
