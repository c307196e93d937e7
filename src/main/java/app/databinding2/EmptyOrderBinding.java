/*
 * Binds a constraint layout root that contains five views known by id. Only the root is passed to
 * the superclass. With no observed fields or includes, invalidateAll sets the single bit 0x1 and
 * schedules a rebind, and executeBindings only clears that bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class EmptyOrderBinding extends ContainerBaseBinding {
 
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are filled from these ids during mapping, but the constructor keeps none of
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyOrderTopLayout, 1);
        sViewsWithIds.put(R.id.imageView3, 2);
        sViewsWithIds.put(R.id.txtEmptyOrderOps, 3);
        sViewsWithIds.put(R.id.empty_order_subtitle, 4);
        sViewsWithIds.put(R.id.h_guideline, 5);
    }
 

    public long mDirtyFlags = -1L;

    public EmptyOrderBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private EmptyOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0]);
        // Clears the root's tag once the binding holds a reference to the view.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
