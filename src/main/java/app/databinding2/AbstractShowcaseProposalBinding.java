/*
 * Binds a proposal screen made of a root ConstraintLayout, four included sub-layouts and a divider
 * view, and keeps no data of its own. The static tables tell mapBindings where each view and
 * include sits. The constructor passes the results to PageLayoutBinding, links each include as a
 * child and calls invalidateAll. dirtyFlags is one bit mask shared by the change callbacks,
 * invalidateAll and executeBindings, always guarded by synchronizing on this. executeBindings
 * clears the mask and runs each child's pending bindings, and pending work is reported while any
 * bit is set or any child still has work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class AbstractShowcaseProposalBinding extends PageLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts STATIC_VIEW_INCLUDES;
    public static final SparseIntArray SPARSE_VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        // Six slots: the root at 0, the four includes at 1 to 4 and the divider at 5. The
        // constructor passes the same count to mapBindings.
        ViewDataBinding.IncludedLayouts includedViews = new ViewDataBinding.IncludedLayouts(6);
        STATIC_VIEW_INCLUDES = includedViews;
        // The includes sit inside the view at index 0, and their bindings land in slots 1 to 4 in
        // the order listed.
        includedViews.setIncludes(0, new String[]{"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_default_proposal_item_top", "layout_abstract_showcase_default_proposal_item_bottom", "layout_abstract_showcase_default_proposal_sub_info_item"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_default_proposal_item_top, R.layout.layout_abstract_showcase_default_proposal_item_bottom, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        SparseIntArray sparseArray = new SparseIntArray();
        SPARSE_VIEWS_WITH_IDS = sparseArray;
        // The divider is found by its id and placed in slot 5.
        sparseArray.put(R.id.abstract_showcase_section_divider, 5);
    }

    public AbstractShowcaseProposalBinding(View view, DataBindingComponent component0) {
        // mapBindings returns the six-slot array that the private constructor unpacks by index.
        this(component0, view, ViewDataBinding.mapBindings(component0, view, 6, STATIC_VIEW_INCLUDES, SPARSE_VIEWS_WITH_IDS));
    }

    private AbstractShowcaseProposalBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slots are not passed in index order: slot 3 goes in as the price card, 2 as the text
        // row, 4 as the two-label binding and 1 as the showcase binding.
        super(component, root, (ConstraintLayout) objects[0], (PriceCardBinding2) objects[3], (TextRowBinding) objects[2], (TwoLabelBinding2) objects[4], (AbstractShowcaseBinding) objects[1], (View) objects[5]);
        // -1 marks every bit dirty, and invalidateAll at the end of the constructor replaces it
        // with 16.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        if (this.headerInclude != null) {
            setContainedBinding(this.headerInclude);
        }
        if (this.bodyInclude != null) {
            setContainedBinding(this.bodyInclude);
        }
        if (this.footerInclude != null) {
            setContainedBinding(this.footerInclude);
        }
        if (this.bottomBarInclude != null) {
            setContainedBinding(this.bottomBarInclude);
        }
        // Stores this binding on the root under the data binding tag key, so it can be looked up
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        this.invalidateAll();
    }

    /**
     * For any fieldId other than 0 it returns false and leaves the mask unchanged. For 0 it sets
     * bit 8 and reports a change. onFieldChange calls it for local field 3.
     */
    public final boolean onChangeSectionBottom(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Sets bit 2 for fieldId 0. onFieldChange calls it for local field 1.
     */
    public final boolean onChangeSectionTop(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 4 for fieldId 0. onFieldChange calls it for local field 2.
     */
    public final boolean onChangeSectionSubInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The mask is cleared under the lock before the children run, so a change flagged
            // while they execute sets a new bit and triggers a later pass.
            this.dirtyFlags = 0L;
        }
        // No view of this binding depends on the mask, so a pass only runs the four children, in
        // this order.
        executeBindingsOn(this.bottomBarInclude);
        executeBindingsOn(this.bodyInclude);
        executeBindingsOn(this.headerInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Children are asked in this order, and the first one with pending work ends the check.
        if (this.bottomBarInclude.hasPendingBindings()) {
            return true;
        } else if (this.bodyInclude.hasPendingBindings()) {
            return true;
        } else if (this.headerInclude.hasPendingBindings()) {
            return true;
        } else {
            return this.footerInclude.hasPendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies above the 1, 2, 4 and 8 bits that child changes set, so a full invalidation
            // stays distinct from any single change.
            this.dirtyFlags = 16L;
        }
        this.bottomBarInclude.invalidateAll();
        this.bodyInclude.invalidateAll();
        this.headerInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        // The rebind is requested after the children are invalidated, so the pass it schedules
        // covers their new state.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed child. Field 0 sets bit 1 directly, fields 1 to 3 go
        // through the onChange methods, and any other id returns false. For example, local field 3
        // with fieldId 0 sets bit 8 and returns true, while the same field with fieldId 5 returns
        // false.
        switch (localFieldId) {
            case 0: {
                TextRowBinding textRowBinding = (TextRowBinding) object;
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
                TwoLabelBinding2 twoLabelBinding = (TwoLabelBinding2) object;
                return this.onChangeSectionTop(fieldId);
            }
            case 2: {
                AbstractShowcaseBinding showcaseBinding = (AbstractShowcaseBinding) object;
                return this.onChangeSectionSubInfo(fieldId);
            }
            case 3: {
                PriceCardBinding2 priceCardBinding = (PriceCardBinding2) object;
                return this.onChangeSectionBottom(fieldId);
            }
            default: {
                return false;
            }
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, and false tells the caller that nothing was set.
    return false;
  }
}
