/*
 * Binds a two-slot tree: the root ConstraintLayout in slot 0 and the item_text TextView in slot 1,
 * both handed to LabelBinding2. There are no includes and onFieldChange always returns false. The
 * only dirty state comes from invalidateAll, and executeBindings clears it without writing to
 * either view.
 */
package app.databinding2;

import it.telberio.mail.services.R;

public final class ItemTextBinding extends LabelBinding2  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_text, 1);
    }

    public ItemTextBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // null means there are no included layouts. The two slots cover the root and the one view
        // in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.labelText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the only pending state is a full rebind.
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
            // Clears the pending bit without touching any view, because there are no expressions
            // to evaluate.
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
