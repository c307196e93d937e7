/*
 * Binds an advanced-search loading placeholder. Its root ConstraintLayout holds seven included
 * copies of one shimmer message-item layout, separated by six plain divider views. The static
 * tables tell mapBindings where each view lands in a 14-slot array: slot 0 is the root, slots 1 to
 * 7 are the included bindings and slots 8 to 13 are the dividers. The private constructor hands
 * those slots to the abstract parent in that order. No expressions are bound here, so dirtyFlags
 * only records that a pass is due, and every rebind, invalidation or pending check is passed on to
 * the seven child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.iol.mail.R;

public final class AdvancedSearchShimmerBinding extends AbstractAdvancedSearchShimmerBinding {

    /**
     * Sized to the 14 slots that mapBindings fills; changing a slot number here or in viewIds
     * means changing the matching objArr index in the private constructor too.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // One include tag for each placeholder in slots 1 to 7, and setIncludes registers all of
        // them as children of the root at slot 0.
        String[] strArr = {"message_item_advanced_search_shimmer", "message_item_advanced_search_shimmer", "message_item_advanced_search_shimmer", "message_item_advanced_search_shimmer", "message_item_advanced_search_shimmer", "message_item_advanced_search_shimmer", "message_item_advanced_search_shimmer"};
        includedLayouts.setIncludes(0, strArr, new int[]{1, 2, 3, 4, 5, 6, 7}, new int[]{R.layout.message_item_advanced_search_shimmer, R.layout.message_item_advanced_search_shimmer, R.layout.message_item_advanced_search_shimmer, R.layout.message_item_advanced_search_shimmer, R.layout.message_item_advanced_search_shimmer, R.layout.message_item_advanced_search_shimmer, R.layout.message_item_advanced_search_shimmer});
        viewIds.put(R.id.divider1, 8);
        viewIds.put(R.id.divider2, 9);
        viewIds.put(R.id.divider3, 10);
        viewIds.put(R.id.divider4, 11);
        viewIds.put(R.id.divider5, 12);
        viewIds.put(R.id.divider6, 13);
    }

    public AdvancedSearchShimmerBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor then unpacks by slot; a slot that holds the wrong view type fails at the
        // cast there.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, includedLayouts, viewIds));
    }

    private AdvancedSearchShimmerBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[8], (View) objArr[9], (View) objArr[10], (View) objArr[11], (View) objArr[12], (View) objArr[13], (EmptyBaseBinding) objArr[1], (EmptyBaseBinding) objArr[2], (EmptyBaseBinding) objArr[3], (EmptyBaseBinding) objArr[4], (EmptyBaseBinding) objArr[5], (EmptyBaseBinding) objArr[6], (EmptyBaseBinding) objArr[7], (ConstraintLayout) objArr[0]);
        // -1 sets every bit until invalidateAll at the end of the constructor replaces it with a
        // single bit.
        this.dirtyFlags = -1;
        // Registering each included binding as contained links it to this parent, so a rebind
        // requested by a child is handed up to this binding.
        ViewDataBinding viewDataBinding = this.shimmerItem1;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        ViewDataBinding viewDataBinding2 = this.shimmerItem2;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.shimmerItem3;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ViewDataBinding viewDataBinding4 = this.shimmerItem4;
        if (viewDataBinding4 != null) {
            setContainedBinding(viewDataBinding4);
        }
        ViewDataBinding viewDataBinding5 = this.shimmerItem5;
        if (viewDataBinding5 != null) {
            setContainedBinding(viewDataBinding5);
        }
        ViewDataBinding viewDataBinding6 = this.shimmerItem6;
        if (viewDataBinding6 != null) {
            setContainedBinding(viewDataBinding6);
        }
        ViewDataBinding viewDataBinding7 = this.shimmerItem7;
        if (viewDataBinding7 != null) {
            setContainedBinding(viewDataBinding7);
        }
        // The root's own tag is cleared and this object is stored under the dataBinding tag, so
        // the binding can later be looked up from its root view.
        this.shimmerContainer.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass over all seven children.
        invalidateAll();
    }

    /**
     * Changes of local field 4 arrive here. Only property id 0 marks it, by setting bit 16; any
     * other id returns false, so no rebind is asked for. The five methods below follow the same
     * rule for fields 5, 6, 1, 2 and 3.
     */
    public final boolean onUnreadChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onSenderChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onSubjectChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDateChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onBodyChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // Flags are cleared under the lock before the children run, so a change reported during
        // the pass leaves a fresh bit for the next pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.shimmerItem1);
        executeBindingsOn(this.shimmerItem2);
        executeBindingsOn(this.shimmerItem3);
        executeBindingsOn(this.shimmerItem4);
        executeBindingsOn(this.shimmerItem5);
        executeBindingsOn(this.shimmerItem6);
        executeBindingsOn(this.shimmerItem7);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked first. Otherwise the result is true as soon as any of the seven
        // children, checked from the first, reports pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.shimmerItem1.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItem2.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItem3.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItem4.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItem5.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerItem6.hasPendingBindings()) {
            return true;
        }
        return this.shimmerItem7.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits from earlier field changes are replaced by bit 128,
            // which no field uses. The children are then invalidated and one rebind is requested.
            this.dirtyFlags = 128;
        }
        this.shimmerItem1.invalidateAll();
        this.shimmerItem2.invalidateAll();
        this.shimmerItem3.invalidateAll();
        this.shimmerItem4.invalidateAll();
        this.shimmerItem5.invalidateAll();
        this.shimmerItem6.invalidateAll();
        this.shimmerItem7.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field n maps to bit 1 << n. For example, field 4 with property id 0 goes to
        // onUnreadChanged and turns flags 0 into 16, after which hasPendingBindings returns true.
        // Fields above 6 are ignored.
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                return onTitleChanged(i2);
            case 2:
                return onDateChanged(i2);
            case 3:
                return onBodyChanged(i2);
            case 4:
                return onUnreadChanged(i2);
            case 5:
                return onSenderChanged(i2);
            case 6:
                return onSubjectChanged(i2);
            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared for this layout, so every variable id is refused.
    return false;
  }
}
