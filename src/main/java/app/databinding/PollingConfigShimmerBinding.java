/*
 * Concrete binding for a placeholder layout: a container holding three copies of the same included
 * item layout and a divider. It has no expressions. Its dirty bits only record changes reported by
 * the item bindings. executeBindings clears the bits and then runs each item's pending bindings in
 * turn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class PollingConfigShimmerBinding extends ThreeItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root container, 1 to 3 the three includes, and 4 the divider.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[]{"polling_config_item_shimmer", "polling_config_item_shimmer", "polling_config_item_shimmer"};
        int[] indexes = new int[]{1, 2, 3};
        int[] layoutIds = new int[]{R.layout.polling_config_item_shimmer, R.layout.polling_config_item_shimmer, R.layout.polling_config_item_shimmer};
        sIncludes.setIncludes(0, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Bits 1, 2 and 4 record changes of local fields 0, 1 and 2, and bit 8 is a full invalidation.
     * Every bit starts set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first item that reports pending bindings.
        return this.firstItem.hasPendingBindings() || this.secondItem.hasPendingBindings() || this.thirdItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        // Each item is invalidated too, so a full refresh reaches every include.
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        this.thirdItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int id) {
        // The field index picks the bit: index 0 sets bit 1 directly, while indexes 1 and 2 go
        // through helpers that set bits 2 and 4. Only property id 0 counts, and index 3 or higher
        // returns false.
        switch (i) {
            case 0:
                SingleViewBinding2 item = (SingleViewBinding2)obj;
                if (id == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            case 1:
                item = (SingleViewBinding2)obj;
                return this.onChangeFirstItem(id);
            case 2:
                item = (SingleViewBinding2)obj;
                return this.onChangeSecondItem(id);
            default:
                return false;
        }
    }

    /**
     * Handles local field 1 and ignores any property id other than 0.
     */
    public final boolean onChangeFirstItem(int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles local field 2 the same way, but sets bit 4.
     */
    public final boolean onChangeSecondItem(int id) {
        if (id == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the items in slot order, first to third.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
    }

    public PollingConfigShimmerBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PollingConfigShimmerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Hands the divider from slot 4, the includes from slots 1 to 3 and the container from
        // slot 0 to the superclass.
        super(bindingComponent,root, (View) bindings[4],
                (SingleViewBinding2) bindings[1], (SingleViewBinding2) bindings[2],
                (SingleViewBinding2) bindings[3], (ConstraintLayout) bindings[0]);

        // Each include is linked to this parent so its rebinds go through here. A null include is
        // skipped.
        if (firstItem != null) {
            setContainedBinding(firstItem);
        }

        if (secondItem != null) {
            setContainedBinding(secondItem);
        }

        if (thirdItem != null) {
            setContainedBinding(thirdItem);
        }

        this.container.setTag(null);

        // Stores this binding on the root so it can be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Sets bit 8, invalidates all three items and schedules the first rebind.
        this.invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
