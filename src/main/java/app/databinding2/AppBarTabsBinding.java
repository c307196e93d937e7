/*
 * Binds a layout made of an app bar, a TabLayout, a ViewPager2 and a footer button: it looks up
 * the views by id once, hands four of them to TabbedPagerBinding, and tags the root so the binding
 * can be found from it. It binds no variables and observes no fields, so its only state is
 * mDirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import it.telberio.mail.services.R;
import it.telberio.mail.services.ui.AppBar;

public final class AppBarTabsBinding extends TabbedPagerBinding {


    @Nullable

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Maps each layout id to its slot in the array that mapBindings fills; slot 0 holds the
        // ConstraintLayout the constructor reads, so the ids take slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.footer, 5);
        sViewsWithIds.put(R.id.footer_button, 6);
    }

    public AppBarTabsBinding(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Takes the views found once by mapBindings.
    private AppBarTabsBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (AppBar) bindings[2],
                (MaterialButton) bindings[6],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public final boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Returns false for every field, so no observable change ever marks this binding dirty.
        return false;
    }



  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
