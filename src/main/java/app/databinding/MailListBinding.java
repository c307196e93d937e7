/*
 * Binds a mail list screen: a tab strip, a divider, a SwipeRefreshLayout around a RecyclerView,
 * further views found by id, and an included snackbar whose child binding is the only part it
 * drives. mapBindings fills eleven slots from the include and id tables. The constructor passes
 * the needed slots to the parent, registers the snackbar child and starts a full rebind.
 * executeBindings clears the synchronized dirty flags and hands the work to the snackbar binding,
 * and setLifecycleOwner propagates the owner to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import it.iol.mail.R;

public final class MailListBinding extends ListTabsBinding  {

    /**
     * Eleven slots: 0 is the root, 1 the layout holding the include, 2 the snackbar binding, and 3
     * to 10 views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayout1 = {"snackbar_layout"};

        // Only include group 1 is defined: slot 1 hosts snackbar_layout, which fills slot 2.
        sIncludes.setIncludes(1, includeLayout1, new int[]{2}, new int[]{R.layout.snackbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.message_list, 6);
        sViewsWithIds.put(R.id.no_mails_box, 7);
        sViewsWithIds.put(R.id.img_sad, 8);
        sViewsWithIds.put(R.id.no_contacts, 9);
        sViewsWithIds.put(R.id.snackbar_bottom, 10);
    }

    /**
     * All bits stay set until invalidateAll replaces them with 0x2. Field 0 sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public MailListBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MailListBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slots 7, 8 and 9 are located but not passed to the parent.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[4],
                (RecyclerView) bindings[6],
                (ConstraintLayout) bindings[1],
                (View) bindings[10],
                (SnackbarLayoutBinding) bindings[2],
                (SwipeRefreshLayout) bindings[5],
                (TabLayout) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Attaches the snackbar binding to this one as its container when it is present.
        ViewDataBinding snackbarInclude = this.snackbarInclude;
        if (snackbarInclude != null) {
            setContainedBinding(snackbarInclude);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no variables, so all view work belongs to the snackbar child.
        executeBindingsOn(snackbarInclude);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when either this binding's flags or the snackbar child still have work.
        if (snackbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces earlier bits. The child is invalidated before one rebind is requested.
            mDirtyFlags = 0x2L;
        }
        snackbarInclude.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object _localBinding, int _another) {
        // Field 0 sets 0x1; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                if (_another == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The snackbar child gets the same owner, so its lifecycle-aware bindings match this
        // screen.
        snackbarInclude.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
