/*
 * Concrete binding for the footer section, which nests the shimmer placeholder layout as a child
 * binding. mapBindings builds a three-slot array holding the root, the child binding and the
 * RecyclerView, and the constructor links the child to this binding. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all forward to the child, so the two
 * act as one unit. The child is also the one observed field, and its changes set a separate dirty
 * bit.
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
import androidx.recyclerview.widget.RecyclerView;

import it.telberio.virgiliomailapp.R;

public class SectionClubFooterBindingImpl extends SectionClubFooterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // The three slots match the array passed to mapBindings. setIncludes says that the layout
        // included inside slot 0, the root, becomes the child binding stored in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"section_club_footer_shimmer"}, new int[]{1}, new int[]{R.layout.section_club_footer_shimmer});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The RecyclerView takes slot 2, after the included layout.
        sparseIntArray.put(R.id.recycler_view, 2);
    }

    public SectionClubFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and then handed to the superclass.
    private SectionClubFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the child shimmer binding, watched as
        // local field 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (RecyclerView) bindings[2], (SectionClubFooterShimmerBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        ViewDataBinding binding = this.footerShimmerBinding;
        if (binding != null) {
            binding.P2 = this;
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full invalidation, while bit value 1 is set by
            // onFooterShimmerChanged for child changes. Either bit makes hasPendingBindings return
            // true.
            this.mDirtyFlags = 2L;
        }
        // The child is invalidated as well, because it keeps its own flags and they would
        // otherwise stay clean.
        this.footerShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a single check covers both
        // bindings.
        if (this.footerShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Only local field 0, the child binding, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        SectionClubFooterShimmerBinding sectionClubFooterShimmerBinding = (SectionClubFooterShimmerBinding) variable;
        return onFooterShimmerChanged(fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared before the child's pending bindings run, so a child change reported
        // during that call sets a bit again instead of being wiped.
        this.footerShimmerBinding.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the child binding uses the same lifecycle owner.
        this.footerShimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onFooterShimmerChanged(int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // The OR keeps the invalidation bit 2 if it is already set; for example, 2 | 1 gives
            // 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
