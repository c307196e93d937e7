/*
 * Binds a proposal layout that nests six included sub-bindings (a section title, two top parts,
 * two bottom parts and a sub-info part) plus a barrier and two dividers. The public constructor
 * maps the view tree once into a ten-slot array. The private constructor hands those slots to the
 * base class, links each included binding as a child, tags the root with this binding and marks
 * everything dirty. A change reported by a child arrives in onFieldChange and sets one bit of
 * mDirtyFlags; executeBindings clears the bits and runs each child's bindings. Invalidation and
 * the lifecycle owner are passed down to all six children.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalItemDoubleBindingImpl extends LayoutAbstractShowcaseDefaultProposalItemDoubleBinding {

    /**
     * Describes the include tags inside the view at slot 0, telling mapBindings which layout fills
     * which of slots 1 to 6.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found only by id: the barrier goes to slot 7, one divider to 8 and the
     * section divider to 9, giving ten slots together with slot 0 and the six includes.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4, 8, 16 and 32 mark a change from local fields 0 to 5, and bit 64 marks a full
     * invalidation. The field starts at -1, so every bit stays set until the first
     * executeBindings; each access synchronizes on this.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(10);

        sIncludes = includedLayouts;
        // Slot order under slot 0 is 1 section title, 2 top, 3 bottom, 4 top, 5 bottom and 6
        // sub-info; each position pairs a layout name with its slot and its layout resource.
        includedLayouts.setIncludes(0, new String[]{"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_default_proposal_item_top", "layout_abstract_showcase_default_proposal_item_bottom", "layout_abstract_showcase_default_proposal_item_top", "layout_abstract_showcase_default_proposal_item_bottom", "layout_abstract_showcase_default_proposal_sub_info_item"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_default_proposal_item_top, R.layout.layout_abstract_showcase_default_proposal_item_bottom, R.layout.layout_abstract_showcase_default_proposal_item_top, R.layout.layout_abstract_showcase_default_proposal_item_bottom, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        SparseIntArray sparseIntArray = new SparseIntArray();

        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.abstract_showcase_proposals_top_barrier, 7);
        sViewsWithIds.put(R.id.abstract_showcase_proposal_divider, 8);
        sViewsWithIds.put(R.id.abstract_showcase_section_divider, 9);
    }

    public LayoutAbstractShowcaseDefaultProposalItemDoubleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and shared by all constructor arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, LayoutAbstractShowcaseDefaultProposalItemDoubleBindingImpl.sIncludes, LayoutAbstractShowcaseDefaultProposalItemDoubleBindingImpl.sViewsWithIds));
    }

    private LayoutAbstractShowcaseDefaultProposalItemDoubleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 6, one per included binding, which matches the six cases in
        // onFieldChange.
        super(bindingComponent, root, 6, (ConstraintLayout) bindings[0], (LayoutAbstractShowcaseDefaultProposalItemBottomBinding) bindings[3], (LayoutAbstractShowcaseDefaultProposalItemTopBinding) bindings[2], (View) bindings[8], (LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding) bindings[6], (Barrier) bindings[7], (LayoutAbstractShowcaseDefaultProposalItemBottomBinding) bindings[5], (LayoutAbstractShowcaseDefaultProposalItemTopBinding) bindings[4], (LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding) bindings[1], (View) bindings[9]);
        // Clears the root layout's own tag; this binding is stored on root under the separate
        // R.id.dataBinding key further down.
        this.rootLayout.setTag((Object) null);
        // Each child is registered as contained, so its rebind requests go through this parent; a
        // slot that mapBindings left null is skipped.
        ViewDataBinding viewdatabinding = this.bottomItem;

        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.topItem;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.subInfoItem;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.secondBottomItem;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.secondTopItem2;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.sectionTitleItem;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        // This call has to come after the child fields are assigned, because invalidateAll
        // dereferences every one of them.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are reset before the children run, so a change flagged during their run
            // stays pending for the next pass.
            this.mDirtyFlags = 0;
        }
        // Children run in a fixed order: section title, top, bottom, second top, second bottom,
        // sub-info.
        executeBindingsOn(this.sectionTitleItem);
        executeBindingsOn(this.topItem);
        executeBindingsOn(this.bottomItem);
        executeBindingsOn(this.secondTopItem2);
        executeBindingsOn(this.secondBottomItem);
        executeBindingsOn(this.subInfoItem);
    }

    /**
     * Local field 0. Only a dirtyFlagId of 0 counts: it sets bit 1 and returns true, while any
     * other id changes nothing and returns false. The handlers below follow the same rule, each
     * with its own bit.
     */
    public final boolean onFirstBottomChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 2, bit 4.
     */
    public final boolean onFirstTopChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 4, bit 16.
     */
    public final boolean onSubInfoChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 1, bit 2.
     */
    public final boolean onSecondBottomChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 3, bit 8.
     */
    public final boolean onSecondTopChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Local field 5, bit 32.
     */
    public final boolean onSectionTitleChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked first. Only when they are zero are the children
            // asked, in executeBindings order, and the first child with pending work ends the
            // check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.sectionTitleItem.hasPendingBindings() ? true : this.topItem.hasPendingBindings() ? true : this.bottomItem.hasPendingBindings() ? true : this.secondTopItem2.hasPendingBindings() ? true : this.secondBottomItem.hasPendingBindings() ? true : this.subInfoItem.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any per-child bits are dropped and only bit 64
            // remains.
            this.mDirtyFlags = 64L;
        }

        this.sectionTitleItem.invalidateAll();
        this.topItem.invalidateAll();
        this.bottomItem.invalidateAll();
        this.secondTopItem2.invalidateAll();
        this.secondBottomItem.invalidateAll();
        this.subInfoItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        // Example: onFieldChange(3, child, 0) calls onSecondTopChanged(0), which sets bit 8 and
        // returns true. A local field id above 5 returns false and leaves the flags as they were.
        switch (localFieldId) {
            case 0: {
                LayoutAbstractShowcaseDefaultProposalItemBottomBinding binding = (LayoutAbstractShowcaseDefaultProposalItemBottomBinding) object;
                return this.onFirstBottomChanged(dirtyFlagId);
            }
            case 1: {
                LayoutAbstractShowcaseDefaultProposalItemBottomBinding binding = (LayoutAbstractShowcaseDefaultProposalItemBottomBinding) object;
                return this.onSecondBottomChanged(dirtyFlagId);
            }
            case 2: {
                LayoutAbstractShowcaseDefaultProposalItemTopBinding binding = (LayoutAbstractShowcaseDefaultProposalItemTopBinding) object;
                return this.onFirstTopChanged(dirtyFlagId);
            }
            case 3: {
                LayoutAbstractShowcaseDefaultProposalItemTopBinding binding = (LayoutAbstractShowcaseDefaultProposalItemTopBinding) object;
                return this.onSecondTopChanged(dirtyFlagId);
            }
            case 4: {
                LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding binding = (LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding) object;
                return this.onSubInfoChanged(dirtyFlagId);
            }
            case 5: {
                LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding binding = (LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding) object;
                return this.onSectionTitleChanged(dirtyFlagId);
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then each of the six children receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionTitleItem.setLifecycleOwner(lifecycleOwner);
        this.topItem.setLifecycleOwner(lifecycleOwner);
        this.bottomItem.setLifecycleOwner(lifecycleOwner);
        this.secondTopItem2.setLifecycleOwner(lifecycleOwner);
        this.secondBottomItem.setLifecycleOwner(lifecycleOwner);
        this.subInfoItem.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding declares no variables, so every id is rejected with false.
    return false;
  }
}
