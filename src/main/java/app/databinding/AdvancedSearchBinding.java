package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.iol.mail.R;

/**
 * Advanced search screen with three includes: the toolbar in slot 2, the section in slot 3 and the
 * snackbar in slot 4. The binding sets no views itself.
 */
public final class AdvancedSearchBinding extends SearchAdvancedTabsBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    static {
        String[] includeLayout0 = {"toolbar_iol_advanced_search", "section_iol_search_advanced"};

        sIncludes.a(0, new int[]{2,3}, new int[]{R.layout.toolbar_iol_advanced_search, R.layout.section_iol_search_advanced}, includeLayout0);
        String[] includeLayout1 = {"snackbar_layout"};

        sIncludes.a(1, new int[]{4}, new int[]{R.layout.snackbar_layout}, includeLayout1);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.pager, 7);
    }

    /**
     * Bits: 0x1 field 0, 0x2 section changed, 0x4 snackbar changed, 0x8 full pass. g() clears them
     * all without testing any of them.
     */
    public long mDirtyFlags = -1L;

    public AdvancedSearchBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.p(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AdvancedSearchBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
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
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            toolbarInclude.k = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ViewDataBinding snackbarInclude = this.snackbarInclude;
        if (snackbarInclude != null) {
            snackbarInclude.k = this;
        }
        ViewDataBinding sectionInclude = this.sectionInclude;
        if (sectionInclude != null) {
            sectionInclude.k = this;
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        m();
    }

    /**
     * Only change id 0 marks this binding dirty. Other ids return false and leave the flags
     * untouched.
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
    public final void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All three includes are handled on every pass, whichever bit was set.
        sectionInclude.h();
        toolbarInclude.h();
        snackbarInclude.h();
    }
    @Override
    public final boolean k() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first dirty include, so the remaining includes are not queried.
        if (sectionInclude.k()) {
            return true;
        }
        if (toolbarInclude.k()) {
            return true;
        }
        if (snackbarInclude.k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized(this) {
            // The full-pass bit is set and then each include is reset, so the whole screen starts
            // dirty.
            mDirtyFlags = 0x8L;
        }
        sectionInclude.m();
        toolbarInclude.m();
        snackbarInclude.m();
        this.v();
    }
    @Override
    public final boolean s(int localFieldId, int _another, Object _localBinding) {
        // Field ids must match the handlers: 1 is the section include, 2 is the snackbar include,
        // and 0 only sets 0x1.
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
}
