/*
 * Binds a layout that repeats the same included shimmer item ten times and drives all ten as one
 * unit. The public constructor maps the inflated view tree into an eleven-slot array: slot 0 is
 * the root ConstraintLayout and slots 1 to 10 are the included item bindings. The private
 * constructor hands those to the parent class and registers them as contained bindings. A single
 * dirtyFlags word records what changed: invalidateAll sets bit 0x400 and each child field change
 * sets its own bit. executeBindings consumes the flags, sets each item's loading state when 0x400
 * was set, and then runs every child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.iol.mail.R;

public final class FilterItemShimmerBinding extends MultiTileBinding  {

    /**
     * mapBindings walks root and uses INCLUDES to find the ten included layouts, returning eleven
     * slots. No ID map is passed, so only the root and the includes fill the array.
     */
    public FilterItemShimmerBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, null));
    }

    /**
     * Slots are passed to the parent in the order 1, 10, 2, 3 and so on up to 9, so the parent's
     * constructor decides which tile field each slot lands in. Each cast throws ClassCastException
     * if a slot holds another type.
     */
    private FilterItemShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (ShimmerLoadingBinding2) bindings[1],
            (ShimmerLoadingBinding2) bindings[10],
            (ShimmerLoadingBinding2) bindings[2],
            (ShimmerLoadingBinding2) bindings[3],
            (ShimmerLoadingBinding2) bindings[4],
            (ShimmerLoadingBinding2) bindings[5],
            (ShimmerLoadingBinding2) bindings[6],
            (ShimmerLoadingBinding2) bindings[7],
            (ShimmerLoadingBinding2) bindings[8],
            (ShimmerLoadingBinding2) bindings[9]);
        // Each non-null tile is registered as a contained binding, so its rebind requests are
        // forwarded to this binding; a null field is skipped here.
        if (this.tile1 != null) {
            setContainedBinding(this.tile1);
        }
        if (this.tile2 != null) {
            setContainedBinding(this.tile2);
        }
        if (this.tile3 != null) {
            setContainedBinding(this.tile3);
        }
        if (this.tile4 != null) {
            setContainedBinding(this.tile4);
        }
        if (this.tile5 != null) {
            setContainedBinding(this.tile5);
        }
        if (this.tile6 != null) {
            setContainedBinding(this.tile6);
        }
        if (this.tile7 != null) {
            setContainedBinding(this.tile7);
        }
        if (this.tile8 != null) {
            setContainedBinding(this.tile8);
        }
        if (this.tile9 != null) {
            setContainedBinding(this.tile9);
        }
        if (this.tile10 != null) {
            setContainedBinding(this.tile10);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id, which is
        // where DataBindingUtil.getBinding finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the tag and child registration, so the first scheduled bind already sees
        // every tile.
        invalidateAll();
    }

    /**
     * Describes the includes for mapBindings, sized for the eleven slots. The static block below
     * fills it and must stay after this declaration, because static initializers run in textual
     * order.
     */
    public static final IncludedLayouts INCLUDES =
        new IncludedLayouts(11);

    static {
        String[] layoutNames = {
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer",
            "filter_item_shimmer"
        };

        // Registers the includes of the root at slot 0. Layout names, target slots 1 to 10 and
        // layout resources are matched by position across the three arrays, and all ten entries
        // point at the same item layout.
        INCLUDES.setIncludes( 0,
            layoutNames,
            new int[] {
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10
        }, new int[] {
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer,
            R.layout.filter_item_shimmer
        });
    }

    /**
     * Pending-change bits: one per child (0x1 through 0x200) plus 0x400 for a full invalidation.
     * The field starts at all ones, but the constructor's invalidateAll replaces it with 0x400
     * before any bind runs.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any child bits left pending by onFieldChange are
            // replaced by the single 0x400 bit.
            this.dirtyFlags = 0x400L;
        }
        this.tile1.invalidateAll();
        this.tile3.invalidateAll();
        this.tile4.invalidateAll();
        this.tile5.invalidateAll();
        this.tile6.invalidateAll();
        this.tile7.invalidateAll();
        this.tile8.invalidateAll();
        this.tile9.invalidateAll();
        this.tile10.invalidateAll();
        this.tile2.invalidateAll();
        // Asks for a rebind only after every tile has been invalidated, so the scheduled pass sees
        // them all dirty.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the local flags under the same lock the writers use, then asks each tile in turn
        // and returns true at the first one with pending work. It returns false only when all
        // eleven sources are clean.
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (this.tile1.hasPendingBindings()) {
            return true;
        }
        if (this.tile3.hasPendingBindings()) {
            return true;
        }
        if (this.tile4.hasPendingBindings()) {
            return true;
        }
        if (this.tile5.hasPendingBindings()) {
            return true;
        }
        if (this.tile6.hasPendingBindings()) {
            return true;
        }
        if (this.tile7.hasPendingBindings()) {
            return true;
        }
        if (this.tile8.hasPendingBindings()) {
            return true;
        }
        if (this.tile9.hasPendingBindings()) {
            return true;
        }
        if (this.tile10.hasPendingBindings()) {
            return true;
        }
        if (this.tile2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The parent is updated first and then each tile, so all included items observe the same
        // LifecycleOwner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.tile1.setLifecycleOwner(lifecycleOwner);
        this.tile3.setLifecycleOwner(lifecycleOwner);
        this.tile4.setLifecycleOwner(lifecycleOwner);
        this.tile5.setLifecycleOwner(lifecycleOwner);
        this.tile6.setLifecycleOwner(lifecycleOwner);
        this.tile7.setLifecycleOwner(lifecycleOwner);
        this.tile8.setLifecycleOwner(lifecycleOwner);
        this.tile9.setLifecycleOwner(lifecycleOwner);
        this.tile10.setLifecycleOwner(lifecycleOwner);
        this.tile2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each case first checks that the changed object is an included shimmer item
        switch (localFieldId) {
            // Local field id n sets bit 1 << n. For example, id 0 sets 0x1 here, id 4 goes through
            // onChangeFlagC and sets 0x10, and id 9 goes through onChangeFlagA and sets 0x200. The
            // cast in each branch throws if the object is not a ShimmerLoadingBinding2.
            case 0 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                // Only field id 0 of the child counts as a change; any other field id sets no bit
                // and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagB(fieldId);
            }
            case 2 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagG(fieldId);
            }
            case 3 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagL(fieldId);
            }
            case 4 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagC(fieldId);
            }
            case 5 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagE(fieldId);
            }
            case 6 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagR(fieldId);
            }
            case 7 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagN(fieldId);
            }
            case 8 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagQ(fieldId);
            }
            case 9 : {
                ShimmerLoadingBinding2 tile = (ShimmerLoadingBinding2) object;
                return onChangeFlagA(fieldId);
            }
        }
        // Ids outside 0 to 9 are not observed and report no change.
        return false;
    }
    /**
     * All handlers below share one shape: for field id 0 they OR one bit into dirtyFlags under the
     * lock and return true, otherwise they return false. The bit differs per handler, from 0x2 for
     * local id 1 up to 0x200 for local id 9.
     */
    public final boolean onChangeFlagA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagB(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagG(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagL(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagC(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagE(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagR(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagN(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlagQ(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation sets loading state. With flags 0x400 the test passes, tile1 is
        // set not loading and the other nine are set loading. With only a child bit such as 0x10,
        // 0x10 & 0x400 is 0 and the items keep their current state.
        if ((dirtyFlags & 0x400L) != 0) {
            this.tile1.setIsLoading(false);
            this.tile2.setIsLoading(true);
            this.tile3.setIsLoading(true);
            this.tile4.setIsLoading(true);
            this.tile5.setIsLoading(true);
            this.tile6.setIsLoading(true);
            this.tile7.setIsLoading(true);
            this.tile8.setIsLoading(true);
            this.tile9.setIsLoading(true);
            this.tile10.setIsLoading(true);
        }
        // Child bindings run on every pass, whatever bits were set, so changes inside an item are
        // applied even when no local value changed.
        executeBindingsOn(this.tile1);
        executeBindingsOn(this.tile3);
        executeBindingsOn(this.tile4);
        executeBindingsOn(this.tile5);
        executeBindingsOn(this.tile6);
        executeBindingsOn(this.tile7);
        executeBindingsOn(this.tile8);
        executeBindingsOn(this.tile9);
        executeBindingsOn(this.tile10);
        executeBindingsOn(this.tile2);
    }

  /**
   * No variables are declared, so every variable id is refused.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
