/*
 * Binds a club entry-point screen that has no binding expressions of its own. It links an included
 * app bar and an included shimmer skeleton layout, and each pass only clears its flags and runs
 * those two child bindings. Its dirty bits are 1 and 2 for local ids 0 and 1, and 4 for a full
 * rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ClubEntryPointBinding extends ClubEntryPointBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // The root (slot 0) includes app_bar_club at slot 1 and
        // fragment_shop_club_entry_point_shimmer at slot 2. Slots 3 and 4 hold plain views found
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] includeNames = new String[]{"app_bar_club", "fragment_shop_club_entry_point_shimmer"};
        sIncludes.setIncludes(0, includeNames, new int[]{1, 2}, new int[]{R.layout.app_bar_club, R.layout.fragment_shop_club_entry_point_shimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.entry_point_text, 3);
        sViewsWithIds.put(R.id.coming_soon_image, 4);
    }

    public ClubEntryPointBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ClubEntryPointBinding(View view, DataBindingComponent bindingComponent, Object[] objs) {
        super(bindingComponent, view, (AppBarClubBinding) objs[1], (ImageView) objs[4], (TextView) objs[3], (SkeletonLayoutBinding) objs[2]);
        // Both included bindings are linked as contained bindings, so their rebind requests go
        // through this binding and their work runs in executeBindings.
        ViewDataBinding containedBinding = this.appBar;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        ViewDataBinding containedBinding2 = this.skeletonLayout;
        if (containedBinding2 != null) {
            setContainedBinding(containedBinding2);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Handles local id 1 and accepts only field id 0; it sets bit 2.
     */
    public final boolean onChangeFlag2(int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing every bit, including the full-rebind bit 4, is all this pass does for itself,
        // since no bit selects any value here.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.skeletonLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists while any bit of this binding is set or while either child binding
        // is pending.
        if (!this.appBar.hasPendingBindings()) {
            if (!this.skeletonLayout.hasPendingBindings()) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, then invalidates both children so they also rebind
            // fully.
            this.mDirtyFlags = 4;
        }
        this.appBar.invalidateAll();
        this.skeletonLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                return onChangeFlag2(fieldId);
            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
