/*
 * Binds a proposal showcase item whose root ConstraintLayout includes six child layouts: a section
 * title, two copies each of the top and bottom item layouts, and a sub-info item, plus a barrier
 * and two dividers. The constructor maps ten slots, passes the children and dividers to
 * DefaultProposalItemDoubleBinding, then links each child to this binding. mDirtyFlags keeps one
 * bit per observed local field (1 to 32) and bit 64 for a full invalidation. invalidateAll,
 * hasPendingBindings and executeBindings each also walk the six child bindings, so the whole tree
 * rebinds together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ShowcaseProposalItemBinding extends DefaultProposalItemDoubleBinding {
    /**
     * Records which layouts are included under the root and at which slots their bindings land in
     * the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 10 is the total slot count, the same size mapBindings receives.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includedLayouts;
        // Under slot 0 (the root), the section title lands at slot 1, item_top at 2 and 4,
        // item_bottom at 3 and 5, and sub info at 6. The name, slot and layout id at the same
        // position in the three arrays belong together, so all three arrays must change together.
        includedLayouts.setIncludes(0, new String[]{"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_default_proposal_item_top", "layout_abstract_showcase_default_proposal_item_bottom", "layout_abstract_showcase_default_proposal_item_top", "layout_abstract_showcase_default_proposal_item_bottom", "layout_abstract_showcase_default_proposal_sub_info_item"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_default_proposal_item_top, R.layout.layout_abstract_showcase_default_proposal_item_bottom, R.layout.layout_abstract_showcase_default_proposal_item_top, R.layout.layout_abstract_showcase_default_proposal_item_bottom, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Plain views continue at slots 7 to 9, after the six included slots.
        sparseIntArray.put(R.id.abstract_showcase_proposals_top_barrier, 7);
        sparseIntArray.put(R.id.abstract_showcase_proposal_divider, 8);
        sparseIntArray.put(R.id.abstract_showcase_section_divider, 9);
    }

    /**
     * 10 = the root plus six includes plus three ids.
     */
    public ShowcaseProposalItemBinding(View root, DataBindingComponent bindingComponent) {
        // the views are mapped once and handed to the private constructor
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShowcaseProposalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order. For example, slot 3 (item_bottom,
        // PriceCardBinding2) comes before slot 2 (item_top, TextRowBinding), and slot 1 (the
        // section title) is near the end. Each cast must match the type the included layout
        // produces.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (PriceCardBinding2) bindings[3], (TextRowBinding) bindings[2], (View) bindings[8], (TwoLabelBinding2) bindings[6], (PriceCardBinding2) bindings[5], (TextRowBinding) bindings[4], (AbstractShowcaseBinding) bindings[1], (View) bindings[9]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // link the included bindings to this one
        if (this.sectionTitleBinding != null) {
            // A non-null child is linked so that a rebind it requests is routed through this
            // binding; a null child is skipped.
            setContainedBinding(this.sectionTitleBinding);
        }
        if (this.topBinding != null) {
            setContainedBinding(this.topBinding);
        }
        if (this.bottomBinding != null) {
            setContainedBinding(this.bottomBinding);
        }
        if (this.secondTopBinding != null) {
            setContainedBinding(this.secondTopBinding);
        }
        if (this.secondBottomBinding != null) {
            setContainedBinding(this.secondBottomBinding);
        }
        if (this.subInfoBinding != null) {
            setContainedBinding(this.subInfoBinding);
        }
        // Registered only after the children are linked, so a lookup from the root finds a fully
        // wired binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the bit above the six field bits (1, 2, 4, 8, 16, 32). Assigning it replaces
            // any earlier field bits instead of adding to them.
            this.mDirtyFlags = 64L;
        }
        // The children are invalidated before this binding's own rebind is requested, so the next
        // executeBindings finds them dirty and rebinds them in the same pass.
        this.subInfoBinding.invalidateAll();
        this.topBinding.invalidateAll();
        this.sectionTitleBinding.invalidateAll();
        this.secondBottomBinding.invalidateAll();
        this.secondTopBinding.invalidateAll();
        this.bottomBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are read under the lock. The children are then checked
            // outside it, stopping at the first one with pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.subInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.topBinding.hasPendingBindings()) {
            return true;
        }
        if (this.sectionTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondBottomBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondTopBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 to 5 each own one flag bit: 0 sets 1, 1 sets 2, 2 sets 4, 3 sets 8, 4
        // sets 16 and 5 sets 32. Only fieldId 0 counts; any other fieldId, or a localFieldId above
        // 5, returns false and sets nothing.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        // Example: localFieldId 0 with fieldId 0 turns flags 0 into 1 and returns
                        // true, which tells the library a rebind is needed.
                        this.mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeTop(fieldId);
            case 2:
                return onChangeBottom(fieldId);
            case 3:
                return onChangeSubInfo(fieldId);
            case 4:
                return onChangeDivider(fieldId);
            case 5:
                return onChangeShowcase(fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets bit 2 for local field 1, and only when fieldId is 0.
     */
    public final boolean onChangeTop(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4 for local field 2, and only when fieldId is 0.
     */
    public final boolean onChangeBottom(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 8 for local field 3; for flags 2, the result is 10.
     */
    public final boolean onChangeSubInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 16 for local field 4, and only when fieldId is 0.
     */
    public final boolean onChangeDivider(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Sets bit 32 for local field 5, the highest field bit below 64.
     */
    public final boolean onChangeShowcase(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change that arrives during the
            // child passes sets a fresh bit and leaves a rebind pending.
            this.mDirtyFlags = 0L;
        }
        // Each child's bindings run inline, in the same order invalidateAll uses.
        executeBindingsOn(this.subInfoBinding);
        executeBindingsOn(this.topBinding);
        executeBindingsOn(this.sectionTitleBinding);
        executeBindingsOn(this.secondBottomBinding);
        executeBindingsOn(this.secondTopBinding);
        executeBindingsOn(this.bottomBinding);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }
}
