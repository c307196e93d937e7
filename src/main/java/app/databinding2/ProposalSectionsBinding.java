/*
 * Binds a proposal section made of three included layouts: a section title, a content item and a
 * sub-info item, plus a divider. Each included binding is registered as a child. invalidateAll,
 * executeBindings and hasPendingBindings all pass through to the three children. onFieldChange
 * sorts observable changes into dirty bits: 1 for local field 0, 2 for the section model, 4 for
 * the sub-info model, and 8 for a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.telberio.mail.services.R;

public final class ProposalSectionsBinding extends CardGroupBinding {

    /**
     * Describes the layouts included inside the root. Their bindings take slots 1 to 3, and the
     * divider id takes slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        String[] strArr = new String[3];
        strArr[0] = "layout_abstract_showcase_default_proposal_item_section_title";
        strArr[1] = "layout_abstract_showcase_mail_plus_proposal_item_content";
        strArr[2] = "layout_abstract_showcase_default_proposal_sub_info_item";
        includes = new ViewDataBinding.IncludedLayouts(5);
        // The three arrays are parallel. Entry i gives the include name, its slot, and its layout
        // resource. Example: the second entry puts the content layout in slot 2.
        includes.setIncludes(0, strArr, new int[]{1, 2, 3}, new int[]{R.layout.layout_abstract_showcase_default_proposal_item_section_title, R.layout.layout_abstract_showcase_mail_plus_proposal_item_content, R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.abstract_showcase_section_divider, 4);
    }

    public ProposalSectionsBinding(View root, DataBindingComponent bindingComponent) {
        // Five slots: root, three includes and the divider.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private ProposalSectionsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 holds the title include's binding and is passed fifth. Slots 2 and 3 hold the
        // content and sub-info bindings.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ThreeTextBaseBinding) bindings[2], (TwoLabelBinding2) bindings[3], (AbstractShowcaseBinding) bindings[1], (View) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        // Registers each included binding as a child so it follows this binding's lifecycle. The
        // null checks skip any include that mapBindings left empty.
        if (this.headerItemBinding != null) {
            setContainedBinding(this.headerItemBinding);
        }
        if (this.firstItemBinding != null) {
            setContainedBinding(this.firstItemBinding);
        }
        if (this.secondItemBinding != null) {
            setContainedBinding(this.secondItemBinding);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * fieldId 0 means the whole observable object changed. This sets bit 2 and returns true so the
     * library requests a rebind. Any other field id is ignored.
     */
    public final boolean onChangeSectionModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as onChangeSectionModel, using bit 4.
     */
    public final boolean onChangeSubInfoModel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears only this binding's bits. Each child then runs its own pending bindings
        // immediately through executeBindingsOn, so all three update in the same pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.secondItemBinding);
        executeBindingsOn(this.headerItemBinding);
        executeBindingsOn(this.firstItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any child still has some. It checks the children
        // in the order second, header, first.
        if (this.secondItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerItemBinding.hasPendingBindings()) {
            return true;
        }
        if (this.firstItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full rebind. The children are invalidated as well, so each one
            // reapplies its own state on the next pass.
            this.dirtyFlags = 8;
        }
        this.secondItemBinding.invalidateAll();
        this.headerItemBinding.invalidateAll();
        this.firstItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Example: onFieldChange(1, obj, 0) goes to onChangeSectionModel, which sets bit 2 and
        // returns true. onFieldChange(1, obj, 5) returns false. Any localFieldId above 2 returns
        // false.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSectionModel(fieldId);
            case 2:
                return onChangeSubInfoModel(fieldId);
            default:
                return false;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
