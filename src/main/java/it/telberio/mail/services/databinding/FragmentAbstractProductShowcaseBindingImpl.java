/*
 * Connects the views of the abstract product showcase layout to the base binding's fields, and
 * keeps four included sub-bindings in step with this one: the app bar, the shimmer placeholder,
 * and the double and single proposal items. The two static tables tell mapBindings which of the 15
 * slots each include or id-bearing view fills. The private constructor then hands those slots to
 * the superclass in its parameter order. Rebinding runs on dirtyFlags: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it and runs each included binding in turn.
 * setVariable accepts no variable, so the layout carries no expressions of its own.
 */
package it.telberio.mail.services.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import it.telberio.virgiliomailapp.R;

public class FragmentAbstractProductShowcaseBindingImpl extends FragmentAbstractProductShowcaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;
    static {
        // 15 is the total slot count and must equal the size passed to mapBindings. The first
        // setIncludes argument is the slot of the parent view, so app_bar sits inside the root at
        // slot 0 and is stored in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(
            0,
            new String[] {"app_bar"},
            new int[] { 3},
            new int[] { R.layout.app_bar});
        // The shimmer placeholder include lives inside the FrameLayout at slot 1 and is stored in
        // slot 4, which the constructor reads into proposalShimmerBinding.
        includedLayouts.setIncludes(
            1,
            new String[] {"layout_abstract_showcase_default_proposal_item_shimmer"},
            new int[] { 4},
            new int[] { R.layout.layout_abstract_showcase_default_proposal_item_shimmer});
        // Names, slots and layout ids pair up by position: the double item goes to slot 5 and the
        // single item to slot 6, both inside the LinearLayout at slot 2.
        includedLayouts.setIncludes(
            2,
            new String[] {"layout_abstract_showcase_default_proposal_item_double",
                "layout_abstract_showcase_default_proposal_item_single"},
            new int[] { 5, 6},
            new int[] { R.layout.layout_abstract_showcase_default_proposal_item_double,
                R.layout.layout_abstract_showcase_default_proposal_item_single});
        // These views have ids but no include, and they take slots 7 to 14. Slots 0 to 6 belong to
        // the root, the two tagged containers and the four includes.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.abstract_showcase_scrollView, 7);
        viewIdToIndex.put(R.id.abstract_showcase_title_shimmer, 8);
        viewIdToIndex.put(R.id.abstract_showcase_title, 9);
        viewIdToIndex.put(R.id.abstract_showcase_description_shimmer, 10);
        viewIdToIndex.put(R.id.abstract_showcase_description, 11);
        viewIdToIndex.put(R.id.abstract_showcase_footer_title_shimmer, 12);
        viewIdToIndex.put(R.id.abstract_showcase_footer_title, 13);
        viewIdToIndex.put(R.id.abstract_showcase_footer_content_container, 14);
    }
    /**
     * All bits stay set until invalidateAll in the constructor overwrites them with 0x8.
     */
    public long dirtyFlags = -1L;
    /**
     * Kept on this class rather than in the superclass call and filled from slot 4. It is
     * null-checked before being registered as a contained binding.
     */
    @Nullable
    public final LayoutAbstractShowcaseDefaultProposalItemShimmerBinding proposalShimmerBinding;

    public FragmentAbstractProductShowcaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 15-element array indexed by the slot
        // numbers declared in the static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdToIndex));
    }
    private FragmentAbstractProductShowcaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields and matches the three cases in onFieldChange.
        // The casts must follow the superclass parameter order, so moving a slot index assigns the
        // wrong view or fails the cast.
        super(bindingComponent, root, 3
            , (app.databinding2.AppBarBinding) bindings[3]
            , (TextView) bindings[11]
            , (ShimmerFrameLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[13]
            , (ShimmerFrameLayout) bindings[12]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (ScrollView) bindings[7]
            , (TextView) bindings[9]
            , (ShimmerFrameLayout) bindings[8]
            , (LayoutAbstractShowcaseDefaultProposalItemDoubleBinding) bindings[5]
            , (LayoutAbstractShowcaseDefaultProposalItemSingleBinding) bindings[6]
            );
        // Included bindings point back to this binding as their container
        if (this.appBar != null) {
            // Registering each include as contained lets its changes reach this binding through
            // onFieldChange.
            setContainedBinding(this.appBar);
        }
        // Clears the tag that mapBindings used to locate this view, so the view carries no binding
        // tag afterwards.
        this.footerContainer.setTag(null);
        this.proposalContainer.setTag(null);
        if (this.doubleProposalItem != null) {
            setContainedBinding(this.doubleProposalItem);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.proposalShimmerBinding = (LayoutAbstractShowcaseDefaultProposalItemShimmerBinding) bindings[4];
        if (this.proposalShimmerBinding != null) {
            setContainedBinding(this.proposalShimmerBinding);
        }
        if (this.singleProposalItem != null) {
            setContainedBinding(this.singleProposalItem);
        }
        // Tagging the root with R.id.dataBinding lets the data binding library find this binding
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        // Runs last because it calls invalidateAll on every included binding, and those fields are
        // only assigned above.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are reset under the lock, but the included bindings run outside it. This
        // layout has no expressions, so there is nothing to evaluate between the two steps.
        synchronized(this) {
                dirtyFlags = 0L;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(proposalShimmerBinding);
        executeBindingsOn(doubleProposalItem);
        executeBindingsOn(singleProposalItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when its own flags are non-zero or when any include has pending
            // bindings. It returns at the first hit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (proposalShimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (doubleProposalItem.hasPendingBindings()) {
            return true;
        }
        if (singleProposalItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so any lifecycle-aware observers inside it follow this
        // fragment's lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        proposalShimmerBinding.setLifecycleOwner(lifecycleOwner);
        doubleProposalItem.setLifecycleOwner(lifecycleOwner);
        singleProposalItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field ids map 0 to the app bar, 1 to the single item and 2 to the double item,
        // an order that differs from the include slots 3, 6 and 5. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return markAppBarDirty(fieldId);
            case 1 :
                return markSingleProposalDirty(fieldId);
            case 2 :
                return markDoubleProposalDirty(fieldId);
        }
        return false;
    }
    public final boolean markAppBarDirty(int fieldId) {
        // Only a whole-object change (field id 0) counts. For example, markAppBarDirty(0) ORs in
        // 0x1 and returns true, while markAppBarDirty(5) changes nothing and returns false.
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markSingleProposalDirty(int fieldId) {
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean markDoubleProposalDirty(int fieldId) {
        if (fieldId == 0 /* BR._all */) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 rather than ORing it in, so bits 0 to 2 are dropped, since a full rebind
            // covers them.
            dirtyFlags = 0x8L;
        }
        appBar.invalidateAll();
        proposalShimmerBinding.invalidateAll();
        doubleProposalItem.invalidateAll();
        singleProposalItem.invalidateAll();

        // Schedules executeBindings for a later frame instead of running it immediately.
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): singleProposal
        flag 2 (0x4L): doubleProposal
        flag 3 (0x8L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // With no variables declared, every variable id is reported as unhandled.
    return false;
  }
}
