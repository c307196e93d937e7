/*
 * Binds a seven-slot tree: the root ConstraintLayout in slot 0, five box views and a center
 * guideline in slots 1 to 6. Only the root reaches RootLayoutBinding. With no includes and no
 * observed fields, the dirty flag is set only by invalidateAll and cleared by executeBindings,
 * which writes no view values.
 */
package app.databinding2;

import it.telberio.mail.services.R;

public final class ShimmerBoxesBinding extends RootLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.box_1, 1);
        sViewsWithIds.put(R.id.box_2, 2);
        sViewsWithIds.put(R.id.box_3, 3);
        sViewsWithIds.put(R.id.box_4, 4);
        sViewsWithIds.put(R.id.box_5, 5);
        sViewsWithIds.put(R.id.center_guideline, 6);
    }

    public ShimmerBoxesBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids in the table. null means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ShimmerBoxesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Only slot 0 is passed on. The box views and the guideline are located but not stored by
        // this class.
        super(bindingComponent, root, 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change ever triggers a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // set while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected with false, so there is nothing on this binding to set.
    return false;
  }
}
