/*
 * Binds a list screen. An app bar, an empty-state section and a shimmer section are layouts
 * included inside the ConstraintLayout root, and a RecyclerView is found by id. The constructor
 * passes these to ListBinding, links the three child bindings and calls invalidateAll. dirtyFlags
 * collects child changes in bits 1, 2 and 4 and a full invalidation in bit 8. executeBindings
 * clears the mask and runs each child, and setLifecycleOwner gives all three children the same
 * owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.mail.services.R;

public final class ClubMyOrdersBinding2 extends ListBinding {
    public static final ViewDataBinding.IncludedLayouts STATIC_VIEW_INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(5);
        STATIC_VIEW_INCLUDES = includedViews;
        // The includes sit inside the root at index 0: the app bar goes to slot 1, the empty
        // section to 2 and the shimmer section to 3.
        includedViews.setIncludes(0, new String[]{"app_bar_club", "section_club_my_orders_empty", "section_club_my_orders_shimmer"}, new int[]{1, 2, 3}, new int[]{R.layout.app_bar_club, R.layout.section_club_my_orders_empty, R.layout.section_club_my_orders_shimmer});
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        // The RecyclerView is found by id and takes the last of the five slots.
        sparseArray.put(R.id.recycler_view, 4);
    }

    public ClubMyOrdersBinding2(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, STATIC_VIEW_INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private ClubMyOrdersBinding2(DataBindingComponent component, View root, Object[] objects) {
        // The app bar binding from slot 1 comes first, then the RecyclerView from slot 4, then the
        // bindings from slots 2 and 3.
        super(component, root, (AppBarClubBinding) objects[1], (RecyclerView) objects[4], (ButtonLayoutBinding) objects[2], (PickerBindingBase) objects[3]);
        // -1 is overwritten with 8 by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        if (this.listHandler != null) {
            setContainedBinding(this.listHandler);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        if (this.listHeader != null) {
            setContainedBinding(this.listHeader);
        }
        if (this.listFooter != null) {
            setContainedBinding(this.listFooter);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * fieldId 0 sets bit 2 and returns true, and any other fieldId returns false. onFieldChange
     * calls it for local field 1.
     */
    public final boolean onChangeOrdersShimmer(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
    }

    /**
     * fieldId 0 sets bit 4 and returns true. onFieldChange calls it for local field 2.
     */
    public final boolean onChangeOrdersEmpty(int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing before the children run means a change flagged during their pass is kept
            // for the next one.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.listHandler);
        executeBindingsOn(this.listHeader);
        executeBindingsOn(this.listFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked in this order, and the first one with pending work returns true.
        if (this.listHandler.hasPendingBindings()) {
            return true;
        } else if (this.listHeader.hasPendingBindings()) {
            return true;
        } else {
            return this.listFooter.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 lies above the 1, 2 and 4 bits used for child changes.
            this.dirtyFlags = 8L;
        }
        this.listHandler.invalidateAll();
        this.listHeader.invalidateAll();
        this.listFooter.invalidateAll();
        // The rebind is requested only after all three children are invalidated.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 sets bit 1 itself, fields 1 and 2 go to the two onChange methods, and any
        // other id returns false. For example, local field 2 with fieldId 0 sets bit 4 and returns
        // true.
        switch (localFieldId) {
            case 0: {
                AppBarClubBinding appBarBinding = (AppBarClubBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                ButtonLayoutBinding emptyBinding = (ButtonLayoutBinding) object;
                return this.onChangeOrdersShimmer(fieldId);
            }
            case 2: {
                PickerBindingBase shimmerBinding = (PickerBindingBase) object;
                return this.onChangeOrdersEmpty(fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        // The owner stored by super is also handed to each of the three children, so all four
        // bindings share it.
        super.setLifecycleOwner(owner);
        this.listHandler.setLifecycleOwner(owner);
        this.listHeader.setLifecycleOwner(owner);
        this.listFooter.setLifecycleOwner(owner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so the call always returns false.
    return false;
  }
}
