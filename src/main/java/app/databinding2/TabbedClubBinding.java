/*
 * Binds a tabbed screen: a TabLayout and a ViewPager2 under two included layouts, bound as an
 * AppBarClubBinding and an EmptyBaseBinding. Both includes become child bindings of this one, and
 * passes, pending checks and invalidation are forwarded to each. Bit 4 marks a full rebind, and
 * changes the children report set bit 1 or bit 2. Since no variables are bound, a pass only clears
 * the flags and runs both children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.R;

public final class TabbedClubBinding extends TabsBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Five slots: 0 is the root, 1 and 2 are the includes, 3 is the tab layout and 4 is the
        // pager.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        String[] layoutNames = {"app_bar_club", "app_bar_shop_club"};
        // Both includes sit inside the root in slot 0. The first name pairs with slot 1 and the
        // first layout id, and the second name with slot 2 and the second id.
        includedLayouts.setIncludes(0, layoutNames, new int[]{1, 2}, new int[]{R.layout.app_bar_club, R.layout.app_bar_shop_club});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tbLayout, 3);
        sparseIntArray.put(R.id.viewPager, 4);
    }

    public TabbedClubBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private TabbedClubBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (AppBarClubBinding) bindings[1], (EmptyBaseBinding) bindings[2], (TabLayout) bindings[3], (ViewPager2) bindings[4]);
        AppBarClubBinding appBarClubBinding = (AppBarClubBinding) bindings[1];
        EmptyBaseBinding emptyBaseBinding = (EmptyBaseBinding) bindings[2];
        TabLayout tabLayout = (TabLayout) bindings[3];
        ViewPager2 viewPager2 = (ViewPager2) bindings[4];
        // All bits are set at first; invalidateAll below narrows this to bit 4.
        this.mDirtyFlags = -1L;
        ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ViewDataBinding sectionBinding = this.sectionBinding;
        if (sectionBinding != null) {
            // Each non-null child gets this binding as its parent, so its changes reach
            // onFieldChange.
            setContainedBinding(sectionBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Reached for local field 1, the AppBarClubBinding child. A whole-object change (field id 0)
     * sets bit 2; any other id returns false.
     */
    public final boolean onChangeIncludedBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Both children run on every pass, whatever bits were set.
        executeBindingsOn(this.includedBinding);
        executeBindingsOn(this.sectionBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.mDirtyFlags;
            if (j != 0) return true;
        }
        if (this.includedBinding.hasPendingBindings()) return true;
        if (this.sectionBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. Both children are invalidated as well, so neither
            // keeps stale values after the next pass.
            this.mDirtyFlags = 4;
        }
        this.includedBinding.invalidateAll();
        this.sectionBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Local field 0 is the EmptyBaseBinding child, and its field id 0 change sets bit 1. Local
        // field 1 is handed to onChangeIncludedBinding, and any other local field returns false.
        if (n == 0) {
            EmptyBaseBinding emptyBaseBinding = (EmptyBaseBinding) object;
            if (n2 != 0) return false;
            synchronized (this) {
                long j = this.mDirtyFlags;
                this.mDirtyFlags = 1 | j;
                return true;
            }
        } else if (n == 1) {
            AppBarClubBinding appBarClubBinding = (AppBarClubBinding) object;
            return onChangeIncludedBinding(n2);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every id is refused.
    return false;
  }
}
