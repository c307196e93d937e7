/*
 * Binds the single-proposal layout, which nests four included bindings (section title, top, bottom
 * and sub-info) and a section divider. The public constructor maps the tree into six slots once.
 * The private constructor assigns the slots, links each child as contained, tags the root with
 * this binding and invalidates everything. Child change reports reach onFieldChange and each sets
 * one bit in mDirtyFlags; executeBindings clears the bits and runs the children, while
 * invalidation and the lifecycle owner are passed down to all four.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseDefaultProposalItemSingleBindingImpl extends LayoutAbstractShowcaseDefaultProposalItemSingleBinding {

    /**
     * The includes under slot 0 fill slot 1 with the section title, 2 with top, 3 with bottom and
     * 4 with sub-info.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the section divider is found by id, and it goes into slot 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1, 2, 4 and 8 mark a change from local fields 0 to 3 (top, sub-info, section title,
     * bottom), and bit 16 marks a full invalidation. The field starts at -1, so every bit is set
     * until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(6);

        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_default_proposal_item_top", "layout_abstract_showcase_default_proposal_item_bottom", "layout_abstract_showcase_default_proposal_sub_info_item"}, new int[]{1, 2, 3, 4}, new int[]{R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_default_proposal_item_top, R.layout.layout_abstract_showcase_default_proposal_item_bottom, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        SparseIntArray sparseIntArray = new SparseIntArray();

        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.abstract_showcase_section_divider, 5);
    }

    public LayoutAbstractShowcaseDefaultProposalItemSingleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once and shared by all constructor arguments.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, LayoutAbstractShowcaseDefaultProposalItemSingleBindingImpl.sIncludes, LayoutAbstractShowcaseDefaultProposalItemSingleBindingImpl.sViewsWithIds));
    }

    private LayoutAbstractShowcaseDefaultProposalItemSingleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per child. Slot 0 becomes the root, 3 bottom, 2 top, 4 sub-info,
        // 1 section title and 5 the section divider.
        super(bindingComponent, root, 4, (ConstraintLayout) bindings[0], (LayoutAbstractShowcaseDefaultProposalItemBottomBinding) bindings[3], (LayoutAbstractShowcaseDefaultProposalItemTopBinding) bindings[2], (LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding) bindings[4], (LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding) bindings[1], (View) bindings[5]);
        // Clears the container's own tag; this binding is stored under R.id.dataBinding on root
        // instead.
        this.root.setTag((Object) null);
        // Each child is registered as contained, so its rebind requests go through this binding; a
        // null slot is skipped.
        ViewDataBinding viewdatabinding = this.bottom;

        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.top;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.subInfo;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        viewdatabinding = this.sectionTitle;
        if (viewdatabinding != null) {
            setContainedBinding(viewdatabinding);
        }
        root.setTag(R.id.dataBinding, (Object) this);
        // This call has to come last, because invalidateAll dereferences every child field.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change flagged during their run
            // stays pending for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.sectionTitle);
        executeBindingsOn(this.top);
        executeBindingsOn(this.bottom);
        executeBindingsOn(this.subInfo);
    }

    /**
     * Local field 3. A dirtyFlagId of 0 sets bit 8 and returns true; any other id changes nothing
     * and returns false.
     */
    public final boolean onBottomChanged(int index) {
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
     * Local field 0, bit 1, under the same rule.
     */
    public final boolean onTopChanged(int index) {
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
     * Local field 1, bit 2.
     */
    public final boolean onSubInfoChanged(int index) {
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
     * Local field 2, bit 4.
     */
    public final boolean onSectionTitleChanged(int index) {
        if (index == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own bits are checked first. Otherwise the children are asked in
            // executeBindings order, and the first one with pending work ends the check.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.sectionTitle.hasPendingBindings() ? true : this.top.hasPendingBindings() ? true : this.bottom.hasPendingBindings() ? true : this.subInfo.hasPendingBindings() ? true : false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags, so only bit 16 remains and any per-child bits are
            // dropped.
            this.mDirtyFlags = 16L;
        }

        this.sectionTitle.invalidateAll();
        this.top.invalidateAll();
        this.bottom.invalidateAll();
        this.subInfo.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        // Example: onFieldChange(1, child, 0) goes to onSubInfoChanged(0), which sets bit 2 and
        // returns true. Ids outside 0 to 3 return false.
        switch (localFieldId) {
            case 0: {
                LayoutAbstractShowcaseDefaultProposalItemTopBinding binding = (LayoutAbstractShowcaseDefaultProposalItemTopBinding) object;
                return this.onTopChanged(dirtyFlagId);
            }
            case 1: {
                LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding binding = (LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding) object;
                return this.onSubInfoChanged(dirtyFlagId);
            }
            case 2: {
                LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding binding = (LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding) object;
                return this.onSectionTitleChanged(dirtyFlagId);
            }
            case 3: {
                LayoutAbstractShowcaseDefaultProposalItemBottomBinding binding = (LayoutAbstractShowcaseDefaultProposalItemBottomBinding) object;
                return this.onBottomChanged(dirtyFlagId);
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base class takes the owner first, then each child receives the same one.
        super.setLifecycleOwner(lifecycleOwner);
        this.sectionTitle.setLifecycleOwner(lifecycleOwner);
        this.top.setLifecycleOwner(lifecycleOwner);
        this.bottom.setLifecycleOwner(lifecycleOwner);
        this.subInfo.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id returns false.
    return false;
  }
}
