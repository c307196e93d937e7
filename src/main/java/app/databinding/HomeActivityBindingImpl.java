/*
 * Binds the home activity layout: a coordinator root, a content layout holding an included
 * snackbar binding, a toolbar in its app bar box, and a view pager. The snackbar binding is the
 * only part with bindings of its own. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each forward to it after handling this binding's dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;

public final class HomeActivityBindingImpl extends PagerBinding  {

    /**
     * Six slots; the snackbar layout is included under slot 1, the content layout, and takes slot
     * 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 marks a snackbar binding change and 0x2 a full invalidate; every bit is set until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includedLayouts = {"snackbar_layout"};
        sIncludes.setIncludes(1, includedLayouts, new int[]{2}, new int[]{R.layout.snackbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_box, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }

    public HomeActivityBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters: root, content layout, snackbar binding,
        // then the toolbar from slot 4 before its box from slot 3.
        super(bindingComponent, root,(CoordinatorLayout) bindings[0] , (RelativeLayout) bindings[1] , (app.databinding.SnackbarBinding) bindings[2] , (androidx.appcompat.widget.Toolbar) bindings[4] , (it.iol.mail.ui.widget.AppBarLayoutCustomColor) bindings[3] , (androidx.viewpager2.widget.ViewPager2) bindings[5] );
        // Both layouts were reached by tag while the tree was mapped, so their tags are cleared
        // now.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // marks the included binding as contained in this one
        ViewDataBinding containedBinding = this.header;
        if (containedBinding != null) {
            // The snackbar binding's rebind requests then go through this binding.
            setContainedBinding(containedBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the snackbar binding counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the snackbar binding; only fieldId 0 from it sets bit 0x1.
                return onChangeHeader((app.databinding.SnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding.SnackbarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly; a rebind only runs the snackbar binding.
        executeBindingsOn(header);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the snackbar binding observes LiveData with the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
