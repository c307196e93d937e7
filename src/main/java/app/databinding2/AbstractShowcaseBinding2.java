/*
 * Wraps a layout of two TextViews inside a ConstraintLayout root as a data binding with no
 * variables and no observed fields. The public constructor collects the views into a three-slot
 * array, and the private one passes them up. invalidateAll then marks the binding dirty and
 * requests a rebind, which executeBindings answers by only clearing the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class AbstractShowcaseBinding2 extends TwoLabelBinding2 {

    /**
     * Maps each view id to its slot in the mapBindings array; slot 0 is left for the root.
     */
    public static final SparseIntArray viewIds;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1, so the
     * binding reads as pending from the start.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.abstract_showcase_sub_info_1, 1);
        viewIds.put(R.id.abstract_showcase_sub_info_2, 2);
    }

    public AbstractShowcaseBinding2(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private AbstractShowcaseBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2],
                (ConstraintLayout) bindings[0]);
        this.cookiesCL.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
