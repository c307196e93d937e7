/*
 * Binds the advanced search screen: a root and an inner ConstraintLayout, a tab strip, a divider
 * and a ViewPager2, plus three included layouts (toolbar, section and snackbar), each with its own
 * child binding. The static tables tell mapBindings which of the eight slots come from includes
 * and which views are found by id. The constructor casts each slot for the parent constructor,
 * registers the child bindings and starts a full rebind. Dirty flags live in one synchronized
 * long. There are no variables, so executeBindings only clears the flags and hands the view work
 * to the three children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.iol.mail.R;

public final class AdvancedSearchBinding extends SearchAdvancedTabsBinding2  {

    /**
     * Eight slots: 0 and 1 are the layouts that host the includes, 2 to 4 are the included
     * bindings, and 5 to 7 are the views looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayout0 = {"toolbar_iol_advanced_search", "section_iol_search_advanced"};

        // Includes inside slot 0: toolbar_iol_advanced_search fills slot 2 and
        // section_iol_search_advanced fills slot 3. The name, slot and layout arrays pair by
        // position, so their orders must match.
        sIncludes.setIncludes(0, includeLayout0, new int[]{2,3}, new int[]{R.layout.toolbar_iol_advanced_search, R.layout.section_iol_search_advanced});
        String[] includeLayout1 = {"snackbar_layout"};

        // The snackbar include sits inside slot 1 and fills slot 4.
        sIncludes.setIncludes(1, includeLayout1, new int[]{4}, new int[]{R.layout.snackbar_layout});
        // Maps view ids to slots 5 to 7. These views get a reference only and no binding logic.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the first invalidateAll.
     * Field 0 sets 0x1, section changes set 0x2, snackbar changes set 0x4 and invalidateAll sets
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public AdvancedSearchBinding(View view, DataBindingComponent bindingComponent) {
        // Walks the view tree once, fills an eight-element array by the tables above and hands it
        // to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AdvancedSearchBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slot indices and casts must agree with the tables. For example, slot 7 is the pager and
        // slot 4 the snackbar binding. A mismatch throws ClassCastException when the binding is
        // created.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (View) bindings[6],
                (SimpleItemBinding) bindings[3],
                (ConstraintLayout) bindings[1],
                (ViewPager2) bindings[7],
                (SnackbarLayoutBinding) bindings[4],
                (TabLayout) bindings[5],
                (FragmentSectionBinding) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each non-null child binding is attached to this one as its container.
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding snackbarInclude = this.snackbarInclude;
        if (snackbarInclude != null) {
            setContainedBinding(snackbarInclude);
        }
        ViewDataBinding sectionInclude = this.sectionInclude;
        if (sectionInclude != null) {
            setContainedBinding(sectionInclude);
        }
        // Tags the root so the binding can be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, invalidates the three children and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Only change id 0 is handled: it sets the snackbar bit 0x4 and reports the change as
     * consumed. Other ids return false.
     */
    public final boolean onChangeSnackbarInclude(int _another) {
        if (_another == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSectionInclude(int _another) {
        if (_another == 0) {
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
            // Flags are cleared under the lock but never read. With no variables, the view work is
            // passed to the children in the order section, toolbar, snackbar.
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionInclude);
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(snackbarInclude);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding is clean, it is still pending if any child is. The first pending child
        // ends the check.
        if (sectionInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (snackbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: a full invalidation replaces any earlier bits with 0x8.
            // Each child is then invalidated before one rebind is requested.
            mDirtyFlags = 0x8L;
        }
        sectionInclude.invalidateAll();
        toolbarInclude.invalidateAll();
        snackbarInclude.invalidateAll();
        this.requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object _localBinding, int _another) {
        switch (localFieldId) {
            case 0 :
                if (_another == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeSectionInclude(_another);
            case 2 :
                return onChangeSnackbarInclude(_another);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
