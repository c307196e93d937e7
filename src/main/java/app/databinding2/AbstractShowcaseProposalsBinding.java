/*
 * Binds an eight-slot view tree: a root layout holding four included layouts plus three views
 * found by id. It keeps the four includes in step with this binding. The constructor gets the slot
 * array from mapBindings, passes typed slots to ContentGridBinding, registers each include as
 * contained and calls invalidateAll. Change callbacks only set bits in mDirtyFlags.
 * hasPendingBindings reads those bits and then asks each include, and executeBindings clears the
 * bits and runs the includes, so no view value is written here directly.
 */
package app.databinding2;

import it.telberio.mail.services.R;

public final class AbstractShowcaseProposalsBinding extends ContentGridBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight matches the slot count passed to mapBindings. Slot 0 is the root layout, slots 1
        // to 4 are the includes and slots 5 to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes sit under the view in slot 0. The second and third name the same layout but
        // take slots 2 and 3, so each gets its own ThreeTextBaseBinding instance.
        sIncludes.setIncludes(0, 
            new String[] {"layout_abstract_showcase_default_proposal_item_section_title", "layout_abstract_showcase_mail_plus_proposal_item_content", "layout_abstract_showcase_mail_plus_proposal_item_content", "layout_abstract_showcase_default_proposal_sub_info_item"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.layout_abstract_showcase_default_proposal_item_section_title,
                R.layout.layout_abstract_showcase_mail_plus_proposal_item_content, R.layout.layout_abstract_showcase_mail_plus_proposal_item_content,
                R.layout.layout_abstract_showcase_default_proposal_sub_info_item});
        // Maps view ids to slot numbers so mapBindings can place views that carry an id but no
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abstract_showcase_proposal_divider, 5);
        sViewsWithIds.put(R.id.abstract_showcase_proposals_sub_info_barrier, 6);
        sViewsWithIds.put(R.id.abstract_showcase_section_divider, 7);
    }

    public AbstractShowcaseProposalsBinding(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AbstractShowcaseProposalsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast picks a slot by the numbers set in the static tables; for example bindings[1]
        // is the section title include and bindings[5] the proposal divider. A slot cast to the
        // wrong type fails with ClassCastException while the binding is being built.
        super(bindingComponent, root, 
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding2.ThreeTextBaseBinding) bindings[2]
            , (android.view.View) bindings[5]
            , (app.databinding2.TwoLabelBinding2) bindings[4]
            , (app.databinding2.ThreeTextBaseBinding) bindings[3]
            , (app.databinding2.AbstractShowcaseBinding) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.rootLayout.setTag(null);
        setContainedBinding(includeA);
        setContainedBinding(includeB);
        setContainedBinding(includeC);
        setContainedBinding(includeD);
        // Stores this binding on the root under the library's dataBinding tag id, so the binding
        // can later be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already run before this body, so invalidateAll replaces the
        // all-ones start value with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit just above the four change bits 0x1 to 0x8, so a full rebind
                // never looks like a single include change.
                mDirtyFlags = 0x10L;
        }
        // Invalidating every include makes a full rebind here also rebind all four included
        // layouts.
        includeD.invalidateAll();
        includeA.invalidateAll();
        includeC.invalidateAll();
        includeB.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after this binding's own flags are zero. The first include with pending
        // work ends the walk, in the order D, A, C, B.
        if (includeD.hasPendingBindings()) {
            return true;
        }
        if (includeA.hasPendingBindings()) {
            return true;
        }
        if (includeC.hasPendingBindings()) {
            return true;
        }
        if (includeB.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the bit: 0 sets 0x1, 1 sets 0x2 through onChangeA, 2 sets 0x4 through
        // onChangeC and 3 sets 0x8 through onChangeB. Any other id returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                // Only fieldId 0 counts. For example, localFieldId 2 with fieldId 0 takes
                // mDirtyFlags from 0 to 0x4 and returns true, while fieldId 1 returns false and
                // leaves the flags as they are.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeA(fieldId);
            case 2 :
                return onChangeC(fieldId);
            case 3 :
                return onChangeB(fieldId);
        }
        return false;
    }
    public final boolean onChangeA(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeC(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeB(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing happens before the includes run. A change arriving while they execute therefore
        // sets a fresh bit, which the next hasPendingBindings call will see.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending work in the same D, A, C, B order used by invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(includeD);
        executeBindingsOn(includeA);
        executeBindingsOn(includeC);
        executeBindingsOn(includeB);
    }
    // one bit per included binding, the highest bit requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Every variable id is rejected with false, so there is nothing on this binding to set.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
