/*
 * Concrete binding for the two-offer item. It maps the root's views and four included layouts into
 * one bindings array and registers the four included bindings as children. It keeps a dirty
 * bitmask with one bit per child plus one bit for a full invalidation. Rebinding, pending checks,
 * invalidation and lifecycle owners are forwarded to the children in a fixed order: section title,
 * first card, second card, sub info. The layout has no variables of its own, so executeBindings
 * only clears the mask and drives the children.
 */
package it.telberio.mail.services.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telberio.virgiliomailapp.R;

public class LayoutAbstractShowcaseAlraDexProposalItemDoubleBindingImpl extends LayoutAbstractShowcaseAlraDexProposalItemDoubleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 to 4 are the included layouts listed below, and 5 to 7 are
        // the plain views from sViewsWithIds. All four includes sit under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The card layout is listed twice, with slots 2 and 3, which gives the two content
        // bindings separate instances.
        sIncludes.setIncludes(0
            , new String[] {"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_mail_plus_proposal_item_content", "layout_abstract_showcase_mail_plus_proposal_item_content", "layout_abstract_showcase_default_proposal_sub_info_item"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_mail_plus_proposal_item_content, R.layout.layout_abstract_showcase_mail_plus_proposal_item_content, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abstract_showcase_proposal_divider, 5);
        sViewsWithIds.put(R.id.abstract_showcase_proposals_sub_info_barrier, 6);
        sViewsWithIds.put(R.id.abstract_showcase_section_divider, 7);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 16.
     */
    public long dirtyFlags = -1L;

    public LayoutAbstractShowcaseAlraDexProposalItemDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAbstractShowcaseAlraDexProposalItemDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one observed slot per included binding, matching the four
        // cases in onFieldChange. Slot 2 becomes contentBinding and slot 3 secondContentBinding,
        // following the order of the include list.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemContentBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalSubInfoItemBinding) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseAlraDexProposalItemContentBinding) bindings[3]
            , (it.telberio.mail.services.databinding.LayoutAbstractShowcaseDefaultProposalItemSectionTitleBinding) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout.setTag(null);
        // setContainedBinding ties each child to this binding so it is treated as part of this
        // tree. The null checks skip any child that mapBindings did not find.
        if (this.contentBinding != null) {
            setContainedBinding(this.contentBinding);
        }
        if (this.subInfoBinding != null) {
            setContainedBinding(this.subInfoBinding);
        }
        if (this.secondContentBinding != null) {
            setContainedBinding(this.secondContentBinding);
        }
        if (this.sectionTitleBinding != null) {
            setContainedBinding(this.sectionTitleBinding);
        }
        // Once the root carries this binding, invalidateAll marks everything dirty and schedules
        // the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The mask is cleared under the lock before the children run. A change reported
                // while they execute therefore sets a fresh bit that stays set.
                dirtyFlags = 0;
        }
        // executeBindingsOn has each child run its own pending bindings, in the same fixed order
        // used everywhere in this class.
        executeBindingsOn(sectionTitleBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(secondContentBinding);
        executeBindingsOn(subInfoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The own mask is checked first under the lock. The children are then asked one by one,
        // and the first one with pending work ends the search with true.
        if (sectionTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (secondContentBinding.hasPendingBindings()) {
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
            // 16 is bit 4, above the four change bits 0x1 to 0x8, so a full invalidation never
            // collides with a single child's change bit.
            dirtyFlags = 16L;
        }
        // Each child is invalidated too, so a full rebind of this item also rebinds the section
        // title, both cards and the sub info.
        sectionTitleBinding.invalidateAll();
        contentBinding.invalidateAll();
        secondContentBinding.invalidateAll();
        subInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot given to each child: 0 first card, 1 sub info, 2 section title,
        // 3 second card. Any other slot returns false and leaves the mask unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding(fieldId);
            case 1 :
                return onChangeSubInfoBinding(fieldId);
            case 2 :
                return onChangeSectionTitleBinding(fieldId);
            case 3 :
                return onChangeSecondContentBinding(fieldId);
        }
        return false;
    }

    // fieldId 0 is reported when an included binding changes as a whole
    public final boolean onChangeContentBinding(int fieldId) {
        // Example: with the mask at 0, a whole-binding change (fieldId 0) on the first card sets
        // bit 0x1, giving 1, and returns true so the change counts. Any other fieldId returns
        // false.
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

    public final boolean onChangeSecondContentBinding(int fieldId) {
        // Uses bit 0x8 for the second card; for example, a mask of 0x2 becomes 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so observers inside each child follow the same lifecycle as
        // this item.
        super.setLifecycleOwner(lifecycleOwner);
        sectionTitleBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        secondContentBinding.setLifecycleOwner(lifecycleOwner);
        subInfoBinding.setLifecycleOwner(lifecycleOwner);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
