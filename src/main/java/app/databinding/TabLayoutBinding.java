/*
 * Concrete binding for a tabbed screen. It maps four slots and passes the tab layout (slot 2), its
 * container box (slot 1) and the view pager (slot 3) to its base in that order, then tags the root
 * and invalidates. It has no variables, includes or observed fields, so onFieldChange and
 * setVariable always return false and executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class TabLayoutBinding extends HomeTabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tablayout_box, 1);
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public long dirtyFlags = -1;

    public TabLayoutBinding(View root, DataBindingComponent bindingComponent) {
        // Size 4 is the root plus three id'd views; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TabLayoutBinding(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root,
                (it.iol.mail.ui.widget.TabLayoutCustomColor) bindings[2],
                (it.iol.mail.ui.widget.LinearLayoutCustomColor) bindings[1],
                (it.iol.mail.ui.home.CustomViewPager) bindings[3]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single dirty bit 1 marks a pending rebind until executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object obj, int variableIndex) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
