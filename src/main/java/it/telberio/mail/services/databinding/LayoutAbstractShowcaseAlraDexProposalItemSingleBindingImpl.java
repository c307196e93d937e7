/*
 * Concrete binding for the single-offer item. It maps the root's views and three included layouts
 * into one array and registers the three included bindings as children. It keeps a bitmask with
 * one bit per child plus one for a full invalidation. Rebinding, pending checks, invalidation and
 * lifecycle owners go to the children in the order section title, card, sub info. With no
 * variables of its own, executeBindings only clears the mask and drives the children.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseAlraDexProposalItemSingleBindingImpl extends LayoutAbstractShowcaseAlraDexProposalItemSingleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 to 3 are the included layouts below, and 4 is the section
        // divider from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_mail_plus_proposal_item_content", "layout_abstract_showcase_default_proposal_sub_info_item"}
            , new int[] {1, 2, 3}
            , new int[] {R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_mail_plus_proposal_item_content, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abstract_showcase_section_divider, 4);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 8.
     */
    public long dirtyFlags = -1L;

    public LayoutAbstractShowcaseAlraDexProposalItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutAbstractShowcaseAlraDexProposalItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observed slot per child, matching onFieldChange. Slot
        // 2 is the card, 3 the sub info and 1 the section title, placed in the superclass
        // parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemContentBinding) bindings[2]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding) bindings[3]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.rootLayout.setTag(null);
        // Each child found by mapBindings is registered as part of this tree; a null child is
        // skipped.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.subInfoBinding != null) {
            setContainedBinding(this.subInfoBinding);
        }
        if (this.sectionTitleBinding != null) {
            setContainedBinding(this.sectionTitleBinding);
        }
        // Once the root is tagged, invalidateAll marks everything dirty and schedules the first
        // rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The mask is cleared before the children run, so a change reported during their
                // execution keeps its fresh bit.
                dirtyFlags = 0;
        }
        // The children run in the fixed order title, card, sub info.
        executeBindingsOn(sectionTitleBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(subInfoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own mask comes first; then each child is asked, and the first one with pending work
        // returns true.
        if (sectionTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (subInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is bit 3, above the change bits 0x1, 0x2 and 0x4, so a full invalidation never
            // overlaps a child's change bit.
            dirtyFlags = 8L;
        }
        // Each child is invalidated as well, so the whole item rebinds together.
        sectionTitleBinding.invalidateAll();
        contentBinding.invalidateAll();
        subInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Slot 0 is the card, 1 the sub info and 2 the section title; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding(fieldId);
            case 1 :
                return onChangeSubInfoBinding(fieldId);
            case 2 :
                return onChangeSectionTitleBinding(fieldId);
        }
        return false;
    }

    // fieldId 0 is reported when an included binding changes as a whole
    public final boolean onChangeContentBinding(int fieldId) {
        // Example: a mask of 0x4 becomes 0x5 when the card reports fieldId 0, and the method
        // returns true. Other fieldIds return false without touching the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubInfoBinding(int fieldId) {
        // Same pattern using bit 0x2 for the sub-info child.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSectionTitleBinding(int fieldId) {
        // Same pattern using bit 0x4 for the section title child.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so their observers share this item's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        sectionTitleBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        subInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
